package com.prirovel.abdurrahmanassudaisarabic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** What the tests share: the network, private state, backgrounds, audio, the banner and time. */
final class TestSupport {
    static final int DURATION = 10_000;

    /** Online: the active network has the given transport; offline (null): there is no active network. */
    static void network(Integer transport) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (transport == null) {
            shadowOf(cm).setActiveNetworkInfo(null);
        } else {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(transport);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        }
    }

    /** Every audio source the players open plays for ten seconds. */
    static void audio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    /** What ShadowMediaPlayer records for a player made by MediaPlayer.create(context, resId). */
    static DataSource raw(int resId) {
        return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + resId);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The listener of the banner that the activity put in its ad_view_container. */
    static AdListener banner(Activity activity) {
        View banner = ((FrameLayout) activity.findViewById(R.id.ad_view_container)).getChildAt(0);
        assertTrue(banner instanceof AdView);
        return ((AdView) banner).getAdListener();
    }

    static void loseAudioFocus(Activity activity, int focusChange) {
        AudioManager audioManager = activity.getSystemService(AudioManager.class);
        shadowOf(audioManager).getLastAudioFocusRequest().listener.onAudioFocusChange(focusChange);
    }

    /** Whether the handler in the named field still has a runnable waiting: a posted runnable is a message with what 0. */
    static boolean waiting(Object target, String handlerField) throws Exception {
        return ((Handler) field(target, handlerField)).hasMessages(0);
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static Object field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static void setField(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
