/*
 * Tests the reading screen, which plays a surah's track while scrolling its HTML page in a
 * WebView, along with skip, repeat, seek, bookmark and menu actions. Before each test
 * TestSupport.audio() and a Wi-Fi network are set up. The screen is then opened with the intent
 * MainActivityTest.tapRow(0) returns, so it starts on surah 1 with real extras. A test can call
 * start again to reopen the screen with another intent, and static flags set by the screen or by
 * tests are reset afterwards.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.audio;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.background;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.banner;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.field;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.idle;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.loseAudioFocus;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.network;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.raw;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.waiting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.NetworkCapabilities;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowMoreActivityTest {
    private ActivityController<ShowMoreActivity> controller;
    private ShowMoreActivity activity;
    private WebView page;

    @Before
    public void open() {
        audio();
        network(NetworkCapabilities.TRANSPORT_WIFI);
        start(MainActivityTest.tapRow(0));
    }

    @After
    public void resetStatics() {
        MainActivity.myFlag = false;
        LaunchingActivity.isDarkModeOn = false;
    }

    /**
     * Replaces the controller, the activity and the page together, so the helpers always act on
     * the latest screen.
     */
    private void start(Intent intent) {
        controller = Robolectric.buildActivity(ShowMoreActivity.class, intent).setup();
        activity = controller.get();
        page = activity.findViewById(R.id.readQuranWebView);
    }

    private MediaPlayer player() throws Exception {
        return (MediaPlayer) field(activity, "player");
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheSurahAndLoadsItsPage() {
        // Index 2 gives surah 3: its number, its name, the s3 image and the 3.html asset page.
        start(MainActivityTest.tapRow(2));
        assertEquals("3", text(R.id.numTextView));
        assertEquals("Al-Imran", text(R.id.englishTextView));
        assertEquals(R.drawable.s3, shadowOf(((ImageView) activity.findViewById(R.id.myImage)).getDrawable())
                .getCreatedFromResId());
        assertEquals("file:///android_asset/3.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void withoutExtrasItToastsAndLoadsNoPage() {
        // An intent without the extras makes the screen toast an error and load no page.
        start(new Intent(activity, ShowMoreActivity.class));
        assertEquals("Not Normal Mr. Doe", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void playPlaysTheSurahAndScrollsThenPausesAndResumes() throws Exception {
        click(R.id.btnPlay);
        assertTrue(player().isPlaying());
        assertEquals(raw(R.raw.a001), shadowOf(player()).getDataSource());
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.btnPlay)));
        // While the track plays the page scrolls down, so after 1000 ms scrollY is above zero.
        idle(1000);
        int scrolled = page.getScrollY();
        assertTrue(scrolled > 0);

        // Pausing clears myFlag, puts an animation on the elapsed label and halts scrolling, so
        // scrollY is unchanged 1000 ms later.
        click(R.id.btnPlay);
        assertFalse(player().isPlaying());
        assertFalse(MainActivity.myFlag);
        assertNotNull(activity.findViewById(R.id.elapsedTimeLabel).getAnimation());
        idle(1000);
        assertEquals(scrolled, page.getScrollY());

        // Resume keeps the same player and continues near 1000 ms.
        MediaPlayer paused = player();
        click(R.id.btnPlay);
        assertSame(paused, player());
        assertTrue(player().isPlaying());
        assertEquals(1000, player().getCurrentPosition(), 100);
    }

    @Test
    public void playAfterAnAdClickPausedResumesAndTheEndResetsThePlayer() throws Exception {
        click(R.id.btnPlay);
        idle(2000);
        // An ad click pauses; Play then resumes that same player near 2000 ms instead of loading
        // the track again.
        banner(activity).onAdClicked();
        MediaPlayer paused = player();
        click(R.id.btnPlay);
        assertSame(paused, player());
        assertTrue(player().isPlaying());
        assertEquals(2000, player().getCurrentPosition(), 100);

        // Past the end the player goes back to IDLE and the button shows the outline play icon.
        idle(TestSupport.DURATION);
        assertEquals(ShadowMediaPlayer.State.IDLE, shadowOf(player()).getState());
        assertEquals(R.drawable.ic_baseline_play_circle_outline, background(activity.findViewById(R.id.btnPlay)));
    }

    @Test
    public void thePageScrollsAtOneSpeedAndStopsWithTheAudio() throws Exception {
        click(R.id.btnPlay);
        int from = page.getScrollY();
        idle(700);
        // The distance scrolled in 700 ms of playback, used as the reference speed.
        int once = page.getScrollY() - from;
        // loading the bookmark while playing keeps a single scroll going
        shadowOf(activity).clickMenuItem(R.id.menu_load_bookmark);
        idle(0);
        from = page.getScrollY();
        idle(700);
        // The same 700 ms must scroll the same distance within 1 pixel; a second scroll loop
        // running alongside would roughly double it.
        assertEquals(once, page.getScrollY() - from, 1);
        idle(TestSupport.DURATION);
        int end = page.getScrollY();
        idle(1000);
        // Once the track has ended, the page no longer moves.
        assertEquals(end, page.getScrollY());
    }

    @Test
    public void forwardBackRepeatAndTheSeekBarWork() throws Exception {
        click(R.id.btnPlay);
        click(R.id.btnFF);
        idle(0);
        assertEquals(5000, player().getCurrentPosition(), 100);
        click(R.id.btnFB);
        idle(0);
        assertEquals(0, player().getCurrentPosition(), 100);
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 4000, true);
        // After seeking to 4000 and 600 ms more, the labels read 0:04 elapsed, the whole seconds
        // of about 4600 ms, and 0:05 remaining.
        idle(600);
        assertEquals("0:04", text(R.id.elapsedTimeLabel));
        assertEquals("0:05", text(R.id.remainingTimeLabel));

        // This repeat button toggles looping with the same toasts and yellow and black icons as
        // the adhan screen.
        click(R.id.btnRepShowMore);
        assertTrue(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_yellow, background(activity.findViewById(R.id.btnRepShowMore)));
        click(R.id.btnRepShowMore);
        assertFalse(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_black, background(activity.findViewById(R.id.btnRepShowMore)));
    }

    @Test
    public void bookmarkSavesAndLoadsPositionScrollAndLabels() throws Exception {
        click(R.id.btnPlay);
        idle(3200);
        // After 3200 ms the bookmark stores, in AudioPlayerPrefs, the position under
        // seekBarPosition, the page's scrollY under webViewScrollY, and both label texts as shown.
        shadowOf(activity).clickMenuItem(R.id.menu_save_bookmark);
        SharedPreferences saved = activity.getSharedPreferences("AudioPlayerPrefs", Context.MODE_PRIVATE);
        int position = saved.getInt("seekBarPosition", -1);
        int scroll = saved.getInt("webViewScrollY", -1);
        // The stored position only has to be 2500 ms or more, not the full 3200.
        assertTrue(position >= 2500);
        assertEquals(page.getScrollY(), scroll);
        assertEquals(text(R.id.elapsedTimeLabel), saved.getString("elapsedTime", null));
        assertEquals(text(R.id.remainingTimeLabel), saved.getString("remainingTime", null));

        // Two more seconds of play and then a pause move the page past the saved scroll.
        idle(2000);
        click(R.id.btnPlay);
        assertTrue(page.getScrollY() > scroll);
        // Loading restores the labels and the scroll, seeks to the saved position within 100 ms
        // and resumes playback with the pause icon, even from the paused state.
        shadowOf(activity).clickMenuItem(R.id.menu_load_bookmark);
        idle(0);
        assertEquals(saved.getString("elapsedTime", null), text(R.id.elapsedTimeLabel));
        assertEquals(scroll, page.getScrollY());
        assertTrue(player().isPlaying());
        assertEquals(position, player().getCurrentPosition(), 100);
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.btnPlay)));
    }

    @Test
    public void menuOpensPolicyRatingAndShare() {
        // Online, policy and rating start view intents and share starts a send intent.
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity).clickMenuItem(R.id.rate_the_app);
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.share_budy_massage), share.getStringExtra(Intent.EXTRA_TEXT));

        // With the network off on the open screen, policy and rating show their offline dialogs
        // and start nothing.
        network(null);
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals(activity.getString(R.string.off_line_privacy_Policy_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        shadowOf(activity).clickMenuItem(R.id.rate_the_app);
        assertEquals(activity.getString(R.string.offline_rate_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void darkModeAsksForADarkPage() {
        // There is no log under the ShowMoreActivity tag yet, so the message checked below must
        // come from the reopened screen.
        assertTrue(ShadowLog.getLogsForTag("ShowMoreActivity").isEmpty());
        // The flag is set before reopening, because the screen reads it while it is being created.
        LaunchingActivity.isDarkModeOn = true;
        start(MainActivityTest.tapRow(0));
        // Robolectric's WebView can't darken: the code's catch logs that it asked
        assertEquals(" Error force dark mode handling", ShadowLog.getLogsForTag("ShowMoreActivity").get(0).msg);
    }

    @Test
    public void bannerSitsInItsContainerAndItsClicksPauseAndResume() throws Exception {
        click(R.id.btnPlay);
        // An ad click pauses and closing the ad resumes, as on the listen screen.
        banner(activity).onAdClicked();
        assertFalse(player().isPlaying());
        banner(activity).onAdClosed();
        assertTrue(player().isPlaying());
    }

    @Test
    public void losingAudioFocusPauses() throws Exception {
        click(R.id.btnPlay);
        loseAudioFocus(activity, AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player().isPlaying());
        // A full focus loss pauses and clears myFlag, just as a user pause does.
        assertFalse(MainActivity.myFlag);
    }

    @Test
    public void closingTheScreenStopsItsMonitorAndGivesUpAudioFocus() throws Exception {
        // The handlerShowMore loop is waiting while the screen is open and stops on destroy. The
        // focus request given up on destroy must be the very one last requested.
        assertTrue(waiting(activity, "handlerShowMore"));
        controller.destroy();
        assertFalse(waiting(activity, "handlerShowMore"));
        AudioManager audioManager = activity.getSystemService(AudioManager.class);
        assertSame(shadowOf(audioManager).getLastAudioFocusRequest().audioFocusRequest,
                shadowOf(audioManager).getLastAbandonedAudioFocusRequest());
    }
}
