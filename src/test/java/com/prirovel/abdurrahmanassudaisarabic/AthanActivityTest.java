/*
 * Drives the adhan player screen and checks its controls against the activity's own MediaPlayer,
 * which each test reads from the private mp field. The @Before method calls TestSupport.audio()
 * before building the activity, so that setup is in place while the activity creates and prepares
 * its player. Tests click the real buttons and call TestSupport.idle with a millisecond count
 * between steps. They then compare the player's state with the button backgrounds and the time
 * labels.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.audio;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.background;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.field;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.idle;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.loseAudioFocus;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AthanActivityTest {
    private AthanActivity activity;

    @Before
    public void start() {
        audio();
        activity = Robolectric.buildActivity(AthanActivity.class).setup().get();
    }

    /**
     * Reads the field on each call, so a test always sees whatever player the activity holds at
     * that moment.
     */
    private MediaPlayer player() throws Exception {
        return (MediaPlayer) field(activity, "mp");
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void playPausesAndTheSeekBarAndLabelsFollow() throws Exception {
        // The player is already prepared before any click, so the first tap can start it at once.
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player()).getState());
        activity.findViewById(R.id.playBtnAthan).performClick();
        assertTrue(player().isPlaying());
        assertEquals(R.drawable.ic_pause_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // The seek bar's maximum is the track length, in the same millisecond units as the player
        // positions checked below.
        assertEquals(TestSupport.DURATION, seekBar.getMax());

        idle(2600);
        // Progress only has to fall between 2000 and 2600 after 2600 ms, not match exactly; the
        // labels show whole seconds, so anything from 2.0 to 2.6 s reads 0:02.
        assertTrue(seekBar.getProgress() >= 2000 && seekBar.getProgress() <= 2600);
        assertEquals("0:02", text(R.id.elapsedTimeLabel));
        assertEquals("0:07", text(R.id.remainingTimeLabel));

        activity.findViewById(R.id.playBtnAthan).performClick();
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        // While paused, the elapsed label carries a view animation, and resuming below must clear
        // it again.
        assertNotNull(activity.findViewById(R.id.elapsedTimeLabel).getAnimation());

        // Calls the registered listener directly with fromUser true, the way a drag reports it;
        // the player must then sit exactly at 7000 ms.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 7000, true);
        idle(0);
        assertEquals(7000, player().getCurrentPosition());
        activity.findViewById(R.id.playBtnAthan).performClick();
        assertTrue(player().isPlaying());
        assertNull(activity.findViewById(R.id.elapsedTimeLabel).getAnimation());
    }

    @Test
    public void forwardAndBackMoveFiveSeconds() throws Exception {
        activity.findViewById(R.id.playBtnAthan).performClick();
        activity.findViewById(R.id.btnFF).performClick();
        idle(0);
        // Forward moves the player from 0 to 5000 ms.
        assertEquals(5000, player().getCurrentPosition());
        idle(1000);
        // After another 1000 ms of play the position is about 6000, and back takes off 5000,
        // giving the exact 1000 checked below.
        activity.findViewById(R.id.btnFB).performClick();
        idle(0);
        assertEquals(1000, player().getCurrentPosition());
    }

    @Test
    public void repeatTogglesAndTheEndPreparesThePlayerAgain() throws Exception {
        activity.findViewById(R.id.btnRep).performClick();
        assertTrue(player().isLooping());
        // Each toggle shows a toast with the new looping state and swaps the repeat icon: yellow
        // for on, black for off.
        assertEquals(activity.getString(R.string.looping_is_on), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_yellow, background(activity.findViewById(R.id.btnRep)));
        activity.findViewById(R.id.btnRep).performClick();
        assertFalse(player().isLooping());
        assertEquals(activity.getString(R.string.looping_is_off), ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_baseline_repeat_black, background(activity.findViewById(R.id.btnRep)));

        activity.findViewById(R.id.playBtnAthan).performClick();
        // With looping off, playing past the end (track length plus 500 ms) leaves the player
        // PREPARED again with the play icon back, and a further tap must start it.
        idle(TestSupport.DURATION + 500);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadowOf(player()).getState());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
        activity.findViewById(R.id.playBtnAthan).performClick();
        assertTrue(player().isPlaying());
    }

    @Test
    public void losingAudioFocusPauses() throws Exception {
        activity.findViewById(R.id.playBtnAthan).performClick();
        // Sends a full focus loss through TestSupport.loseAudioFocus; the player must pause and
        // the button must return to the play icon.
        loseAudioFocus(activity, AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.ic_play_arrow_black_24dp, background(activity.findViewById(R.id.playBtnAthan)));
    }
}
