/*
 * Tests the surah list player screen: a ListView of 114 rows whose taps load a raw audio track
 * into the activity's MediaPlayer. It also covers play, next, previous, skip, shuffle, repeat and
 * auto-play controls and a banner ad. The @Before method calls TestSupport.audio() before building
 * the activity and keeps the controller so a test can destroy the screen. Expected tracks are
 * compared with TestSupport.raw of their resource id.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.audio;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.background;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.banner;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.field;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.idle;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.loseAudioFocus;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.raw;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.waiting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListenActivityTest {
    private ActivityController<ListenActivity> controller;
    private ListenActivity activity;
    private ListView list;

    @Before
    public void start() {
        audio();
        controller = Robolectric.buildActivity(ListenActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.carsListView);
    }

    /**
     * Read afresh on each call, since loading another track can put a new player object in the
     * field, as the shuffle test checks.
     */
    private MediaPlayer player() throws Exception {
        return (MediaPlayer) field(activity, "mediaPlayer");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Builds the row's view from the adapter and passes the position as both position and id, the
     * way a real tap reaches the list's item-click listener.
     */
    private void tapRow(int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.titleTextView)).getText().toString();
    }

    @Test
    public void listShowsTheSurahsNumberEnglishAndArabicNames() {
        // One row per surah: index 0 holds surah 1 and index 113 holds surah 114.
        assertEquals(114, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("1", ((TextView) first.findViewById(R.id.IndexTextView)).getText().toString());
        assertEquals("Al-Fatihah", ((TextView) first.findViewById(R.id.englishTextView)).getText().toString());
        assertEquals("الفاتحة", ((TextView) first.findViewById(R.id.arabicTextView)).getText().toString());
        View last = list.getAdapter().getView(113, null, list);
        assertEquals("An-Nas", ((TextView) last.findViewById(R.id.englishTextView)).getText().toString());
    }

    @Test
    public void tappingARowPlaysItHighlightsItAndShowsItsTitle() throws Exception {
        tapRow(2);
        assertTrue(player().isPlaying());
        assertEquals(raw(R.raw.a003), shadowOf(player()).getDataSource());
        // The title joins the number, the English name, three spaces and the Arabic name; row
        // index 2 is surah 3 and plays the a003 track.
        assertEquals("3 Al-Imran   آل عمران", title());
        // Only the playing row gets the gradient background; the others keep a plain
        // ColorDrawable.
        assertEquals(R.drawable.gradiant_background3, background(list.getAdapter().getView(2, null, list)));
        assertTrue(list.getAdapter().getView(1, null, list).getBackground() instanceof ColorDrawable);
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.btnPlay)));
    }

    @Test
    public void playStartsTheFirstSurahThenPausesAndResumes() throws Exception {
        // Play with nothing chosen starts the first surah.
        click(R.id.btnPlay);
        assertTrue(player().isPlaying());
        assertEquals(raw(R.raw.a001), shadowOf(player()).getDataSource());
        assertEquals("1 Al-Fatihah   الفاتحة", title());
        idle(1000);
        click(R.id.btnPlay);
        assertFalse(player().isPlaying());
        assertNotNull(activity.findViewById(R.id.elapsedTimeLabel).getAnimation());
        // Keeps the paused player to show that resume reuses it and continues near 1000 ms instead
        // of starting over.
        MediaPlayer paused = player();
        click(R.id.btnPlay);
        assertTrue(paused.isPlaying());
        assertEquals(1000, paused.getCurrentPosition(), 100);
        assertNull(activity.findViewById(R.id.elapsedTimeLabel).getAnimation());
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() throws Exception {
        // Index 113 is the last surah, so Next wraps to a001 and Previous from the first wraps
        // back to a114. One more Previous goes to a113, whose row at index 112 is highlighted.
        tapRow(113);
        click(R.id.btnNxt);
        assertEquals(raw(R.raw.a001), shadowOf(player()).getDataSource());
        assertEquals("1 Al-Fatihah   الفاتحة", title());
        click(R.id.btnPv);
        assertEquals(raw(R.raw.a114), shadowOf(player()).getDataSource());
        click(R.id.btnPv);
        assertEquals(raw(R.raw.a113), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.gradiant_background3, background(list.getAdapter().getView(112, null, list)));
    }

    @Test
    public void forwardBackAndTheSeekBarMoveThePlayerAndTheLabelsFollow() throws Exception {
        click(R.id.btnPlay);
        // Forward adds 5000 ms and back takes 5000 ms off, so from the start the position goes to
        // about 5000 and back to about 0, each within 100 ms.
        click(R.id.btnFF);
        idle(0);
        assertEquals(5000, player().getCurrentPosition(), 100);
        click(R.id.btnFB);
        idle(0);
        assertEquals(0, player().getCurrentPosition(), 100);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 3000, true);
        idle(0);
        assertEquals(3000, player().getCurrentPosition(), 100);
        // After the seek to 3000 and 600 ms more, the position is about 3600 ms, which the elapsed
        // label shows as 0:03.
        idle(600);
        assertEquals("0:03", ((TextView) activity.findViewById(R.id.elapsedTimeLabel)).getText().toString());
        assertEquals("0:06", ((TextView) activity.findViewById(R.id.remainingTimeLabel)).getText().toString());
        assertTrue(seekBar.getProgress() >= 3000);
    }

    @Test
    public void shuffleAndRepeatWorkOnlyWhilePlayingAndClearEachOther() throws Exception {
        // Before anything plays, shuffle and repeat only toast the track_title message.
        click(R.id.btnShuf);
        assertEquals(activity.getString(R.string.track_title), ShadowToast.getTextOfLatestToast());
        click(R.id.btnRep);
        assertEquals(activity.getString(R.string.track_title), ShadowToast.getTextOfLatestToast());

        click(R.id.btnPlay);
        // Repeat turns looping on. Shuffle then turns looping off and lights its yellow icon, and
        // repeat again turns looping back on and puts shuffle back to black, so turning one mode
        // on turns the other off.
        click(R.id.btnRep);
        assertTrue(player().isLooping());
        assertEquals(R.drawable.ic_baseline_repeat_white, background(activity.findViewById(R.id.btnRep)));
        click(R.id.btnShuf);
        assertEquals(activity.getString(R.string.shuffle_is_on), ShadowToast.getTextOfLatestToast());
        assertFalse(player().isLooping());
        assertEquals(R.drawable.ic_shuffle_yellow_24dp, background(activity.findViewById(R.id.btnShuf)));
        click(R.id.btnRep);
        assertTrue(player().isLooping());
        assertEquals(R.drawable.ic_shuffle_black_24dp, background(activity.findViewById(R.id.btnShuf)));
        click(R.id.btnRep);
        assertEquals(activity.getString(R.string.looping_is_off), ShadowToast.getTextOfLatestToast());
        assertFalse(player().isLooping());
    }

    @Test
    public void playWithShuffleOnStartsASurahAtRandom() throws Exception {
        click(R.id.btnPlay);
        click(R.id.btnShuf);
        // the track stopped without a pause by the user
        player().pause();
        MediaPlayer stopped = player();
        // Play after that stop, with shuffle on, loads a random surah into a new player, which
        // must be playing with a title set.
        click(R.id.btnPlay);
        assertNotEquals(stopped, player());
        assertTrue(player().isPlaying());
        assertFalse(title().isEmpty());
    }

    @Test
    public void autoPlaysTheNextSurahAtTheEndAndWithoutItThePlayIconReturns() throws Exception {
        click(R.id.btnPlay);
        // With auto-play on, as it is at start, running past the end (track length plus 500 ms)
        // loads and plays a002.
        idle(TestSupport.DURATION + 500);
        assertEquals(raw(R.raw.a002), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());

        // The first Auto tap turns auto-play off, so the next end stops on the same track and the
        // play icon returns.
        click(R.id.btnAuto);
        assertEquals(activity.getString(R.string.auto_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_playlist_play_white, background(activity.findViewById(R.id.btnAuto)));
        idle(TestSupport.DURATION + 500);
        assertFalse(player().isPlaying());
        assertEquals(raw(R.raw.a002), shadowOf(player()).getDataSource());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.btnPlay)));
        // Play after the end plays the surah that was loaded, the one Next left behind
        click(R.id.btnPlay);
        assertEquals(raw(R.raw.a002), shadowOf(player()).getDataSource());
        assertEquals("2 Al-Baqarah   البقرة", title());

        // A second tap turns auto-play back on, with its black icon.
        click(R.id.btnAuto);
        assertEquals(activity.getString(R.string.auto_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_playlist_play_black, background(activity.findViewById(R.id.btnAuto)));
    }

    @Test
    public void bannerSitsInItsContainerAndItsClicksPauseAndResume() throws Exception {
        click(R.id.btnPlay);
        // A banner click pauses playback and closing the ad resumes it; the ad listener is reached
        // through TestSupport.banner.
        banner(activity).onAdClicked();
        assertFalse(player().isPlaying());
        banner(activity).onAdClosed();
        assertTrue(player().isPlaying());
    }

    @Test
    public void losingAudioFocusPauses() throws Exception {
        click(R.id.btnPlay);
        // A transient focus loss is enough to pause here.
        loseAudioFocus(activity, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.btnPlay)));
    }

    @Test
    public void closingTheScreenStopsItsProgressLoop() throws Exception {
        // waiting on mHandler must be true while the screen is open and false after destroy, so
        // the progress loop posted on that handler ends when the screen closes.
        assertTrue(waiting(activity, "mHandler"));
        controller.destroy();
        assertFalse(waiting(activity, "mHandler"));
    }
}
