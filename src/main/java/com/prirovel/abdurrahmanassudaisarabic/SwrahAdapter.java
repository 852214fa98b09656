/*
 * Displays a list of SwrahItems in a RecyclerView. onCreateViewHolder inflates a swrah_items row,
 * and onBindViewHolder copies one item's image and two texts into it. Each row's click reports its
 * position back through the RecycleViewOnItemClick callback passed to the constructor.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwrahAdapter extends RecyclerView.Adapter<SwrahAdapter.ViewHolder> {
    private final List<SwrahItems> swrahItems;
    private final RecycleViewOnItemClick recycleViewOnItemClick;

    public SwrahAdapter(List<SwrahItems> swrahItems, RecycleViewOnItemClick recycleViewOnItemClick) {
        this.swrahItems = swrahItems;
        this.recycleViewOnItemClick = recycleViewOnItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row gets matching layout params.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.swrah_items,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mImageView.setImageResource(swrahItems.get(position).getmImageResource());
        holder.mTextView1.setText(swrahItems.get(position).getmText1());
        holder.mTextView2.setText(swrahItems.get(position).getmText2());
    }

    @Override
    public int getItemCount() {
        return swrahItems.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView mImageView;
        public TextView mTextView1,mTextView2;
        public ViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.arabicImageView);
            mTextView2 = view.findViewById(R.id.englishTextView);
            mTextView1 =  view.findViewById(R.id.indexTextView);
            // getLayoutPosition is read when the click happens, not when the holder is built, so a
            // recycled holder reports the row it shows now: a holder rebound from position 3 to 17
            // reports 17.
            view.setOnClickListener(view1 -> recycleViewOnItemClick.onItemClick(getLayoutPosition()));

        }
    }
}
