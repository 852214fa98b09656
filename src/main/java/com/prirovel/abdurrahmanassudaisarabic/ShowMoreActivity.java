/*
 * Plays a bundled raw audio track chosen by intent extras beside a WebView page that scrolls down
 * while the audio plays, with a seek bar, elapsed and remaining time labels, 5-second skip
 * buttons, a repeat toggle, a one-slot bookmark and a banner ad. onCreate wires all views and
 * listeners, requests audio focus and starts a 500 ms monitor on handlerShowMore. Each tick sends
 * the player position to handler, which moves the seek bar and rewrites both labels. The scroll
 * runnable reposts itself on handler every 35 ms and is started and stopped together with
 * playback. The fields paused and pausedByAd and the static MainActivity.myFlag decide whether a
 * play click pauses, resumes or rebuilds the player, and onDestroy clears both handlers before
 * releasing the player, audio focus and ad view.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Relies on BaseAdActivity for loadBannerAd and the adView field used by the banner code below;
 * both handlers here run on the main looper, so the view and player work they carry happens on the
 * UI thread.
 */
public class ShowMoreActivity extends BaseAdActivity {
    private SeekBar mySeekBar;
    private TextView elapsedTimeLabelShowMore;
    private TextView remainingTimeLabelShowMore;
    private String audioName;
    private Button playBtn, FFBtn, FBBtn, repBtnShowMore;
    /**
     * Starts as an unprepared MediaPlayer, so isPlaying is false and paused is false; the first
     * play click therefore takes the branch that releases it and builds a prepared player from the
     * raw resource.
     */
    private MediaPlayer player = new MediaPlayer();
    /**
     * Raw resource id looked up from audioName; getIdentifier gives 0 when no resource has that
     * name.
     */
    private int myResId;
    /**
     * Set true by the pause button, audio focus loss and ad clicks; together with
     * MainActivity.myFlag it picks which play-button branch runs.
     */
    private Boolean paused = false;
    private WebView myWebView;
    private TextView numberTextView, sorahNameTextView;
    private ImageView sorahImage;
    private SharedPreferences sharedPreferences;
    private final String TAG = "ShowMoreActivity";
    /**
     * Carries only the 500 ms position monitor, while handler carries position messages and the
     * scroll runnable, so removing callbacks on one does not stop work queued on the other.
     */
    private final Handler handlerShowMore = new Handler(Looper.getMainLooper());
    /**
     * stopRunnable removes pending posts of this runnable from handler.
     */
    public Runnable runnableShowMore;
    /**
     * Kept so onDestroy can abandon the same request; it stays null below API 26 or when building
     * the request throws.
     */
    private AudioFocusRequest audioFocusRequest;
    /**
     * Marks a pause caused by an ad click, so onAdClosed resumes only that pause and leaves pauses
     * made by the user alone.
     */
    private Boolean pausedByAd = false;

