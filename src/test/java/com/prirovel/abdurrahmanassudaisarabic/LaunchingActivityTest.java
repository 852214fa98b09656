/*
 * Exercises the app's launch screen: the night-mode radio buttons, the image buttons that open the
 * other screens, interstitial ads, the consent form, menu actions that need a network, and
 * double-back to exit. Each test sets the network transport through TestSupport.network before
 * building the activity, and null means no network. After setup the main looper is idled so work
 * the activity posted while it was created, such as ad loads, has run before any assertion.
 * Private ad fields are read and written by name through TestSupport.field and setField.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.field;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.network;
import static com.prirovel.abdurrahmanassudaisarabic.TestSupport.setField;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchingActivityTest {

    /**
     * Order matters: the transport is set before buildActivity, so the online checks made during
     * creation see it.
     */
    private LaunchingActivity start(Integer transport) {
        network(transport);
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the next intent the activity started, or null if there is none; each call consumes
     * one intent, so a later call sees the one after it.
     */
    private Intent next(LaunchingActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void resetStatics() {
        // Night mode and isDarkModeOn are static, so they are put back after each test to keep one
        // test's dark-mode click out of the next.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        LaunchingActivity.isDarkModeOn = false;
    }

    @Test
    public void startShowsTheLaunchScreen() {
        LaunchingActivity activity = start(NetworkCapabilities.TRANSPORT_WIFI);
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.radioGroup));
        assertNotNull(activity.findViewById(R.id.athan));
        assertNotNull(activity.findViewById(R.id.listen));
        assertNotNull(activity.findViewById(R.id.listenAndRead));
        assertNotNull(activity.findViewById(R.id.ourApps));
    }

    @Test
    public void dayAndDarkRadioButtonsSetTheNightMode() {
        LaunchingActivity activity = start(NetworkCapabilities.TRANSPORT_WIFI);
        // Dark sets MODE_NIGHT_YES and sets the static flag; day sets MODE_NIGHT_NO and clears it.
        activity.findViewById(R.id.radioDarkMode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(LaunchingActivity.isDarkModeOn);
        activity.findViewById(R.id.radioDayMode).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(LaunchingActivity.isDarkModeOn);
    }

    @Test
    public void imagesOpenTheirScreensEverySecondTapThroughTheInterstitial() throws Exception {
        LaunchingActivity activity = start(NetworkCapabilities.TRANSPORT_WIFI);
        // The first tap opens its screen directly.
        activity.findViewById(R.id.athan).performClick();
        assertEquals(AthanActivity.class.getName(), next(activity).getComponent().getClassName());

        // An interstitial must already be loaded so the second tap can show it.
        Object ad = field(activity, "interstitialAd2");
        assertNotNull(ad);
        activity.findViewById(R.id.listen).performClick();
        assertEquals(ListenActivity.class.getName(), next(activity).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        // the shown ad was used up and a new one loaded in its place
        assertNotSame(ad, field(activity, "interstitialAd2"));

        activity.findViewById(R.id.listenAndRead).performClick();
        assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void secondTapOpensDirectlyWithAnExpiredOrMissingAd() throws Exception {
        LaunchingActivity activity = start(NetworkCapabilities.TRANSPORT_CELLULAR);
        activity.findViewById(R.id.athan).performClick();
        next(activity);
        Object ad = field(activity, "interstitialAd2");
        // Sets the load time back one hour and one second (3,601,000 ms), so the ad counts as too
        // old: the second tap opens ListenActivity without showing it, and the same ad object
        // stays in the field.
        setField(activity, "adLoadTime2", System.currentTimeMillis() - 60 * 60 * 1000 - 1000);
        activity.findViewById(R.id.listen).performClick();
        assertEquals(ListenActivity.class.getName(), next(activity).getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ad, field(activity, "interstitialAd2"));

        // Offline, interstitialAd3 never loads, yet the second tap still opens MainActivity.
        LaunchingActivity offline = start(null);
        assertNull(field(offline, "interstitialAd3"));
        offline.findViewById(R.id.athan).performClick();
        next(offline);
        offline.findViewById(R.id.listenAndRead).performClick();
        assertEquals(MainActivity.class.getName(), next(offline).getComponent().getClassName());
    }

    @Test
    public void ourAppsOpensTheDeveloperPageOnlineAndTellsOfflineInADialog() {
        LaunchingActivity activity = start(NetworkCapabilities.TRANSPORT_ETHERNET);
        activity.findViewById(R.id.ourApps).performClick();
        // Online, ourApps starts a view intent whose data points at the developer page.
        Intent view = next(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().contains("developer"));

        // Turning the network off on the live activity is enough, because the check runs at click
        // time: the same button now starts nothing and shows a No Internet dialog.
        network(null);
        activity.findViewById(R.id.ourApps).performClick();
        assertNull(next(activity));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.off_line_our_apps_message), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void otherTransportsCountAsOffline() {
        // Bluetooth is not an accepted transport, so the activity acts as offline; no dialog
        // appears until a button that needs the network is pressed.
        LaunchingActivity activity = start(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.findViewById(R.id.ourApps).performClick();
        assertNull(next(activity));
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuSharesAndOpensPolicyAndRatingOnline() {
        LaunchingActivity activity = start(NetworkCapabilities.TRANSPORT_WIFI);
        // Share sends plain text carrying the share message string.
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent share = next(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(activity.getString(R.string.share_budy_massage), share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertTrue(next(activity).getDataString().contains("privacypolicy"));
        shadowOf(activity).clickMenuItem(R.id.rate_the_app);
        // The rating link carries this app's package name as its details id.
        assertTrue(next(activity).getDataString().contains("details?id=" + activity.getPackageName()));
    }

    @Test
    public void menuPolicyAndRatingTellOfflineInADialog() {
        // With no network, policy and rating each show their own offline message in a dialog, and
        // neither starts an activity.
        LaunchingActivity activity = start(null);
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        assertEquals(activity.getString(R.string.off_line_privacy_Policy_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        shadowOf(activity).clickMenuItem(R.id.rate_the_app);
        assertEquals(activity.getString(R.string.offline_rate_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(next(activity));
    }

    @Test
    public void consentFormShowsAtStartAndAgainAfterAReset() {
        LaunchingActivity activity = start(null);
        // The consent information comes from the same library the activity uses, so its status
        // reflects what the form did.
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(activity);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consent.getConsentStatus());
        // Dismissing the form and idling turns the status from REQUIRED to OBTAINED.
        form.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
        // once obtained, asking again shows no form
        assertSame(form, ShadowDialog.getLatestDialog());

        // Resetting consent clears the stored status and shows a new form, so the latest dialog is
        // a different object and the status is REQUIRED again.
        shadowOf(activity).clickMenuItem(R.id.action_reset_consent);
        assertNotSame(form, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consent.getConsentStatus());
    }

    @Test
    public void backPressedTwiceWithinTwoSecondsExits() {
        LaunchingActivity activity = start(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The first press comes at 3 s and shows the toast. The next comes at 5.5 s, 2.5 s later
        // and outside the two-second window, so it does not exit. The third comes at 7 s, 1.5 s
        // after that, and finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void interstitialsLoadOnlineAndReloadEveryFiveMinutesWhileResumed() throws Exception {
        network(NetworkCapabilities.TRANSPORT_WIFI);
        // The activity is built through its controller so the test can pause it later.
        ActivityController<LaunchingActivity> controller = Robolectric.buildActivity(LaunchingActivity.class).setup();
        LaunchingActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(field(activity, "interstitialAd2"));
        assertNotNull(field(activity, "interstitialAd3"));

        // Clearing interstitialAd2 and letting five minutes pass while resumed must refill it,
        // which shows the reload repeats on a timer.
        setField(activity, "interstitialAd2", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertNotNull(field(activity, "interstitialAd2"));

        // After pause, ten minutes bring no reload of the cleared interstitialAd3, so the reload
        // runs only while the activity is resumed.
        controller.pause();
        setField(activity, "interstitialAd3", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertNull(field(activity, "interstitialAd3"));
    }
}
