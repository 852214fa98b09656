package com.prirovel.abdurrahmanassudaisarabic;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ListenActivity extends BaseAdActivity {

    private Button btnPlay, btnNxt, btnPv, btnFF, btnFB, btnRep, btnShuf, btnAuto;
    private ListView lv;
    private TextView elapsedTimeLabel;
    private TextView remainingTimeLabel;
    private SeekBar seekBar;
    private TextView titleTextView;
    private MediaPlayer mediaPlayer;
    private Boolean shuffle = false;
    /**
     * paused marks a pause by the user, by focus loss or by an ad click. It separates resuming
     * from starting a track over.
     */
    private Boolean paused = false;
    /**
     * pausedByAd marks a pause by an ad click, the only pause that closing the ad resumes.
     */
    private Boolean pausedByAd = false;
    private Boolean isAuto = true;
    /**
     * position is the track left behind by Next or Previous. newPosition is the track currently
     * loaded, the one Play uses when it starts a fresh track.
     */
    private int position;
    private int newPosition;
    public Runnable mRunnable;
    public ArrayList<String> playlist;
    public Random rand = new Random();
    private int resId;
    private CarsAdapter carsAdapter;
    private static final String TAG = "ListenActivity";
    private final Handler adHandler = new Handler(Looper.getMainLooper());
    /**
     * All R.raw fields; their count bounds the shuffle draws.
     */
    private Field[] fields;
    private AudioFocusRequest focusRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listen);

        applyEdgeToEdge();
        // Set up the AdMob ads
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        // A failed banner load is only logged; the player setup below still runs.
        try {
            loadBannerAd("ca-app-pub-0000000000000000/0000000000", adContainer);
        } catch (Exception e) {
            Log.e(TAG, "Failed Loading Banner2 ", e);
        }

        try {
            lv = findViewById(R.id.carsListView);
            seekBar = findViewById(R.id.seekBar);
            btnPlay = findViewById(R.id.btnPlay);
            btnNxt = findViewById(R.id.btnNxt);
            btnPv = findViewById(R.id.btnPv);
            btnFF = findViewById(R.id.btnFF);
            btnFB = findViewById(R.id.btnFB);
            btnRep = findViewById(R.id.btnRep);
            btnShuf = findViewById(R.id.btnShuf);
            btnAuto = findViewById(R.id.btnAuto);
            btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white_24dp);
            elapsedTimeLabel = findViewById(R.id.elapsedTimeLabel);
            remainingTimeLabel = findViewById(R.id.remainingTimeLabel);
            titleTextView = findViewById(R.id.titleTextView);
        } catch (Exception e) {
            Log.e(TAG, " Error initializing ID;s ", e);
        }

        try {
            // Load the index, English and Arabic title arrays
            String[] indexText = getResources().getStringArray(R.array.indexText);
            String[] englishText = getResources().getStringArray(R.array.englishText);
            String[] arabicText = getResources().getStringArray(R.array.arabicText);


            // Create the adapter to display the list
            carsAdapter = new CarsAdapter(this, indexText, englishText, arabicText);
            lv.setAdapter(carsAdapter);
        } catch (Exception e) {
            Log.e(TAG, " Error creating obj of our class with the arrays ", e);
        }

        // creating my Array list
        try {
            playlist = new ArrayList<>();
            // The playlist is every field of R.raw, sorted by name, since getFields returns them in
            // no set order. List row positions index straight into it, so the title arrays must
            // list the tracks in the same order. If R.raw has no fields, the list is empty.
            fields = R.raw.class.getFields();
            for (Field field : fields) {
                playlist.add(field.getName());
            }
            Collections.sort(playlist);
        } catch (Exception e) {
            Log.e(TAG, " Error creating my Array list ", e);
        }

        // Initialize the media player
        try {
            initializeMediaPlayer();
        } catch (Exception e) {
            Log.e(TAG, " Error initialising the media player ", e);
        }

        // OnSeekBarChangeListener
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                // The progress handler calls setProgress on every tick, and that also fires this
                // callback with fromUser false. Seeking only on user drags keeps those updates
                // from feeding back into the player.
                if (fromUser) {
                    try {
                        mediaPlayer.seekTo(progress);
                        s.setProgress(progress);
                    } catch (Exception e) {
                        Log.e(TAG, " Error mediaPlayer seek to progress  ", e);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });

        // periodic playback progress updates
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    Message msg = new Message();
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        try {
                            msg.what = mediaPlayer.getCurrentPosition();
                            // what carries the playback position in milliseconds; handleMessage
                            // reads it back as both the progress and the elapsed time.
                            handler.sendMessage(msg);
                        } catch (Exception e) {
                            Log.e(TAG, " Error  msg what getCurrentPosition", e);
                        }
                    }
                }

                // Reposts itself every 500 ms until onDestroy clears mHandler. mHandler is declared
                // further down, but instance initializers run before onCreate, so it is already
                // set here. While nothing plays, the loop keeps running but sends no message.
                mHandler.postDelayed(this, 500);
            }
        });

        // -----------------------------------------------------
        // on list item click listener

        lv.setOnItemClickListener((parent, view, pos, id) -> {

            try {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

                // Generating the media (mp3) files name
                resId = getResources().getIdentifier(playlist.get(pos), "raw", getPackageName());
                // getIdentifier returns 0 when no raw resource has that name; the click then only
                // logs.
                if (resId != 0) {
                    try {
                        mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                        mediaPlayer.seekTo(0);
                        // Max is the duration in milliseconds, so seek bar progress, msg.what and
                        // seekTo all share one unit: progress 90000 is 1:30 into the track.
                        seekBar.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        // From here on, Next, Previous and the resume title all start from this
                        // index.
                        newPosition = pos;

                        view.setSelected(true);
                        lv.getCheckedItemPosition();
                        lv.smoothScrollToPosition(newPosition);

                        String songTitle = lv.getItemAtPosition(pos).toString();
                        titleTextView.setText(songTitle);

                        btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                        elapsedTimeLabel.clearAnimation();

                        carsAdapter.setHighlightedSong(pos);

                        // onCompletion listener
                        mediaPlayer.setOnCompletionListener(onCompletion);
                    } catch (Exception e) {
                        Log.e(TAG, " Error media player creating list activity", e);
                    }
                } else {
                    Log.e("Resource Error", "Surah Not Found Mr. Jordan: " + playlist.get(pos));
                }
            } catch (Exception e) {
                Log.e(TAG, " Error list view click listener", e);
            }
        });

        // request audio focus and pause playback when it is lost
        try {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // AudioFocusRequest exists only from API 26. On older versions no focus is requested
            // and no focus listener is installed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                                .build())
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(

                                focusChange -> {
                                    try {
                                        // Permanent and transient loss are handled the same way.
                                        // Nothing here resumes when focus returns, so playback
                                        // waits for the Play button.
                                        switch (focusChange) {
                                            case AudioManager.AUDIOFOCUS_LOSS:
                                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                                    btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                    mediaPlayer.pause();
                                                    // paused must be set before blink(), which only
                                                    // starts the animation when paused is true. Every
                                                    // pause path below keeps this order.
                                                    paused = true;
                                                    blink();
                                                    stopRunnable();
                                                }
                                                break;
                                            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                                    btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                                                    mediaPlayer.pause();
                                                    paused = true;
                                                    blink();
                                                    stopRunnable();
                                                }
                                                break;
                                        }
                                    } catch (Exception e) {
                                        Log.e(TAG, " Error AUDIO_FOCUS_LOSS_TRANSIENT", e);
                                    }
                                })
                        .build();
                audioManager.requestAudioFocus(focusRequest);
            }
        } catch (Exception e) {
            Log.e(TAG, " Error Audio manager", e);
        }

        // Play acts on three states. A playing track is paused. A paused track resumes where it
        // stopped. A player that exists but is neither playing nor paused, such as the one
        // prepared at startup or one that has finished, is replaced by a fresh track: chosen from
        // newPosition, or at random when shuffle is on.
        btnPlay.setOnClickListener(v -> {

            try {
                // check for already playing
                if (mediaPlayer == null) {
                    // With no player only the toast is shown; every branch below requires a
                    // player, so nothing else runs.
                    Toast.makeText(ListenActivity.this, getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                }

            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                try {
                    mediaPlayer.pause();
                    paused = true;
                    btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    blink();
                    stopRunnable();
                } catch (Exception e) {
                    Log.e(TAG, " Error media player pause", e);
                }
            } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && !shuffle && !paused) {
                // A finished or never-started track is rebuilt from newPosition, the track that
                // was loaded.
                try {
                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                        mediaPlayer.release();
                    }

                    // Generating the media (mp3) files name
                    resId = getResources().getIdentifier(playlist.get(newPosition), "raw", getPackageName());
                    if (resId != 0) {
                        try {
                            mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                            mediaPlayer.start();

                            // set the SeekBar max to that of media player
                            seekBar.setMax(mediaPlayer.getDuration());

                            String songTitle = lv.getItemAtPosition(newPosition).toString();
                            titleTextView.setText(songTitle);
                            btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                            elapsedTimeLabel.clearAnimation();

                            // onCompletion listener
                            mediaPlayer.setOnCompletionListener(onCompletion);
                        } catch (Exception e) {
                            Log.e(TAG, " Error media create list activity", e);
                        }
                    } else {
                        Log.e("Resource Error", "Surah NOT found Mr. Jordan: " + playlist.get(newPosition));
                    }
                } catch (Exception e) {
                    Log.e(TAG, " Error media create list activity", e);
                }
            } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && !shuffle && paused) {
                try {
                    paused = false;
                    // Resumes at the paused position. The title comes from newPosition, the track
                    // that was loaded.
                    mediaPlayer.start();

                    // set the SeekBar max to that of media player
                    seekBar.setMax(mediaPlayer.getDuration());

                    String songTitle = lv.getItemAtPosition(newPosition).toString();
                    titleTextView.setText(songTitle);
                    btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    elapsedTimeLabel.clearAnimation();

                    // onCompletion listener
                    mediaPlayer.setOnCompletionListener(onCompletion);
                } catch (Exception e) {
                    Log.e(TAG, " Error media create list activity", e);
                }

            } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && shuffle && paused) {
                try {
                    paused = false;
                    mediaPlayer.start();

                    // set the SeekBar max to that of media player
                    seekBar.setMax(mediaPlayer.getDuration());

                    String songTitle = lv.getItemAtPosition(newPosition).toString();
                    titleTextView.setText(songTitle);
                    btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                    elapsedTimeLabel.clearAnimation();

                    // onCompletion listener
                    mediaPlayer.setOnCompletionListener(onCompletion);
                } catch (Exception e) {
                    Log.e(TAG, " Error media create list activity", e);
                }
            } else if (mediaPlayer != null && !mediaPlayer.isPlaying() && !paused && shuffle) {
                // With shuffle on, a stopped and unpaused track is replaced by a randomly drawn
                // one.
                try {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();

                    // Draws from 0 to the track count minus 1: with 10 tracks, indexes 0 through
                    // 9.
                    newPosition = rand.nextInt(fields.length);

                    // Generating the media (mp3) files name
                    resId = getResources().getIdentifier(playlist.get(newPosition), "raw", getPackageName());
                    if (resId != 0) {
                        try {
                            mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                            mediaPlayer.start();
                            mediaPlayer.seekTo(0);

                            // set the SeekBar max to that of media player
                            seekBar.setMax(mediaPlayer.getDuration());

                            String songTitle = lv.getItemAtPosition(newPosition).toString();
                            titleTextView.setText(songTitle);
                            btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                            elapsedTimeLabel.clearAnimation();

                            // onCompletion listener
                            mediaPlayer.setOnCompletionListener(onCompletion);
                        } catch (Exception e) {
                            Log.e(TAG, " Error media create list activity", e);
                        }
                    } else {
                        Log.e("Resource Error", "Resource not found: " + playlist.get(position));
                    }
                } catch (Exception e) {
                    Log.e(TAG, " Error media create list activity", e);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " Error play button on click listener", e);
        }
    });

        // ------------------------------------------------------
        // start: FastForward button on click listener
        btnFF.setOnClickListener(v -> {
            try {
                // Skips 5000 ms forward on the loaded track. With no player, the exception is
                // caught and logged.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() + 5000);
            } catch (Exception e) {
                Log.e(TAG, " Error button FF", e);
            }
        });
        // stop: FastForward button on click listener
        // ------------------------------------------------------
        // start: FastBackward button on click listener
        btnFB.setOnClickListener(v -> {
            try {
                // Skips 5000 ms back on the loaded track. With no player, the exception is caught
                // and logged.
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition() - 5000);
            } catch (Exception e) {
                Log.e(TAG, " Error button btnFB", e);
            }
        });
        // stop: FastBackward button on click listener
        // ------------------------------------------------------
        // start Next Button on click listener
        btnNxt.setOnClickListener(new View.OnClickListener() {
            final Random rand = new Random();

            @Override
            public void onClick(View v) {
                try {
                    // Next does nothing until some track has been loaded.
                    if (mediaPlayer == null) {
                        return;
                    }
                    // The old player is released and nulled before a new one is created, so Next
                    // never holds two players at once.
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    if (!shuffle) {
                        try {
                            position = newPosition;
                            // Steps forward and wraps, so with 10 tracks index 9 goes to 0.
                            // position keeps the index just left, and the not-found log reports
                            // that one.
                            newPosition = (newPosition + 1) % playlist.size();

                            // Generating the media (mp3) files name
                            resId = getResources().getIdentifier(playlist.get(newPosition), "raw", getPackageName());
                            if (resId != 0) {
                                try {
                                    mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                                    mediaPlayer.seekTo(0);

                                    // set the SeekBar max to that of media player
                                    seekBar.setMax(mediaPlayer.getDuration());

                                    lv.getCheckedItemPosition();
                                    lv.smoothScrollToPosition(newPosition);

                                    // A new player starts without looping, so the Repeat icon is
                                    // reset along with it.
                                    mediaPlayer.setLooping(false);
                                    btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                                    mediaPlayer.start();

                                    carsAdapter.setHighlightedSong(newPosition);

                                    String songTitle = lv.getItemAtPosition(newPosition).toString();
                                    titleTextView.setText(songTitle);
                                    btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                    elapsedTimeLabel.clearAnimation();

                                    // onCompletion listener
                                    mediaPlayer.setOnCompletionListener(onCompletion);
                                } catch (Exception e) {
                                    Log.e(TAG, " Error button next", e);
                                }
                            } else {
                                Log.e("Resource Error", "Resource not found: " + playlist.get(position));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, " Error shuffle", e);
                        }
                    } else {
                        try {
                            // The bound is the track count. With 10 tracks, nextInt(10) gives
                            // 0..9, and the shift below turns that into 1..9 and 0.
                            newPosition = rand.nextInt(fields.length);
                            newPosition = (newPosition + 1) % playlist.size();

                            resId = getResources().getIdentifier(playlist.get(newPosition), "raw", getPackageName());
                            if (resId != 0) {
                                try {

                                    mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                                    mediaPlayer.seekTo(0);

                                    // set the SeekBar max to that of media player
                                    seekBar.setMax(mediaPlayer.getDuration());
                                    lv.getCheckedItemPosition();
                                    lv.smoothScrollToPosition(newPosition);

                                    mediaPlayer.setLooping(false);
                                    btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                                    mediaPlayer.start();

                                    carsAdapter.setHighlightedSong(newPosition);

                                    String songTitle = lv.getItemAtPosition(newPosition).toString();
                                    titleTextView.setText(songTitle);
                                    btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                    elapsedTimeLabel.clearAnimation();

                                    // onCompletion listener
                                    mediaPlayer.setOnCompletionListener(onCompletion);
                                } catch (Exception e) {
                                    Log.e(TAG, " Error media player create list activity", e);
                                }
                            } else {
                                Log.e("Resource Error", "Resource not found: " + playlist.get(position));
                            }
                        } catch (Exception e) {
                            Log.e(TAG, " Error media player create list activity", e);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, " Error over ride on click view", e);
                }
            }
        });
        // stop Next Button on click listener
        // ------------------------------------------------------
        // start previous button on click listener
        btnPv.setOnClickListener(v -> {
            try {
                if (mediaPlayer != null) {
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    try {
                        // position keeps the track being left; newPosition becomes the one about
                        // to play.
                        position = newPosition;
                        // wrap around to the last item before the first one
                        newPosition = (newPosition - 1 < 0 ? playlist.size() - 1 : newPosition - 1);

                        // Generating the mp3 files name
                        resId = getResources().getIdentifier(playlist.get(newPosition), "raw", getPackageName());
                        if (resId != 0) {
                            try {
                                mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                                mediaPlayer.seekTo(0);

                                // set the SeekBar max to that of media player
                                seekBar.setMax(mediaPlayer.getDuration());

                                lv.getCheckedItemPosition();
                                lv.smoothScrollToPosition(newPosition);

                                mediaPlayer.setLooping(false);
                                btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_black);
                                mediaPlayer.start();

                                carsAdapter.setHighlightedSong(newPosition);

                                String songTitle = lv.getItemAtPosition(newPosition).toString();
                                titleTextView.setText(songTitle);

                                btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                                elapsedTimeLabel.clearAnimation();

                                // onCompletion listener
                                mediaPlayer.setOnCompletionListener(onCompletion);
                            } catch (Exception e) {
                                Log.e(TAG, " Error button previous", e);
                            }
                        } else {
                            Log.e("Resource Error", "Resource not found: " + playlist.get(position));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, " Error shuffle in button previous", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error on click listener button previous", e);
            }
        });
        // stop previous button on click listener
        // ------------------------------------------------------
        // start looping/repeat functions on click on them

        // start Shuffle button on click listener
        btnShuf.setOnClickListener(v -> {
            // Shuffle can only be toggled while a track plays. Turning it on also turns Auto on,
            // because shuffle advances through onCompletion and Next, and it turns looping off.
            // Repeat turns shuffle off in return, so the two are never on together, and a
            // looping-with-shuffle case needs no branch.
            try {
                // check for already playing
                if (!mediaPlayer.isPlaying()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                } else if (!mediaPlayer.isLooping() && !shuffle) {
                    try {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_on), Toast.LENGTH_SHORT).show();
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_yellow_24dp);
                        shuffle = true;
                        isAuto = true;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Shuffle button", e);
                    }

                } else if (mediaPlayer.isLooping() && !shuffle) {
                    try {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_on), Toast.LENGTH_SHORT).show();
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_yellow_24dp);
                        shuffle = true;
                        mediaPlayer.setLooping(false);
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                        isAuto = true;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Shuffle button", e);
                    }

                } else if (!mediaPlayer.isLooping() && shuffle) {
                    try {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.shuffle_is_off), Toast.LENGTH_SHORT).show();
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                        shuffle = false;
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Shuffle button", e);
                    }
                }

            } catch (Exception e) {
                Log.e(TAG, " Error on click listener Shuffle button", e);
            }
        });
        // stop Shuffle button on click listener
        //-------------------------------------------------------
        // start Looping button on click listener
        btnRep.setOnClickListener(v -> {
            // Repeat also needs a playing track. Turning it on clears shuffle; turning it off
            // leaves shuffle and Auto as they are.
            try {
                if (!mediaPlayer.isPlaying()) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.track_title), Toast.LENGTH_SHORT).show();
                } else if (!mediaPlayer.isLooping() && !shuffle) {
                    try {
                        mediaPlayer.setLooping(true);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_white);
                        shuffle = false;
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Looping button", e);
                    }
                } else if (!mediaPlayer.isLooping() && shuffle) {
                    try {
                        mediaPlayer.setLooping(true);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_on), Toast.LENGTH_SHORT).show();
                        btnRep.setBackgroundResource(R.drawable.ic_baseline_repeat_white);
                        shuffle = false;
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Looping button", e);
                    }
                } else if (mediaPlayer.isLooping() && !shuffle) {
                    try {
                        mediaPlayer.setLooping(false);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.looping_is_off), Toast.LENGTH_SHORT).show();
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                        shuffle = false;
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Looping button", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error on click listener Looping button", e);
            }
        });

        // Turning Auto off also turns shuffle off, since shuffle only advances through Auto.
        // Turning Auto on clears looping so the track can complete and move on. With no player,
        // setLooping throws after isAuto and the Auto icon have already changed, and the Repeat
        // icon is left as it was.
        btnAuto.setOnClickListener(v -> {
            try {

                if (isAuto) {
                    try {
                        isAuto = false;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.auto_off), Toast.LENGTH_SHORT).show();
                        shuffle = false;
                        btnShuf.setBackgroundResource(R.drawable.ic_shuffle_black_24dp);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Auto button", e);
                    }

                } else {
                    try {
                        isAuto = true;
                        btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.auto_on), Toast.LENGTH_SHORT).show();
                        mediaPlayer.setLooping(false);
                        btnRep.setBackgroundResource(R.drawable.ic_repeat_black_24dp);
                    } catch (Exception e) {
                        Log.e(TAG, " Error on click listener Auto button", e);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, " Error on click listener Auto button", e);
            }
        });

        // stop Looping button on click listener
        //-------------------------------------------------------
        // stop looping/repeat functions on click on them
        //-------------------------------------------------------
        // start AdMob Banner to stop mediaPlayer

        try {
            // Without an adView no listener is attached, and ad clicks do not pause playback.
            if (adView != null) {
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {

            }

            // Clicking the banner pauses playback the same way the Play button does, so audio does
            // not continue behind the opened ad.
            @Override
            public void onAdClicked() {
                Log.d(TAG, "Ad Loaded Successfully");
                super.onAdClicked();
                try {
                    if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        paused = true;
                        pausedByAd = true;
                        btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                        blink();
                        stopRunnable();
                    }
                } catch (Exception e) {
                    Log.e(TAG, " Error Banner Ad Loading", e);
                }

            }


            // When the ad overlay closes, a player that the ad click paused is started again, and
            // paused is cleared only after the start. A null player throws here and the exception
            // is logged.
            @Override
            public void onAdClosed() {
                try {
                    if (pausedByAd && !mediaPlayer.isPlaying()) {
                        seekBar.setMax(mediaPlayer.getDuration());
                        mediaPlayer.start();
                        btnPlay.setBackgroundResource(R.drawable.ic_pause_black_24dp);
                        elapsedTimeLabel.clearAnimation();

                        // onCompletion listener
                        mediaPlayer.setOnCompletionListener(onCompletion);
                        paused = false;
                    }
                    pausedByAd = false;

                    Log.d(TAG, " Banner Ad Closed");
                    super.onAdClosed();
                } catch (Exception e) {
                    Log.e(TAG, " Error Banner Ad closing", e);
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                Log.e(TAG, "Ad Failed to Load: ");
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d(TAG, "Ad Opened");
                super.onAdOpened();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

        });
    }
        } catch (Exception e) {
            Log.e(TAG, "Failed to load banner ad", e);
        }
        //-------------------------------------------------------
        // stop AdMob Banner to stop mediaPlayer
    }

    /**
     * Content is drawn behind the status and navigation bars. The insets listener then pads the
     * root view by the bar sizes so the controls stay clear of them.
     */
    private void applyEdgeToEdge() {
        // Set transparent navigation bar
        Window window = getWindow();
        window.setNavigationBarColor(Color.TRANSPARENT);
        // Enable edge-to-edge
        WindowCompat.setDecorFitsSystemWindows(window, false);

        // Controller for the status bar icon color
        WindowInsetsControllerCompat windowInsetsController =
                new WindowInsetsControllerCompat(window, window.getDecorView());

        // Make the status bar transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        // Set status bar icon color based on the night mode in effect, chosen in the app or
        // followed from the system theme.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isNightMode = (nightModeFlags == Configuration.UI_MODE_NIGHT_YES);
        windowInsetsController.setAppearanceLightStatusBars(!isNightMode);

        // Apply padding to the root view to handle system insets (like navigation bar, status bar, etc.)
        View rootView = findViewById(android.R.id.content);
        if (rootView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(rootView, (view, insets) -> {
                // Use the right method to get system bars (like navigation bars, status bar)
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

                // Returning the insets unconsumed lets child views still receive them.
                return insets;
            });
        }
    }

    // --------------------------------------------------------------------------------
    // media player status handler
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        // handle messages sent to the handler
        // to update the progress of a media player on the screen
        @Override
        public void handleMessage(Message msg) {

            // Runs on the main looper, so it can update the views directly. Remaining time is
            // duration minus position: 200000 ms with 65000 played shows 2:15.
            try {
                // get the seek position from the message
                int currentPosition = msg.what;

                // set the progress of a SeekBar to the current seek
                seekBar.setProgress(currentPosition);

                // set the label to the elapsed time
                String elapsedTime = createTimeLabel(currentPosition);
                elapsedTimeLabel.setText(elapsedTime);

                // calculate remaining time and set label
                String remainingTime = createTimeLabel(mediaPlayer.getDuration() - currentPosition);
                remainingTimeLabel.setText(remainingTime);
            } catch (Exception e) {
                Log.e(TAG, " Error msg.what handler ", e);
            }
        }

        // method to convert milliseconds into a time format
        private String createTimeLabel(int time) {

            // string to hold the formatted time
            String timeLabel = "";

            // calculate hours, minutes and seconds from milliseconds
            int min = time / 1000 / 60 % 60;
            // Example: 3725000 ms gives hour 1, min 2, sec 5, shown as 1:02:05. 65000 ms gives
            // 1:05, with no hour part.
            int hour = (time / 1000 / 60) / 60 % 60;
            int sec = time / 1000 % 60;

            // format time as a string
            if (hour > 0) {
                try {
                    timeLabel = hour + ":";
                    if (min < 10) timeLabel += "0";
                    timeLabel += min + ":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                } catch (Exception e) {
                    Log.e(TAG, " Error timeLabel hour handler ", e);
                }
            } else {
                try {
                    timeLabel = min + ":";
                    if (sec < 10) timeLabel += "0";
                    timeLabel += sec;
                } catch (Exception e) {
                    Log.e(TAG, " Error timeLabel minutes handler ", e);
                }
            }

            return timeLabel;
        }
    };
    // stop media player status handler
    //-------------------------------------------------------
    // start OnCompletionListener for mediaPlayer on seekbar and pause buton

    // complete for the automatic switch to next sound
    private final MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        // With Auto on, the end of a track goes through the Next button, so sequential and shuffle
        // advance share one code path. A looping player does not reach completion, so Repeat takes
        // precedence over Auto without any check here.
        @Override
        public void onCompletion(MediaPlayer mp) {
            // check if is auto on
            // Activate the OnClickListener for the next button, simulating a click
            if (isAuto) {
                try {
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_black);

                    // perform the auto on click on the next button
                    btnNxt.performClick();
                } catch (Exception e) {
                    Log.e(TAG, " Error onCompletion listener", e);
                }

            } else {
                try {
                    // reset the buttons to indicate that the end of the audio has been reached
                    btnAuto.setBackgroundResource(R.drawable.ic_playlist_play_white);
                    btnPlay.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp);
                    stopRunnable();
                } catch (Exception e) {
                    Log.e(TAG, " Error onCompletion listener", e);
                }

            }

        }
    };

    // ------------------------------------------------------

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Removes mRunnable from handler only. The 500 ms progress loop is posted on mHandler and
     * keeps running, sending nothing while the player is not playing.
     */
    public void stopRunnable() {
        try {
            handler.removeCallbacks(mRunnable);
        } catch (Exception e) {
            Log.e(TAG, " Error stopRunnable", e);
        }

    }

    // ------------------------------------------------------
    // start media player blink animation
    private static final Animation anim = new AlphaAnimation(0.0f, 1.0f);

    /**
     * anim is static and shared, so its settings are reapplied on each call. It fades in and out
     * every 400 ms until clearAnimation is called when playback resumes. With paused false,
     * nothing starts.
     */
    public void blink() {
        try {
            // Blink the elapsed time label while paused
            anim.setDuration(400);
            anim.setStartOffset(20);
            // Mode Set to Reverse! -- Important Part!
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            if (paused) {
                try {
                    elapsedTimeLabel.startAnimation(anim);
                } catch (Exception e) {
                    Log.e(TAG, " Error elapsedTimeLabel startAnimation", e);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, " Error Blink Animation", e);
        }

    }

    public void releaseMediaPlayer() {
        // Stop, reset and release run in that order, then the field is nulled so later null checks
        // see no player. Pending progress messages are dropped afterwards, so handleMessage does
        // not run against a player that is gone.
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;

                // Clear the playback status handler
                handler.removeCallbacksAndMessages(null);

                // Stop any periodic UI updates related to playback
                stopRunnable();
            } catch (Exception e) {
                // Catch any exceptions during resource release
                Log.e("MediaPlayer", "Error releasing MediaPlayer", e);
            }
        }
    }


    // ------------------------------------------------------
    // AdMob pause and resume
    @Override
    public void onPause() {
        // Only the banner is paused here; audio keeps playing while the activity is in the
        // background.
        super.onPause();
        if (adView != null) {
            try {
                adView.pause();  // Pause the advertisement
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
                adView.resume();  // Resume the advertisement
            } catch (Exception e) {
                Log.e("AdMob", "Error resuming ad view", e);
            }
        }
    }

    // ------------------------------------------------------
    // Initialize the MediaPlayer only at app startup
    private void initializeMediaPlayer() {
        try {
            // Generating the media (mp3) files name
            if (mediaPlayer == null) {
                // Runs at startup with position still 0, so the first track is prepared but not
                // started; the Play branch for a stopped, unpaused player later replaces it. With
                // an empty playlist, get(0) throws and the exception is logged.
                resId = getResources().getIdentifier(playlist.get(position), "raw", getPackageName());
                if (resId != 0) {
                    mediaPlayer = MediaPlayer.create(ListenActivity.this, resId);
                    // 1 is full scale on both the left and right channels.
                    mediaPlayer.setVolume(1, 1);  // Start with full volume

                } else {
                    Log.e("Resource Error", "Resource not found: " + playlist.get(position));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, " Error initializeMediaPlayer", e);
        }

    }

    @Override
    protected void onDestroy() {
        // Pending ad callbacks and the progress loop are dropped, audio focus is given up and the
        // player is released before the ad view is destroyed; super.onDestroy runs last.
        if (adHandler != null) {
            adHandler.removeCallbacksAndMessages(null); // Remove all pending messages and callbacks to prevent memory leaks
        }
        mHandler.removeCallbacksAndMessages(null);
        if (focusRequest != null) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocusRequest(focusRequest);
        }

        // Release MediaPlayer
        try {
            releaseMediaPlayer(); // Make sure this method stops playback and releases resources
        } catch (Exception e) {
            Log.e("MediaPlayer", "Error releasing MediaPlayer in onDestroy()", e);
        }

        if (adView != null) {
            try {
                adView.destroy(); // Destroy the ad view to clean up resources
            } catch (Exception e) {
                Log.e(TAG, " Error releaseMediaPlayer in onDestroy", e);
            }

        }
        super.onDestroy();
    }
}
