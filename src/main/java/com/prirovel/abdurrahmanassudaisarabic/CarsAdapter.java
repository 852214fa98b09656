/*
 * Adapts three parallel string arrays to an AdapterView, one row per index, reusing row views
 * through a ViewHolder kept in each row's tag. setHighlightedSong records one row to draw with a
 * gradient background and asks the list to rebind. getView then gives that row the gradient and
 * every other row a transparent background.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class CarsAdapter extends BaseAdapter {
    private static final String TAG = "CarsAdapter";
    private final String[] indexText, englishText, arabicText;
    private final LayoutInflater myInflater;
    /**
     * -1 matches no row, so nothing is highlighted until setHighlightedSong is called.
     */
    private int highlightedPosition = -1;



    CarsAdapter(Context context, String[] indexText, String[] englishText, String[] arabicText) {
        this.indexText = indexText;
        this.englishText = englishText;
        this.arabicText = arabicText;
        myInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        // The count comes from englishText alone; indexText and arabicText must be at least as
        // long, or getView and getItem throw for the last rows.
        return englishText.length;
    }

    @Override
    public Object getItem(int position) {
        // Joins the three strings with one space, then three spaces; e.g. "3", "abc" and "xyz"
        // give "3 abc   xyz".
        return indexText[position] + " " + englishText[position] + "   " + arabicText[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Binds a row and highlights the selected one
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its three TextViews are cached in a ViewHolder stored as the
        // tag; a recycled row takes the cached views instead of searching again.
        if (convertView == null) {
            convertView = myInflater.inflate(R.layout.cars_detail_layout, null);
            holder = new ViewHolder();
            holder.indexText = convertView.findViewById(R.id.IndexTextView);
            holder.englishText = convertView.findViewById(R.id.englishTextView);
            holder.arabicText = convertView.findViewById(R.id.arabicTextView);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        holder.indexText.setText(indexText[position]);
        holder.englishText.setText(englishText[position]);
        holder.arabicText.setText(arabicText[position]);


        try {
            // Both branches set a background because a recycled row may still carry the highlight
            // from an earlier position.
            if (position == highlightedPosition) {
                try {
                    convertView.setBackgroundResource(R.drawable.gradiant_background3);
                } catch (Exception e) {
                    Log.e(TAG, "Error highlightedPosition", e);
                }
            } else {
                try {

                    convertView.setBackgroundColor(Color.TRANSPARENT);
                } catch (Exception e) {

                    Log.e(TAG, "Error highlightedPosition TRANSPARENT", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error highlightedPosition", e);
        }

        return convertView;
    }

    public void setHighlightedSong(int position) {
        try {
            highlightedPosition = position;
            // notifyDataSetChanged makes the list call getView again for visible rows, which moves
            // the highlight; -1 or any index outside the data clears it.
            notifyDataSetChanged();
        } catch (Exception e) {
            Log.e(TAG, "Error notifyDataSetChanged ", e);
        }
    }

    /*
     * Caches the row's views
     */
    static class ViewHolder {
        public TextView indexText, englishText, arabicText;
    }
}
