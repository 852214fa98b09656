/*
 * Checks the reading list screen, a RecyclerView of 114 surahs, and the intent a row tap sends to
 * ShowMoreActivity. The static tapRow helper is shared with ShowMoreActivityTest, which opens the
 * reading screen with the intent it returns, so that screen gets the same extras a real tap
 * carries. A tap also sets the static MainActivity.myFlag, which is cleared after each test.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Opens the surah list and taps the row at the given position; returns the intent it starts. */
    static Intent tapRow(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        RecyclerView list = activity.findViewById(R.id.main_rv);
        // Scroll and idle so the row is laid out; findViewHolderForAdapterPosition returns null
        // for a row that is not bound, and the click below would then fail.
        list.scrollToPosition(position);
        idle(0);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void resetFlag() {
        MainActivity.myFlag = false;
    }

    @Test
    public void listShowsTheSurahsInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
        RecyclerView list = activity.findViewById(R.id.main_rv);
        assertEquals(114, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("1", ((TextView) first.itemView.findViewById(R.id.indexTextView)).getText().toString());
        assertEquals("Al-Fatihah", ((TextView) first.itemView.findViewById(R.id.englishTextView)).getText().toString());
        // The row image must come from the s1 drawable.
        assertEquals(R.drawable.s1, shadowOf(((ImageView) first.itemView.findViewById(R.id.arabicImageView))
                .getDrawable()).getCreatedFromResId());
        list.scrollToPosition(113);
        idle(0);
        RecyclerView.ViewHolder last = list.findViewHolderForAdapterPosition(113);
        assertEquals("An-Nas", ((TextView) last.itemView.findViewById(R.id.englishTextView)).getText().toString());
    }

    @Test
    public void tappingARowOpensItsReadingPage() {
        Intent intent = tapRow(2);
        assertEquals(ShowMoreActivity.class.getName(), intent.getComponent().getClassName());
        // For index 2 the extras are the s3 image, number 3, the English name, the track name a003
        // and the 3.html asset page. Track names are zero-padded to three digits, so index 113
        // gives a114.
        assertEquals(R.drawable.s3, intent.getIntExtra("id_one", 0));
        assertEquals("3", intent.getStringExtra("id_two"));
        assertEquals("Al-Imran", intent.getStringExtra("id_three"));
        assertEquals("a003", intent.getStringExtra("CLICKED_POSITION"));
        assertEquals("file:///android_asset/3.html", intent.getStringExtra("html"));
        assertTrue(MainActivity.myFlag);
        assertEquals("a114", tapRow(113).getStringExtra("CLICKED_POSITION"));
    }
}
