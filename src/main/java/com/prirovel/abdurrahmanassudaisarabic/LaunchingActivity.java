/*
 * Runs the app's start screen. It offers a day or dark theme choice, three image buttons that open
 * other screens, a store link and an options menu, and it puts interstitial ads in front of those
 * screen launches. Two ad slots, numbered 2 and 3, load at creation when a network is present and
 * reload every five minutes while the screen is resumed. Before an ad is shown it must be under an
 * hour old. A per-instance counter makes alternate taps skip the ad. Separately, the consent SDK
 * is queried, and its form is loaded and shown again for as long as consent stays required.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

public class LaunchingActivity extends AppCompatActivity {

    private final String TAG = "LaunchingActivity";
    /**
     * Static, so the theme last picked through the radio group outlives recreation of this screen;
     * only the radio listener below writes it.
     */
    public static boolean isDarkModeOn;
    public static final String BANNER_AD_UNIT_ID_2 =
            "ca-app-pub-0000000000000000/0000000001";
    public static final String BANNER_AD_UNIT_ID_3 =
            "ca-app-pub-0000000000000000/0000000002";

    /**
     * Interstitial unit IDs for slots 2 and 3; getAdUnitId maps a slot number back to one of these
     * when an ad is reloaded after use.
     */
    private static final String INT_AD_UNIT_2 =
            "ca-app-pub-0000000000000000/0000000003";
    private static final String INT_AD_UNIT_3=
            "ca-app-pub-0000000000000000/0000000004";

    /**
     * Each slot stays null until its load callback fires, and a later successful load replaces it;
     * onDestroy nulls both.
     */
    private InterstitialAd interstitialAd2, interstitialAd3;
    private RadioGroup themeRadioGroup;
    private ImageView athan , listen, listenAndRead;
    private Button ourApps;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    /**
     * Starts at 0, and the back handler compares it against SystemClock.elapsedRealtime, not
     * wall-clock time.
     */
    private long backPressedTime;
    private Toast backToast;
    /**
     * Set true once a consent form has loaded and never cleared here; showConsentForm refuses to
     * show without it.
     */
    private final AtomicBoolean isFormAvailable = new AtomicBoolean(false);
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * Even values launch the target directly and odd values try an ad. It lives on the instance,
     * so a recreated screen (for example after a theme switch) starts again at 0 with a direct
     * launch.
     */
    private int interstitialAdCounter = 0;
    /**
     * Works out to 3,600,000 ms for expiry and 300,000 ms between refreshes.
     */
    private static final long AD_EXPIRATION_TIME = 1 * 60 * 60 * 1000; // 1 hour in milliseconds
    private static final long AD_REFRESH_INTERVAL = 5 * 60 * 1000; // 5 minutes in milliseconds
    /**
     * Wall-clock load times from System.currentTimeMillis, 0 until the slot first loads;
     * isAdExpired reads them.
     */
    private long adLoadTime2, adLoadTime3;
    /**
     * Bound to the main looper, so refresh loads are started on the UI thread; onPause clears
     * every pending refresh.
     */
    private final Handler adRefreshHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);

        // Enable edge-to-edge display
        applyEdgeToEdge();

        // Initialize AdMob
        if (isInternetAvailable()) {
            try {
                // Ads are set up here only when a network is present at creation; if not, the
                // first loads come from the refresh cycle that onResume starts when a network
                // exists then.
                MobileAds.initialize(this);

                loadInterstitialAd(INT_AD_UNIT_2, 2);
                loadInterstitialAd(INT_AD_UNIT_3, 3);

            } catch (Exception e) {
                Log.e(TAG, "Error initializing AdMob: ", e);
            }
        }

        try {
            // Consent is requested whether or not a network is present; any failure here is only
            // logged.
            requestConsent();
        } catch (Exception e) {
            Log.e(TAG, "requestConsent failed", e);
        }

        try {
            themeRadioGroup = findViewById(R.id.radioGroup);
            RadioButton dayModeButton = findViewById(R.id.radioDayMode);
            RadioButton darkModeButton = findViewById(R.id.radioDarkMode);
            athan = findViewById(R.id.athan);
            listen = findViewById(R.id.listen);
            listenAndRead = findViewById(R.id.listenAndRead);
            ourApps = findViewById(R.id.ourApps);
        } catch (Exception e) {
            Log.e(TAG, "Error initializing: ", e);
        }

        // setDefaultNightMode applies app-wide, and AppCompat recreates running activities whose
        // mode changes, so this screen restarts with fresh fields after a switch.
        themeRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioDayMode) {
                try {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    isDarkModeOn = false;
                } catch (Exception e) {
                    Log.e(TAG, "Error switch to Day Mode");
                }
            } else if (checkedId == R.id.radioDarkMode) {
                try {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    isDarkModeOn = true;
                } catch (Exception e) {
                    Log.e(TAG, "Error switch to Dark Mode");
                }
            }
        });

        // The athan and listen-and-read buttons both use slot 3 and the listen button uses slot 2,
        // but all three share one alternation counter.
        athan.setOnClickListener(v -> {
            try {
                showInterstitialAd(3, AthanActivity.class);
            } catch (Exception e) {
                Log.e(TAG, "Error showInterstitialAd for AthanActivity");
            }
        });

        listen.setOnClickListener(v -> {
            try {
                showInterstitialAd(2, ListenActivity.class);
            } catch (Exception e) {
                Log.e(TAG, "Error showInterstitialAd for ListenActivity");
            }
        });

        listenAndRead.setOnClickListener(v -> {
            try {
                showInterstitialAd(3, MainActivity.class);
            } catch (Exception e) {
                Log.e(TAG, "Error showInterstitialAd for MainActivity");
            }
        });

        // The developer store page opens only when isInternetAvailable reports a usable transport;
        // otherwise a dialog explains that it needs a connection.
        ourApps.setOnClickListener(v -> {

            if (isInternetAvailable()) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(viewIntent);
            } else {
                Log.e("OurApps", "No internet connection detected");

                new AlertDialog.Builder(LaunchingActivity.this)
                        .setTitle("No Internet")
                        .setMessage(getString(R.string.off_line_our_apps_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        });

        // Two presses within 2000 ms close the screen. Example: a press at 10,000 ms stores the
        // time and shows a toast; a second press at 11,500 ms meets 10,000 + 2000 > 11,500 and
        // finishes; a press at 12,500 ms instead starts a new window. The old toast is cancelled
        // each time so they don't queue.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                try {
                    if (backPressedTime + 2000 > SystemClock.elapsedRealtime()) {
                        if (backToast != null) backToast.cancel();
                        finish();
                    } else {
                        backPressedTime = SystemClock.elapsedRealtime();
                        if (backToast != null) backToast.cancel();
                        backToast = Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT);
                        backToast.show();
                    }
                } catch (Exception e) {
                    Log.e("BackPress", "Error handling back press", e);
                }
            }
        });
    }

    private void applyEdgeToEdge() {
        Window window = getWindow();

        window.setNavigationBarColor(Color.TRANSPARENT);
        // With decorFitsSystemWindows false the layout runs under the status and navigation bars,
        // and the inset listener below pads the content back out of them.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, window.getDecorView());

        // Set the status bar color to transparent
        window.setStatusBarColor(Color.TRANSPARENT);
        int currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The night mode in effect counts, whether chosen in the app or followed from the system
        // theme.
        boolean isDarkMode = (currentMode == Configuration.UI_MODE_NIGHT_YES);

        // Set status bar icons based on the current theme mode
        windowInsetsController.setAppearanceLightStatusBars(!isDarkMode);

        View rootView = findViewById(android.R.id.content);
        if (rootView != null){
            // Pads the content root by the system bar insets. It returns the insets unconsumed, so
            // child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
        }
    }

    /**
     * Loads asynchronously. On success the ad and its load time go into slot 2 or 3, and any other
     * number drops the loaded ad. A failed load is only logged and leaves the slot's previous ad
     * and time as they were.
     */
    private void loadInterstitialAd(String adUnitId, int adNumber) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
                if (adNumber == 2) {
                    interstitialAd2 = loadedAd;
                    adLoadTime2 = System.currentTimeMillis();
                } else if(adNumber == 3) {
                    interstitialAd3 = loadedAd;
                    adLoadTime3 = System.currentTimeMillis();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.e("AdMob", "Interstitial ad failed to load: " + loadAdError.getMessage());
            }
        });
    }

    // Shows an interstitial ad on every second call; otherwise launches the target directly
    private void showInterstitialAd(int adNumber, Class<?> targetActivity) {
        // Trace: counter 0 launches directly and becomes 1; the next tap sees 1, which is odd,
        // tries an ad and becomes 2; the tap after that is direct again.
        if (interstitialAdCounter % 2 == 0) {
            launchActivity(targetActivity);
            interstitialAdCounter++;
            return;
        }

        try {
            InterstitialAd currentAd = getInterstitialAd(adNumber);
            // A slot that never loaded, was cleared, or is over an hour old falls through to a
            // direct launch, so a tap always opens the target.
            if (currentAd != null && !isAdExpired(adNumber)) {
                // The callback is set again on each show, so it always carries this tap's target
                // and slot.
                currentAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // The target starts only after the ad closes, and the slot then fetches a
                        // new ad because a shown interstitial is not reused.
                        launchActivity(targetActivity);
                        // Reload the ad after it's been used
                        loadInterstitialAd(getAdUnitId(adNumber), adNumber);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        Log.e("AdMob", "Failed to show interstitial ad: " + adError.getMessage());
                        // When the ad fails to show, no reload is requested, so the slot keeps the
                        // same ad until the next refresh or a later successful show.
                        launchActivity(targetActivity);
                    }
                });
                currentAd.show(LaunchingActivity.this);
            } else {
                launchActivity(targetActivity);
            }
        } catch (Exception e) {
            Log.e("AdMob", "Error showing interstitial ad", e);
            launchActivity(targetActivity);
        }
        // Reached after the ad path, the stale-ad path or the catch alike, so every odd-numbered
        // tap moves the counter to even.
        interstitialAdCounter++;
    }


    /**
     * Reposts itself each time it runs, so one call gives a load of both slots every five minutes
     * until onPause clears the handler. Each reload overwrites the slot and resets its load time.
     */
    private void startAdRefreshCycle() {
        adRefreshHandler.postDelayed(() -> {
            loadInterstitialAd(INT_AD_UNIT_2, 2);
            loadInterstitialAd(INT_AD_UNIT_3, 3);
            startAdRefreshCycle();
        }, AD_REFRESH_INTERVAL);
    }

    /**
     * Example: an ad loaded at time T is still usable at T + 3,599,999 ms and expired at T +
     * 3,600,001 ms. A slot that never loaded has a load time of 0 and so always counts as expired.
     */
    private boolean isAdExpired(int adNumber) {
        long adLoadTime = (adNumber == 2) ? adLoadTime2 : adLoadTime3;
        return System.currentTimeMillis() - adLoadTime > AD_EXPIRATION_TIME;
    }

    private InterstitialAd getInterstitialAd(int adNumber) {
        // Any number other than 2 returns slot 3.
        return (adNumber == 2) ? interstitialAd2 : interstitialAd3;
    }

    private String getAdUnitId(int adNumber) {
        return (adNumber == 2) ? INT_AD_UNIT_2 : INT_AD_UNIT_3;
    }

    private void launchActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Returns true only when the active network reports Wi-Fi, cellular or Ethernet transport. It
     * returns false when there is no connectivity service, no active network or no capabilities,
     * and also for any other transport.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                if (capabilities != null) {
                    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
                }
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        // onPause clears the refresh chain and each resume starts a new one, so only one chain is
        // pending at a time. The first refresh fires five minutes after resuming.
        if (isInternetAvailable()) {
            startAdRefreshCycle();
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adRefreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        // Dropping the ad references makes any later show attempt fall back to a direct launch.
        // Only adHandler's queue is cleared here; the refresh handler was already cleared in
        // onPause.
        super.onDestroy();
        try {
            if (interstitialAd2 != null) {
                interstitialAd2 = null;
            }
            if (interstitialAd3 != null) {
                interstitialAd3 = null;
            }
            if (adHandler != null) {
                adHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            // Do Nothing
        }
    }

    /**
     * Starts the consent chain: update the consent info, then load a form if one is available. The
     * update and load callbacks arrive later, and errors in them are only logged.
     */
    private void requestConsent() {
        try {
            ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                    .setTagForUnderAgeOfConsent(false)
                    .build();

            consentInformation = UserMessagingPlatform.getConsentInformation(LaunchingActivity.this);
            consentInformation.requestConsentInfoUpdate(LaunchingActivity.this, params,
                    () -> {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadConsentForm();
                        }
                    },
                    error -> Log.e(TAG, "Consent info update error: " + error.getMessage()));
        } catch (Exception e) {
            Log.e(TAG, "Error requesting consent: ", e);
        }
    }

    /**
     * Keeps the loaded form and marks it available. The form is shown right away only when consent
     * is REQUIRED; for any other status it stays stored and unshown.
     */
    private void loadConsentForm() {
        try {
            UserMessagingPlatform.loadConsentForm(LaunchingActivity.this,
                    consentForm -> {
                        this.consentForm = consentForm;
                        isFormAvailable.set(true);
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            showConsentForm();
                        }
                    },
                    error -> Log.e(TAG, "Consent form load error: " + error.getMessage()));
        } catch (Exception e) {
            Log.e(TAG, "Error loading consent form: ", e);
        }
    }

    private void showConsentForm() {
        try {
            if (isFormAvailable.get()) {
                // After the form closes, with or without an error, the whole chain starts again.
                // It ends once the status is no longer REQUIRED or no form is available, and
                // repeats while the status stays REQUIRED.
                consentForm.show(LaunchingActivity.this, formError -> {
                    if (formError != null) {
                        Log.e(TAG, "Consent form display error: " + formError.getMessage());
                    }
                    requestConsent();
                });
            } else {
                Log.w(TAG, "Consent form is not available.");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error showing consent form: ", e);
        }
    }

    /**
     * Clears the stored consent state and requests it again. When consentInformation has not been
     * set yet, nothing happens.
     */
    public void resetConsent() {

        try {
            if (consentInformation != null) {
                consentInformation.reset();
                Log.d(TAG, "Consent reset successfully.");
                requestConsent();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error resetting consent: ", e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.main_menu, menu);
        } catch (Exception e) {
            // Do Nothing
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem menuItem) {
        try {
            // Sends the app's share text to a chooser-free ACTION_SEND. Only this branch is
            // wrapped in a try, so a missing share target is logged rather than thrown.
            if (menuItem.getItemId() == R.id.share) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.share_budy_massage));
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "share_subject_message");

                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to share the app", e);
        }

        // The privacy policy and rate links both check isInternetAvailable first and show an
        // offline dialog instead of opening the browser or store.
        if (menuItem.getItemId() == R.id.privacy_policy) {
            if (isInternetAvailable()) {
                // Create an Intent to open the URL in a new browser
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://developer.example/privacypolicy.html"));
                startActivity(viewIntent);
            } else {
                Log.e("PrivacyPolicy", "No internet connection detected");

                new AlertDialog.Builder(LaunchingActivity.this)
                        .setTitle("No Internet")
                        .setMessage(getString(R.string.off_line_privacy_Policy_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }

        if (menuItem.getItemId() == R.id.rate_the_app) {
            if (isInternetAvailable()) {
                // Create an Intent to open the URL in a new browser
                Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                viewIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.prirovel.abdurrahmanassudaisarabic"));
                startActivity(viewIntent);
            } else {
                Log.e("RateTheApp", "No internet connection detected");

                new AlertDialog.Builder(LaunchingActivity.this)
                        .setTitle("No Internet")
                        .setMessage(getString(R.string.offline_rate_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }

        // Lets the user clear consent from the menu. resetConsent then runs the whole consent
        // chain again, which can show the form once more.
        if (menuItem.getItemId() == R.id.action_reset_consent) {
            try {
                resetConsent();
            } catch (Exception e) {
                Log.e(TAG, "Error resetting consent: ", e);
            }
        }
        // Every item, including those handled above, returns the superclass result rather than
        // true.
        return super.onOptionsItemSelected(menuItem);
    }
}