    /**
     * Moves the page 1 pixel per tick every 35 ms, roughly 28 pixels per second (1000 / 35 ≈
     * 28.6).
     */
    private final Runnable mScrollDownRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                myWebView.scrollBy(0, 1);
                // The repost goes on handler, so stopScrollingRunnable and
                // handler.removeCallbacksAndMessages are what end the loop.
                handler.postDelayed(this, 35);
            } catch (Exception e) {
                Log.e(TAG, " Error mScrollDownRunnable ", e);
            }
        }
    };
    /**
     * Lets content draw behind transparent status and navigation bars, then pads the root view by
     * the bar sizes so nothing sits under them; onCreate calls it right after setContentView so
     * the content view exists.
     */
    private void applyEdgeToEdge() {
        Window window = getWindow();

        // Make navigation bar transparent
        window.setNavigationBarColor(Color.TRANSPARENT);

        // Inform the system that we want to draw behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Adjust system bar icon color
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window, window.getDecorView());

        // Both bars are transparent; the icon colour chosen below keeps status icons readable
        // against the page behind them.
        window.setStatusBarColor(Color.TRANSPARENT);

        // Set dark icons if not in night mode
        boolean isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Follows the night mode in effect, chosen in the app or followed from the system theme.
        insetsController.setAppearanceLightStatusBars(!isNightMode);

        // Apply window insets to the root view so content is not hidden behind system bars
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            // The listener runs again whenever insets change, for example on rotation, so the
            // padding follows the new bar sizes.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                Insets systemBarsInsets = insets.getInsets(
                        WindowInsetsCompat.Type.systemBars()
                );
                // Apply padding only via insets. Do NOT hardcode statusBarHeight
                v.setPadding(
                        systemBarsInsets.left,
                        systemBarsInsets.top,      // handles status bar height
                        systemBarsInsets.right,
                        systemBarsInsets.bottom
                );
                // Insets are returned unconsumed, so child views still receive them.
                return insets;
            });
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_more);

        applyEdgeToEdge();

        Toolbar mToolbar = findViewById(R.id.toolbar);
        // The toolbar acts as the action bar, which is what lets onCreateOptionsMenu put the
        // bookmark and share items on it.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }


        // initialize banner ad view id
        FrameLayout showMoreActivityContainer = findViewById(R.id.ad_view_container);
        try {
            // Loads the banner into the container; a failure is only logged and the rest of setup
            // still runs.
            loadBannerAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", showMoreActivityContainer);
        } catch (Exception e) {
            Log.e(TAG, " Failed Loading Banner3 ", e);
        }

        //initialize XML IDs
        try {
            // If any lookup fails, later uses of that field throw inside their own try blocks and
            // are logged rather than ending onCreate.
            mySeekBar = findViewById(R.id.seekBar);
            playBtn = findViewById(R.id.btnPlay);
            FFBtn = findViewById(R.id.btnFF);
            FBBtn = findViewById(R.id.btnFB);
            repBtnShowMore = findViewById(R.id.btnRepShowMore);
            myWebView = findViewById(R.id.readQuranWebView);
            elapsedTimeLabelShowMore = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabelShowMore = findViewById(R.id.remainingTimeLabel);
            numberTextView = findViewById(R.id.numTextView);
            sorahImage = findViewById(R.id.myImage);
            sorahNameTextView = findViewById(R.id.englishTextView);
        } catch (Exception e) {
            Log.e(TAG, " Error Initializing IDs", e);
        }

        //web view Settings
        try {
            // A hardware layer keeps the continuous one-pixel scrolling drawn on the GPU.
            myWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            WebSettings myWebSettings = myWebView.getSettings();
            // DOM storage lets loaded pages use localStorage.
            myWebSettings.setDomStorageEnabled(true);
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing it to another app.
            myWebView.setWebViewClient(new WebViewClient());
            // Pinch zoom is enabled while the on-screen zoom buttons are hidden.
            myWebView.getSettings().setBuiltInZoomControls(true);
            myWebView.getSettings().setDisplayZoomControls(false);
            myWebView.getSettings().setDefaultTextEncodingName("utf-8");
        } catch (Exception e) {
            Log.e(TAG, " Error Web View settings", e);
        }


        // Darkens the page only on API 28 and up and only when the app's dark flag is on;
        // algorithmic darkening is tried first, force dark is the fallback, and with neither
        // supported the page keeps its own colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (LaunchingActivity.isDarkModeOn){
                try {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(myWebView.getSettings(), true);
                        LaunchingActivity.isDarkModeOn = true;
                    } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(myWebView.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
                        LaunchingActivity.isDarkModeOn = true;
                    }
                }catch (Exception e) {
                    Log.e(TAG, " Error force dark mode handling",  e);
                }
            }
        }

        //time monitor
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (player != null) {
                    // A fresh Message each tick carries the position in milliseconds in its what
                    // field; handler.handleMessage reads it back from there.
                    final Message msg = new Message();
                    if (player != null && player.isPlaying()) {
                        try {
                            // For example a position of 65,000 ms becomes the label "1:05" once
                            // handler formats it.
                            msg.what = player.getCurrentPosition();
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            Log.e(TAG, " Error msg Message", e);
                        }
                    }
                }
                try {
                    // The monitor reposts itself every 500 ms on handlerShowMore, whether or not a
                    // player exists, until onDestroy clears handlerShowMore. The label updates
                    // themselves go through handler.
                    handlerShowMore.postDelayed(this, 500);
                } catch (Exception e) {
                    Log.e(TAG, " Error handlerShowMore postDelay", e);
                }
            }
        });
        //(progress bar) SeekBar
        mySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The monitor's setProgress also fires this callback with fromUser false; without
                // this check every tick would seek the player to the spot it is already at.
                if (fromUser) {
                    try {
                        player.seekTo(progress);
                        seekBar.setProgress(progress);
                    } catch (Exception e) {
                        Log.e(TAG, " Error seekBar onProgressChanged",  e);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Expected extras are the image resource id, the number text, the name text, the raw audio
        // name and the page address.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            try {
                int imageIdBundle = extras.getInt("id_one");
                String numberNameBundle = extras.getString("id_two");
                String sorahNameBundle = extras.getString("id_three");
                // Holds the raw resource name that every later player rebuild looks up again.
                audioName  = extras.getString("CLICKED_POSITION");
                String htmlTextBundle = extras.getString("html");
                // The "html" extra goes to loadUrl, so it is treated as an address, not as inline
                // markup.
                myWebView.loadUrl(htmlTextBundle);
                try {
                    if (numberTextView != null) {
                        numberTextView.setText(numberNameBundle);
                    }
                } catch (Exception e) {
                    Log.e(TAG, " failed to set number TextView",  e);
                }

                try {
                    if (sorahImage != null){
                        sorahImage.setImageResource(imageIdBundle);
                    }
                } catch (Exception e) {
                    Log.e(TAG, " failed to set sorahImage",  e);
                }
                try {
                    if (sorahNameTextView != null) {
                        sorahNameTextView.setText(sorahNameBundle);
                    }
                } catch (Exception e) {
                    Log.e(TAG, " failed to set sorahNameTextView",  e);
                }
            } catch (Exception e) {
                Log.e(TAG, " failed to Get Extras",  e);
            }
            try {
                // Resolved here once, but the play and bookmark paths repeat the lookup before
                // each player rebuild.
                myResId = getResources().getIdentifier(audioName, "raw", getPackageName());
            } catch (Exception e){
                Log.e(TAG, " Error to Get Extras myResId",  e);
            }
        } else {
            try {
                // Without extras, audioName stays null and the WebView loads nothing.
                Toast.makeText(ShowMoreActivity.this, "Not Normal Mr. Doe", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                Log.e(TAG, " Error to Get Extras ",  e);
            }
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Focus is requested once during creation on API 26 and up, with delayed gain accepted;
        // the listener reacts only to permanent and transient loss, so regaining focus does not
        // resume playback on its own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(focusChange -> {
                            try {
                                // Both loss kinds run the same pause sequence as the pause button:
                                // set paused, clear myFlag, show the play icon, blink the elapsed
                                // label and stop both runnables.
                                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                    if (player != null && player.isPlaying()) {
                                        try {
                                            player.pause();
                                            paused = true;
                                            MainActivity.myFlag = false;
                                            playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                            blink();
                                            stopRunnable();
                                            stopScrollingRunnable();
                                        } catch (Exception e) {
                                            Log.e(TAG, " Error AUDIO_FOCUS_LOSS_TRANSIENT ", e);
                                        }
                                    }
                                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                                    if (player != null && player.isPlaying()) {
                                        try {
                                            player.pause();
                                            paused = true;
                                            MainActivity.myFlag = false;
                                            playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                            blink();
                                            stopRunnable();
                                            stopScrollingRunnable();
                                        } catch (Exception e) {
                                            Log.e(TAG, " Error AUDIO_FOCUS_LOSS ", e);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, " Error setOnAudioFocusChangeListener ", e);
                            }
                        }).build();
                // The result of the request is not checked; playback does not wait for focus to be
                // granted.
                audioManager.requestAudioFocus(audioFocusRequest);
            } catch (Exception e) {
                Log.e(TAG, " Error setOnAudioFocusChangeListener ", e);
            }
        }

        //Player play button
        try {
            // Picks one of four branches from the player state, paused and MainActivity.myFlag:
            // pause while playing, fresh start when stopped and not paused, resume when paused
            // with myFlag false, and rebuild from the beginning when paused with myFlag true;
            // every branch needs a non-null player.
            playBtn.setOnClickListener(view -> {
                // This pause sequence is repeated in the focus listener and in onAdClicked; keep
                // the copies matching so each pause leaves the same state behind.
                if (player != null && player.isPlaying()) {
                    try {
                        player.pause();
                        paused = true;
                        MainActivity.myFlag = false;
                        playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        blink();
                        stopRunnable();
                        stopScrollingRunnable();
                    } catch (Exception e) {
                        Log.e(TAG, " Error onClickListener play btn ",  e);
                    }
                } else if (player != null && !player.isPlaying() && paused == false) {
                    try {
                        // The old instance is reset and released before being replaced so its
                        // native resources are freed.
                        player.reset();
                        player.release();
                        player = null;
                        paused = false;
                        MainActivity.myFlag = true;
                        // getIdentifier returns 0 when no raw resource has the name in audioName,
                        // so the player is created only for a non-zero id.
                        myResId = getResources().getIdentifier(audioName, "raw", getPackageName());
                        if (myResId != 0) {
                            try {
                                // MediaPlayer.create returns a prepared player, so start can
                                // follow right away without prepare.
                                player = MediaPlayer.create(ShowMoreActivity.this, myResId);
                                player.setVolume(1, 1);
                                player.start();
                                startScrollingRunnable();
                                repBtnShowMore.setVisibility(View.VISIBLE);
                                // Duration is in milliseconds, the same unit the monitor sends, so
                                // seek bar progress and player position stay comparable.
                                mySeekBar.setMax(player.getDuration());
                                playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                // Stops the blink started by the last pause.
                                elapsedTimeLabelShowMore.clearAnimation();
                                // Listeners belong to a MediaPlayer instance, so each new or
                                // restarted player gets the completion listener again.
                                player.setOnCompletionListener(onCompletion);
                            } catch (Exception e) {
                                Log.e(TAG, " Error onClickListener play btn ",  e);
                            }
                        } else {
                            Log.e("Resource Error", "Resource not found: " + audioName);
                        }
                    }catch (Exception e) {
                        Log.e(TAG, " Error onClickListener play btn ",  e);
                    }
                } else if (player != null && !player.isPlaying() && paused == true && MainActivity.myFlag == false) {
                    //resuming
                    try {
                        // Continues from where the player was paused, keeping the current instance
                        // and its position.
                        paused = false;
                        player.start();
                        startScrollingRunnable();
                        mySeekBar.setMax(player.getDuration());
                        playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        elapsedTimeLabelShowMore.clearAnimation();
                        player.setOnCompletionListener(onCompletion);
                    }catch (Exception e) {
                        Log.e(TAG, " Error onClickListener play btn ",  e);
                    }
                } else if (player != null && !player.isPlaying() && paused == true && MainActivity.myFlag == true) {
                    //restarting
                    try {
                        MainActivity.myFlag = true;
                        paused = false;
                        if (player != null) {
                            player.reset();
                            player.release();
                        }
                        myResId = getResources().getIdentifier(audioName, "raw", getPackageName());
                        if (myResId != 0) {
                            try {
                                player = MediaPlayer.create(ShowMoreActivity.this, myResId);
                                player.start();
                                startScrollingRunnable();
                                mySeekBar.setMax(player.getDuration());
                                playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                elapsedTimeLabelShowMore.clearAnimation();
                                player.setOnCompletionListener(onCompletion);
                            }catch (Exception e) {
                                Log.e(TAG, " Error onClickListener play btn ",  e);
                            }
                        } else {
                            Log.e("Resource Error", "Resource not found: " + audioName);
                        }
                    } catch (Exception e){
                        Log.e(TAG, " Error onClickListener play btn ",  e);
                    }
                }
            });
        }catch (Exception e) {
            Log.e(TAG, " Error onClickListener play btn ",  e);
        }

        //Player Fast Forward button
        try {
            // Skips ahead 5 seconds from the current position; for example 12,000 ms becomes
            // 17,000 ms.
            FFBtn.setOnClickListener(view -> {
                try {
                    player.seekTo(player.getCurrentPosition() + 5000);
                }catch (Exception e) {
                    Log.e(TAG, " Error getCurrentPosition FF Button ",  e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, " Error FF Button ",  e);
        }

        //Player Fast Backward button
        try {
            // Skips back 5 seconds; for example 12,000 ms becomes 7,000 ms.
            FBBtn.setOnClickListener(view -> {
                try {
                    player.seekTo(player.getCurrentPosition() - 5000);
                }catch (Exception e) {
                    Log.e(TAG, " Error getCurrentPosition FF Button ",  e);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, " Error FB Button ",  e);
        }

        //Player Repeat button
        try {
            // Toggles looping on the current player instance and swaps the icon to match; a player
            // built later by the play or bookmark paths is a separate instance.
            repBtnShowMore.setOnClickListener(view -> {
                if (!player.isLooping()) {
                    try {
                        player.setLooping(true);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                        repBtnShowMore.setBackgroundResource(R.drawable.ic_baseline_repeat_yellow);
                    }catch (Exception e) {
                        Log.e(TAG, " Error  setLooping Button ",  e);
                    }
                } else if (player.isLooping()) {
                    try {
                        player.setLooping(false);
                        Toast.makeText(getApplicationContext(),getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
                        repBtnShowMore.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                    }catch (Exception e) {
                        Log.e(TAG, " Error  setLooping Button ",  e);
                    }
                }
            });
        }catch (Exception e) {
            Log.e(TAG, " Error  setLooping Button ",  e);
        }

        try {
            // The listener is attached only when loadBannerAd left an adView to attach it to.
            if (adView != null) {
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        // No action is taken here.
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(TAG, "Ad Loaded Successfully");
                        super.onAdClicked();
                        try {
                            if (player != null && player.isPlaying()) {
                                player.pause();
                                paused = true;
                                pausedByAd = true;
                                MainActivity.myFlag = false;
                                playBtn.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                blink();
                                stopRunnable();
                                stopScrollingRunnable();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        Log.e(TAG, "Ad Failed to Load: ");
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }

                    @Override
                    public void onAdOpened() {
                        Log.d(TAG, "Ad Opened");
                        super.onAdOpened();
                    }

                    @Override
                    public void onAdClosed() {
                        try {
                            if (pausedByAd && player.isPlaying() == false) {
                                mySeekBar.setMax(player.getDuration());
                                player.start();
                                startScrollingRunnable();
                                playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                elapsedTimeLabelShowMore.clearAnimation();
                                player.setOnCompletionListener(onCompletion);
                                paused = false;
                            }
                            // Cleared on every close, so a later close never resumes a pause the
                            // user made.
                            pausedByAd = false;
                        } catch (Exception e) {
                            Log.e(TAG, " Error  starting media player after banner closed ", e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to load banner ad", e);
        }

    }

    //save bookmark
    private void saveBookmark() {
        // Stores the seek bar position, the WebView scroll offset and both label strings as
        // currently displayed.
        try {
            // There is a single bookmark slot in "AudioPlayerPrefs". The keys do not include
            // audioName, so saving overwrites the previous bookmark, and loading applies the saved
            // position to whichever surah is open.
            sharedPreferences = getSharedPreferences("AudioPlayerPrefs", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Progress equals the playback position in milliseconds as last written by the monitor
            // or by a user drag.
            int currentSeekBarPosition = mySeekBar.getProgress();
            int webViewScrollPosition = myWebView.getScrollY();
            String elapsedTime = elapsedTimeLabelShowMore.getText().toString();
            String remainingTime = remainingTimeLabelShowMore.getText().toString();
            editor.putInt("seekBarPosition", currentSeekBarPosition);
            editor.putInt("webViewScrollY", webViewScrollPosition);
            editor.putString("elapsedTime", elapsedTime);
            editor.putString("remainingTime", remainingTime);
            // apply writes the values in the background, so the toast shows before the write may
            // have finished.
            editor.apply();
            Toast.makeText(ShowMoreActivity.this, "Bookmark saved!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, " Error Save bookmark ",  e);
        }
    }

    //load bookmark
    private void loadBookmark() {
        // Restores the page scroll and the label text in every case, and rebuilds and restarts the
        // player at the saved position only when a player instance exists.
        try {
            sharedPreferences = getSharedPreferences("AudioPlayerPrefs", MODE_PRIVATE);
            int seekPosition = sharedPreferences.getInt("seekBarPosition", 0);
            int webViewScrollY = sharedPreferences.getInt("webViewScrollY", 0);
            // Posting defers the scroll until the view's queued work has run, instead of scrolling
            // during this call.
            myWebView.post(() -> myWebView.scrollTo(0, webViewScrollY));
            // With nothing saved the labels read "0:00", and seek and scroll positions default to
            // 0.
            String elapsedTime = sharedPreferences.getString("elapsedTime", "0:00");
            String remainingTime = sharedPreferences.getString("remainingTime", "0:00");
            elapsedTimeLabelShowMore.setText(elapsedTime);
            remainingTimeLabelShowMore.setText(remainingTime);
            // After releaseMediaPlayer has set player to null, only the labels and scroll are
            // restored and no audio starts.
            if (player != null) {
                player.reset();
                player.release();
                myResId = getResources().getIdentifier(audioName, "raw", getPackageName());
                player = MediaPlayer.create(this, myResId);
                if (player != null) {
                    // MediaPlayer.create returns an already prepared player, so seek right away
                    mySeekBar.setMax(player.getDuration());
                    mySeekBar.setProgress(seekPosition);
                    // For example a saved value of 90,000 ms starts the track at 1:30.
                    player.seekTo(seekPosition);
                    player.start();
                    player.setOnCompletionListener(onCompletion);
                    playBtn.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    startScrollingRunnable();
                }
            }
            Toast.makeText(ShowMoreActivity.this, "Bookmark loaded!", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, " Error load bookmark ",  e);
        }
    }

    //handler
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                int currentPosition = msg.what;
                mySeekBar.setProgress(currentPosition);
                String elapsedTime = createTimeLabel(currentPosition);
                elapsedTimeLabelShowMore.setText(elapsedTime);
                // Remaining time is duration minus position; for example 180,000 − 65,000 =
                // 115,000 ms, shown as "1:55".
                String remainingTime = createTimeLabel(player.getDuration() - currentPosition);
                remainingTimeLabelShowMore.setText(remainingTime);
            } catch (Exception e) {
                Log.e(TAG, " Error handler update labels ",  e);
            }
        }

        //time formatters
        private String createTimeLabel(int time) {
            String timeLabel = "";
            int min = time / 1000 / 60;
            // The % 60 makes hours wrap to 0 after 59. At exactly 60 hours, min and hour are both
            // 0, so only "0:ss" is shown.
            int hour = min / 60 % 60;
            min = min % 60;
            int sec = time / 1000 % 60;
            // With hours, minutes and seconds are both padded to two digits; without hours, only
            // seconds are padded, so 65,000 ms reads "1:05".
            if (hour > 0) {
                try {
                    timeLabel = hour + ":";
                    if (min < 10) timeLabel += "0";
                    timeLabel += min + ":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                } catch (Exception e) {
                    Log.e(TAG, " Error update time label hour ",  e);
                }
            } else {
                try {
                    timeLabel = min + ":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                } catch (Exception e) {
                    Log.e(TAG, " Error update time label min ",  e);
                }
            }
            return timeLabel;
        }
    };

    //method to stop time monitoring
    public void stopRunnable() {
        try {
            handler.removeCallbacks(runnableShowMore);
        } catch (Exception e) {
            Log.e(TAG, " Error stopRunnable ",  e);
        }
    }

    //auto scrolling method
    private void startScrollingRunnable() {
        try {
            stopScrollingRunnable();
            // Running it directly makes the first one-pixel step immediate; later steps come from
            // its own postDelayed.
            mScrollDownRunnable.run();
        } catch (Exception e) {
            Log.e(TAG, " Error startScrollingRunnable ",  e);
        }
    }

    //stop scrolling method
    private void stopScrollingRunnable() {
        try {
            handler.removeCallbacks(mScrollDownRunnable);
        } catch (Exception e) {
            Log.e(TAG, " Error stopScrollingRunnable ",  e);
        }
    }

    //Animation
    private static final Animation anim = new AlphaAnimation(0.0f, 1.0f);

    /**
     * Fades the elapsed label from invisible to visible over 400 ms, reversing and repeating
     * without end, until a play or resume path calls clearAnimation.
     */
    public void blink() {
        try {
            anim.setDuration(400); //You can manage the time of the blink with this parameter
            anim.setStartOffset(40);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            // Callers set paused to true before calling, so the blink starts only on an actual
            // pause.
            if (paused == true) {
                try {
                    elapsedTimeLabelShowMore.startAnimation(anim);
                } catch (Exception e) {
                    Log.e(TAG, " Error elapsedTimeLabelShowMore ",  e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " Error Blink animation ",  e);
        }
    }

    //on-completion method
    private final MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            try {
                playBtn.setBackgroundResource(R.drawable.ic_baseline_play_circle_outline);
                stopRunnable();
                stopScrollingRunnable();
                // Reset returns the player to its idle state while paused stays as it was, so with
                // paused false the next play click takes the fresh-start branch.
                mediaPlayer.reset();
            } catch (Exception e) {
                Log.e(TAG, " Error onCompletion ",  e);
            }
        }
    };

    //options menu create
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An inflation failure is swallowed silently and leaves the menu without these items.
        try {
            getMenuInflater().inflate(R.menu.second_menu, menu);
        } catch (Exception e) {
        }
        return super.onCreateOptionsMenu(menu);
    }

    //options menu actions
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_save_bookmark) {
            try {
                saveBookmark();
            } catch (Exception e) {
                Log.e(TAG, "Failed to saveBookmark", e);
            }
            return true;
        } else if (item.getItemId() == R.id.menu_load_bookmark) {
            try {
                loadBookmark();
            } catch (Exception e) {
                Log.e(TAG, "Failed to loadBookmark", e);
            }
            return true;
        }else if (item.getItemId() == R.id.privacy_policy) {
            // Checks for a connection before launching the browser and shows a dialog instead when
            // none is found.
            if (isInternetAvailable()) {
                Intent privacyPolicy = new Intent(Intent.ACTION_VIEW);
                privacyPolicy.setData(Uri.parse("https://apps-vendor.example/privacypolicy.html"));
                startActivity(privacyPolicy);
            } else {
                    Log.e("PrivacyPolicy", "No internet connection detected");
                new AlertDialog.Builder(this)
                        .setTitle("No Internet")
                        .setMessage(getString(R.string.off_line_privacy_Policy_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }else if (item.getItemId() == R.id.rate_the_app) {
            if (isInternetAvailable()) {
                Intent rateTheApp = new Intent(Intent.ACTION_VIEW);
                rateTheApp.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.abdurrahmanassudaisarabic"));
                startActivity(rateTheApp);
            } else {
                Log.e("RateTheApp", "No internet connection detected");
                new AlertDialog.Builder(this)
                        .setTitle("No Internet")
                        .setMessage(getString(R.string.offline_rate_message))
                        .setPositiveButton("OK", null)
                        .show();
            }
        }
        // Runs for every item that did not return early, so only the share item sends anything
        // here.
        try {
            if (item.getItemId() == R.id.share) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_budy_massage));
                // The subject is passed as this literal text, not looked up as a string resource.
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "share_subject_message");
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to share ",  e);
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Reports true only when the active network uses Wi-Fi, cellular or Ethernet transport; it
     * checks the transport type, not whether that network actually reaches the internet.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            Network network = cm.getActiveNetwork();
            if (network != null) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        }
        return false;
    }
    // release the media player and pending handler callbacks
    public void releaseMediaPlayer() {
        if (player != null) {
            try {
                // stop is called only while playing; reset then release runs in every case where a
                // player exists.
                if (player.isPlaying()) {
                    player.stop();
                }
                player.reset();
                player.release();
                player = null;
                handler.removeCallbacksAndMessages(null);
                stopRunnable();
            } catch (Exception e) {
                Log.e("MediaPlayer", "Error releasing MediaPlayer", e);
            }
        }
    }

    /**
     * Only the ad view is paused here; audio playback continues while the screen is in the
     * background.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            try {
                adView.pause();
            } catch (Exception e) {
                Log.e("AdMob", "Error pausing ad view", e);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            try {
                adView.resume();
            } catch (Exception e) {
                Log.e("AdMob", "Error resuming ad view", e);
            }
        }
    }



    /**
     * Both handlers are cleared before the player is released so no monitor tick or scroll step
     * runs against a released player.
     */
    @Override
    protected void onDestroy() {
        // clear pending handler callbacks
        if (handler != null) {
            try{
                handler.removeCallbacksAndMessages(null);
                handlerShowMore.removeCallbacksAndMessages(null);
            }catch (Exception e){
                Log.e("AdMob", "Error removeCallbacksAndMessages inside onDestroy", e);
            }
        }

        // Release MediaPlayer properly
        try{
            releaseMediaPlayer();
        }catch (Exception e){
            Log.e("MediaPlayer", "Error releasing MediaPlayer in onDestroy()", e);
        }
        // Abandons the same request object that onCreate registered; nothing is abandoned when it
        // was never built.
        if (audioFocusRequest != null) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(audioFocusRequest);
        }
        // Destroy the ad view
        if ( adView != null) {
            try{
                adView.destroy();
            }catch (Exception e){
                Log.e("AdMob", "Error destroying adView inside onDestroy", e);
            }

        }

        // The superclass is destroyed last, after the player, focus request and ad view have been
        // cleaned up.
        super.onDestroy();
    }

}
