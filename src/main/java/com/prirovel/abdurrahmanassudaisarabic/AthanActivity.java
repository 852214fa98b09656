/*
 * Plays one MP3 bundled in the app's assets through a single MediaPlayer, with a play/pause
 * button, five-second skip buttons, a loop toggle, a SeekBar and elapsed and remaining time
 * labels. onCreate prepares the player and starts a 500 ms polling loop on pollingHandler. That
 * loop posts the current position as a Message to handler, whose handleMessage moves the SeekBar
 * and rewrites both labels. The play button, the audio focus listener and onCompletion share the
 * mp, isPlaying and paused fields and keep the button icon in step with them. onDestroy stops the
 * polling, gives up audio focus and releases the player, in that order.
 */
package com.prirovel.abdurrahmanassudaisarabic;

import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public class AthanActivity extends AppCompatActivity {
    private final String TAG = "AthanActivity";
    /**
     * Static, so every instance of the activity shares one animation object; blink sets its timing
     * again on each call before starting it.
     */
    private static final Animation anim = new AlphaAnimation(0.0f, 1.0f);
    /**
     * Drives the position polling loop; the removeCallbacksAndMessages call in onDestroy is what
     * ends that loop.
     */
    private final Handler pollingHandler = new Handler(Looper.getMainLooper());
    private TextView elapsedTimeLabel;
    private TextView remainingTimeLabel;
    private MediaPlayer mp;
    private Runnable aRunnable;

    private Button btnFF;
    private Button btnFB;
    private Button playBtnAthan;
    private Button btnRep;
    private SeekBar seekBar = null;
    /**
     * Set true on every pause and false on play; blink only animates while it is true, so each
     * pause path sets it before calling blink. onCompletion leaves it unchanged.
     */
    private Boolean paused = false;
    /**
     * Tracks the play button's own state, separately from mp.isPlaying(). The play button,
     * onCompletion and a loss of audio focus are the only places that reset it.
     */
    private boolean isPlaying = false;
    /**
     * Kept in a field so onDestroy can pass the same request to abandonAudioFocusRequest; it stays
     * null below API 26, where no focus is requested.
     */
    private android.media.AudioFocusRequest focusRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adhan);
        // Apply edge-to-edge layout with status bar icons matching the night mode
        applyEdgeToEdge();

        try {
            seekBar = findViewById(R.id.seekBar);
            playBtnAthan = findViewById(R.id.playBtnAthan);
            btnFF = findViewById(R.id.btnFF);
            btnFB = findViewById(R.id.btnFB);
            btnRep = findViewById(R.id.btnRep);
            elapsedTimeLabel = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabel = findViewById(R.id.remainingTimeLabel);
        } catch (Exception e) {
            Log.e(TAG, "Error initializing:IDs ", e);
        }

        try {
            // Creates and prepares the player; playAudioFromAssets then resets that same player
            // and prepares the asset again, so once both succeed mp is prepared but not started.
            initializeMediaPlayer();
        } catch (Exception e) {
            Log.e(TAG, "Error initializing: MediaPlayer ", e);
        }

        try {
            playAudioFromAssets();
        } catch (Exception e) {
            Log.e(TAG, "Error Play the MP3 file from assets", e);
        }

        //*********Threading for SeekBar****START

        //Prepare SeekBar progress to be updated every half second
        runOnUiThread(new Runnable() {

            // The first run happens at once because onCreate already runs on the UI thread; each
            // run then schedules the next one on pollingHandler.
            @Override
            public void run() {
                //change the time every half second
                if (mp != null) {
                    Message msg = new Message();
                    if (mp != null && mp.isPlaying()) {
                        try {
                            // The message's what field carries the position in milliseconds, which
                            // handler uses as the SeekBar progress. A message is sent only while
                            // mp reports playing, so the bar and labels freeze during a pause.
                            msg.what = mp.getCurrentPosition();
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            Log.e(TAG, "Error get CurrentPosition", e);
                        }
                    }
                }
                // Reposts itself every 500 ms whatever the player state. It stops only when
                // onDestroy clears pollingHandler.
                pollingHandler.postDelayed(this, 500);
            }
        });

        //*********Threading for SeekBar****End


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int posProgress, boolean fromUser) {
                // Only user drags seek the player; the progress that handler sets arrives with
                // fromUser false, so it never feeds back into seekTo. Progress is in milliseconds
                // because the play button sets the bar's max to mp.getDuration().
                if (fromUser) {
                    try {
                        mp.seekTo(posProgress);
                        seekBar.setProgress(posProgress);
                    } catch (Exception e) {
                        Log.e(TAG, "Error seekTo(progress)", e);
                    }
                }
            }
        });

        try {

            AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);


            // Focus is requested only on API 26 and later, through AudioFocusRequest; on older
            // devices no request is made and no focus listener exists.
            if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                focusRequest =

                        new android.media.AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                                .setAudioAttributes(new android.media.AudioAttributes.Builder()
                                        .setUsage(android.media.AudioAttributes.USAGE_MEDIA)
                                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SPEECH)
                                        .build())
                                .setAcceptsDelayedFocusGain(true)
                                .setOnAudioFocusChangeListener(
                                        focusChange -> {
                                            try {
                                                // Transient and permanent loss run the same pause
                                                // steps as the play button's pause branch. Any other
                                                // focus change, including regaining focus, leaves
                                                // playback as it is, so the user must press play
                                                // again.
                                                if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                                                    // Pause playback
                                                    if (mp != null && mp.isPlaying()) {
                                                        try {
                                                            playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                            mp.pause();
                                                            isPlaying = false;
                                                            // paused is set before blink because blink only
                                                            // starts the animation when paused is true.
                                                            paused = true;
                                                            blink();
                                                            stopRunnable();
                                                        } catch (Exception e) {
                                                            Log.e(TAG, "Error AUDIO FOCUS_LOSS_TRANSIENT", e);
                                                        }
                                                    }
                                                } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                                                    // Pause playback
                                                    if (mp != null && mp.isPlaying()) {
                                                        try {
                                                            playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                            mp.pause();
                                                            isPlaying = false;
                                                            paused = true;
                                                            blink();
                                                            stopRunnable();
                                                        } catch (Exception e) {
                                                            Log.e(TAG, "Error AUDIO FOCUS_LOSS", e);
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                Log.e(TAG, "Error mAudioManager", e);
                                            }
                                        }).build();
                mAudioManager.requestAudioFocus(focusRequest);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error mAudioManager Main", e);
        }
        // end audio focus
        //////////////////////////////////////////////////////////////////Start Button Actions
        try {
            playBtnAthan.setOnClickListener(v -> {
                if (mp != null) {
                    // Pause if playing, otherwise start
                    if (isPlaying) {
                        mp.pause();
                        playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        isPlaying = false;
                        paused = true;
                        stopRunnable();
                        blink();
                    } else if (!mp.isPlaying()) {
                        // The max is set to the duration in milliseconds right before each start,
                        // matching the position values handler writes as progress.
                        seekBar.setMax(mp.getDuration());
                        playBtnAthan.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        // Stops the blink that a pause started.
                        elapsedTimeLabel.clearAnimation();
                        mp.start();
                        // Attached at every start; at the end of the track it re-prepares the
                        // player and restores the play icon.
                        mp.setOnCompletionListener(onCompletion);
                        isPlaying = true;
                        paused = false;
                    }
                }
            });

        } catch (NullPointerException e) {

            Log.e(TAG, "Error Play/Pause button", e);
        }

        btnFF.setOnClickListener(v -> {
            try {
                // Moves 5000 ms forward from the current position, e.g. from 12000 ms to 17000 ms.
                mp.seekTo(mp.getCurrentPosition() + 5000);
            } catch (Exception e) {
                Log.e(TAG, "Error FF button", e);
            }
        });

        btnFB.setOnClickListener(v -> {
            try {
                // Moves 5000 ms back, e.g. from 12000 ms to 7000 ms; near the start the target
                // goes below zero and is passed to seekTo as is.
                mp.seekTo(mp.getCurrentPosition() - 5000);
            } catch (Exception e) {
                Log.e(TAG, "Error Fast Backward button", e);
            }
        });


        try {
            btnRep.setOnClickListener(view -> {
                // Looping state lives only in the player, read through mp.isLooping(); the toast
                // and the icon follow the new value.
                if (!mp.isLooping()) {
                    try {
                        mp.setLooping(true);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                        //set looping ON icon
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_yellow);

                    } catch (Exception e) {
                        Log.e(TAG, "Error Looping button", e);
                    }
                } else if (mp.isLooping()) {
                    try {
                        mp.setLooping(false);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
                        // Set looping OFF icon
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);

                    } catch (Exception e) {
                        Log.e(TAG, "Error Looping button", e);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "Error Looping button", e);
        }
    }

    /**
     * Function to set edge-to-edge with transparent system bars and status bar icons matching the night mode
     */
    private void applyEdgeToEdge() {
        // Get the window and root view
        Window window = getWindow();

        // Navigation and status bars are made transparent, and setDecorFitsSystemWindows(false)
        // lets content draw under them; the insets listener below then pads the content back out.
        window.setNavigationBarColor(Color.TRANSPARENT);

// Let the system draw edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false);


        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());

        // Set status bar color to transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        // Detect current night mode
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // Use dark icons if in light mode
        boolean isNightMode = (nightModeFlags == Configuration.UI_MODE_NIGHT_YES);

        controller.setAppearanceLightStatusBars(!isNightMode);  // Dark icons if in light mode

        // Get the root view of the Activity (usually android.R.id.content)
        View rootView = findViewById(android.R.id.content);

        if (rootView != null) {
            // Pads the content root by the system bar insets on every inset dispatch, so views
            // stay clear of the bars while the background extends under them. Returning the insets
            // unconsumed lets child views receive them too.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
                // Get system bar insets
                Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                // Apply padding to avoid overlap with system bars
                v.setPadding(
                        systemBarsInsets.left,
                        systemBarsInsets.top,
                        systemBarsInsets.right,
                        systemBarsInsets.bottom
                );

                return insets;
            });
        }
    }

    /**
     * Play Athan audio
     */
    private void playAudioFromAssets() {
        try {
            // Reuses an existing player by resetting it to the idle state, which setDataSource
            // requires; only a null mp gets a new instance.
            if (mp != null) {
                mp.reset();
            } else {
                mp = new MediaPlayer();
            }
            // openFd gives a descriptor plus an offset and length inside the APK; all three go to
            // setDataSource because the asset is a slice of a larger file.
            AssetFileDescriptor assetFileDescriptor = getAssets().openFd("athan_wadee_al_yemenei.mp3");
            mp.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
            // prepare blocks until the player is ready, so the play button can call start directly
            // without a separate prepare step.
            mp.prepare();
            assetFileDescriptor.close();

        } catch (Exception e) {
            Log.e(TAG, "Error play Audio From Assets", e);
        }
    }

    //MediaPlayer when to go to the end
    private final MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        // The parameter shadows the field but is the same player, since this listener is only
        // attached to mp. Reset and re-prepare return it to the prepared state so the next play
        // press can call start; isPlaying goes false and the play icon comes back.
        public void onCompletion(MediaPlayer mp) {
            try {
                mp.reset();
                // Re-initialize the MediaPlayer to ensure it's ready for future playback
                AssetFileDescriptor afd;
                afd = getAssets().openFd("athan_wadee_al_yemenei.mp3");
                mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                mp.prepare();
                afd.close();
                isPlaying = false;
                playBtnAthan.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
            } catch (Exception e) {
                Log.e(TAG, "Error getting AssetFileDescriptor", e);
            }
        }

    };

    /**
     * Removes aRunnable from handler; the polling loop runs on pollingHandler, so this call does
     * not stop it.
     */
    public void stopRunnable() {
        try {
            handler.removeCallbacks(aRunnable);
        } catch (Exception e) {
            Log.e(TAG, "Error stopRunnable", e);
        }
    }

    /***
     * Start Threading for SeekBar
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            //**************MP
            try {
                int currentPosition = msg.what;

                // Update positionBar.
                seekBar.setProgress(currentPosition);
                // Update Labels.
                String elapsedTime = createTimeLabel(currentPosition);
                elapsedTimeLabel.setText(elapsedTime);
                // Remaining time is duration minus position, e.g. 180000 − 65000 = 115000 ms,
                // shown as "1:55".
                String remainingTime = createTimeLabel(mp.getDuration() - currentPosition);
                remainingTimeLabel.setText(remainingTime);

            } catch (Exception e) {
                Log.e(TAG, "Error handle Message for seekBar", e);
            }
        }

        // Converts milliseconds with integer division. Example: 125000 ms gives totalSec 125, min
        // 2, hrs 0, sec 5, and the else branch builds "2:05", padding seconds under ten with a
        // zero. Minutes are never padded, so 65000 ms shows as "1:05". Only totals of an hour or
        // more take the first branch.
        private String createTimeLabel(int time) {
            int sec;
            int min;
            int hrs;
            int totalSec;
            totalSec = time / 1000;
            min = totalSec / 60;
            hrs = min / 60 % 60;
            min = (min % 60);
            sec = totalSec % 60;
            String timeLabel = "";
            if (hrs > 0) {
                try {
                    timeLabel += hrs + ":" + min + ":";
                } catch (Exception e) {
                    Log.e(TAG, "Error timeLabel hour", e);
                }
            } else {
                try {
                    timeLabel += min + ":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                } catch (Exception e) {
                    Log.e(TAG, "Error timeLabel min ", e);
                }
            }
            return timeLabel;
        }
    };

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Always creates a new player and prepares the asset on it; errors here are logged under the
     * tag "Adhan", not TAG.
     */
    private void initializeMediaPlayer() {
        mp = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getAssets().openFd("athan_wadee_al_yemenei.mp3");
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.prepare();
            afd.close();
        } catch (Exception e) {
            Log.e("Adhan", "Error initializeMediaPlayer", e);
        }

    }

    // Add this method to release the MediaPlayer resources
    public void releaseMediaPlayer() {
        try {
            // Stops only if playing, then resets and releases. Setting mp to null makes the null
            // checks in the polling loop and focus listener skip the player. Clearing handler
            // drops position messages already queued. Everything sits inside the null check, so a
            // second call does nothing.
            if (mp != null) {
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.reset();
                mp.release();
                mp = null;
                handler.removeCallbacksAndMessages(null);
                stopRunnable();
            }
        } catch (Exception e) {
            Log.e("MediaPlayer", "Error releasing MediaPlayer", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //make the label in the textView Blink when pause is pressed
    public void blink() {

        try {
            // Fades alpha from 0 to 1 over 400 ms and reverses forever, so the label keeps
            // blinking until the play branch calls clearAnimation.
            anim.setDuration(400);           //manage the time of the blink with this parameter
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            if (paused) {
                try {
                    elapsedTimeLabel.startAnimation(anim);
                } catch (Exception e) {
                    Log.e(TAG, "Error getting elapsedTimeLabel to animate", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error getting Blink", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Remove any remaining callbacks to avoid memory leaks
        if (pollingHandler != null) {
            pollingHandler.removeCallbacksAndMessages(null);
        }
        if (focusRequest != null) {
            ((AudioManager) getSystemService(AUDIO_SERVICE)).abandonAudioFocusRequest(focusRequest);
        }
        try {
            releaseMediaPlayer();
        } catch (Exception e) {
            Log.e("MediaPlayer", "Error releasing MediaPlayer in onDestroy()", e);
        }
        super.onDestroy();
    }

}
