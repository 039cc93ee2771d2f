/*
 * Plays one HLS live stream full-screen in an ExoPlayer view with a custom controller, and lists
 * other channels in a single column below it. onCreate builds the player around a
 * DefaultTrackSelector that is also handed to the track dialog, loads the stream through the data
 * source factory returned when the view is attached, then binds the back, speed, seek, fullscreen,
 * play, pause and track buttons. The lifecycle overrides all use the player field, so onCreate
 * must set it before they run: onPause stops playback, onResume jumps to the default position and
 * restarts, onDestroy releases it.
 */
package com.renriza.bdnews.Sports;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ScreenHelpers;
import androidx.fragment.app.m;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;
import model.ChannelItem;
import app.player.PlayerFragment;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class DD_Sports extends AppCompatActivity {
    /**
     * Created once in onCreate and read by every click handler and lifecycle override; once
     * onDestroy releases it, no further calls on it are valid.
     */
    public    ExoPlayer    player;
    public PlayerView playerView;

    /**
     * Guards the track dialog: while true, taps on the track button open nothing.
     */
    public  boolean  dialogShowing;
    /**
     * The same selector instance goes into the player builder and into the track dialog, so
     * choices made in the dialog act on this player's tracks.
     */
    public DefaultTrackSelector     adsHelper;

    public String  streamUrl = "https://m-c25-j2apps.s.llnwi.net/hls/0179.DDSports.in.m3u8";
    /**
     * Order matters: the dialog reports the tapped row's index, and the handler maps 0 to 0.25x, 1
     * to 0.5x, 2 to normal, 3 to 1.5x and 4 to 2x.
     */
    public  String[] speedOptions = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sports);

        // Assumes the theme supplies a support action bar; hiding it together with the status bar
        // flag on the next line lets the player fill the screen.
        getSupportActionBar().hide();
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must exist before the builder below, which receives it as the source of its track
        // selector.
        adsHelper = new DefaultTrackSelector(DD_Sports.this);

        //****** Player Setup ******
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // buildCalled is still false when this runs, so the supplier is installed on a builder
        // that has not yet produced a player.
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.buildCalled, adsHelper);
        // The check has to come before the flag is set on the next line; in the other order
        // checkState would throw IllegalStateException.
        Assertions.checkState(!playerBuilder.buildCalled);
        // Marks the builder as consumed so it cannot produce a second player.
        playerBuilder.buildCalled = true;
        // The player is constructed straight from the prepared builder rather than through
        // build(), which is why the two lines above set the consumed state by hand.
        player = new SimpleExoPlayer(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        // The returned factory is the one the HLS source below loads its playlist and segments
        // through.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView , player);
        //****** Media Source External HLS(m3u8) Playable ******
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // The source must be set before prepare starts loading it, and setting playWhenReady
        // afterwards makes playback begin as soon as enough is buffered, without waiting for the
        // play button.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        //****** Custom Layout View ******
        ImageView Forward = playerView.findViewById(R.id.fwd);
        ImageView Rewind = playerView.findViewById(R.id.rew);
        ImageView Tracks = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView Speed_Btn = playerView.findViewById(R.id.exo_playback_speed);
        TextView Speed_View = playerView.findViewById(R.id.speed);
        ImageView BackBtn = playerView.findViewById(R.id.BtnBack);
        TextView vTitle = playerView.findViewById(R.id.Title);

        // The launching intent must carry a "Title" string extra; getStringExtra returns null when
        // it is absent, and toString would then throw.
        vTitle.setText(getIntent().getStringExtra("Title").toString());
        //******* Back Button Pressed *******
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //******* Player Speed Set Start *******
        // Show the first dialog with speed options when the "Speed" button is clicked

        Speed_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(DD_Sports.this);
                builder.setTitle("Set Speed");

                // setItems reports the tapped row as which, its index into speedOptions; the five
                // if blocks each test one index, so exactly one runs per tap.
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // Handle the selected speed option here based on the user's choice
                        if (which == 0) {
                            Speed_View.setVisibility(View.VISIBLE);
                            Speed_View.setText("0.25X");
                            // Only the speed changes; pitch stays 1.0 for every option, so 0.25x
                            // plays four times slower at normal pitch.
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            Speed_View.setVisibility(View.VISIBLE);
                            Speed_View.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            // Normal speed hides the label instead of setting text, so the label
                            // is visible only while a non-normal speed is active.
                            Speed_View.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1.0f, 1.0f);
                            player.setPlaybackParameters(param);
                        }

                        if (which == 3) {
                            Speed_View.setVisibility(View.VISIBLE);
                            Speed_View.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            Speed_View.setVisibility(View.VISIBLE);
                            Speed_View.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2.0f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });

                builder.show();
            }
        });
        //******* Player Speed Set End *******

        //******* Player FastForward/Rewind System *******
        //******* Time Set Millisecond *******
        Forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves 10,000 ms ahead of the current position, for example from 25,000 ms to
                // 35,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        Rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is computed first so a negative result can be clamped: at 4,000 ms it
                // is -6,000 and playback goes to 0, while at 25,000 ms it goes to 15,000.
                long toGuess = player.getCurrentPosition() - 10000;
                if (toGuess < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        //****** Player Full Screen System ******
        ImageView fullScreenIcon = playerView.findViewById(R.id.fullscreen);
        fullScreenIcon.setOnClickListener( new FullscreenClickListener2(this,16));

        // Play and pause only toggle playWhenReady, so the player keeps its buffer and position
        // across a pause.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        player.addListener(new Player.Listener() {
            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onPlayerError(PlaybackException error) { }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onCues(List list) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
            {
            }

        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });


        Tracks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if a dialog is already showing
                if (!dialogShowing) {
                    // The dialog opens only when no dialog is marked open and the selector reports
                    // it can be shown; dialogShowing is set before show so a quick second tap is
                    // ignored.
                    if (PlayerFragment.canShow(adsHelper)) {
                        dialogShowing = true;
                        // Show the dialog with the listener
                        PlayerFragment.create(adsHelper, new DismissResetListener2(DD_Sports.this,16))
                                .show(getSupportFragmentManager(), null);
                    }
                }
            }
        });

        //******* Player FastForward/Rewind System End *******

        //******* Player Full Screen System End *******

        RecyclerView recyclerView = findViewById(R.id.recyclerView_SportsTv);
        // A span count of 1 lays the channels out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        //Data
        ArrayList<ChannelItem> movieList = new ArrayList<>();

        // Eight entries are added in a fixed order, each pairing a display title with a drawable
        // resource; their list indexes 0 to 7 follow this order.
        ChannelItem ChannelItem = new ChannelItem();
        ChannelItem.title = "Sony Ten";
        ChannelItem.imageRes = R.drawable.sonyten1;
        movieList.add(ChannelItem);
        ChannelItem ChannelItem1 = new ChannelItem();
        ChannelItem1.title = "Sony Ten Hindi";
        ChannelItem1.imageRes = R.drawable.sonyten_hindi;
        movieList.add(ChannelItem1);
        ChannelItem ChannelItem2 = new ChannelItem();
        ChannelItem2.title = "Sony SIX";
        ChannelItem2.imageRes = R.drawable.sony_six;
        movieList.add(ChannelItem2);
        ChannelItem ChannelItem3 = new ChannelItem();
        ChannelItem3.title = "DD Sports";
        ChannelItem3.imageRes = R.drawable.dd_sports;
        movieList.add(ChannelItem3);
        ChannelItem ChannelItem4 = new ChannelItem();
        ChannelItem4.title = "Combat Go";
        ChannelItem4.imageRes = R.drawable.combat_go;
        movieList.add(ChannelItem4);
        ChannelItem ChannelItem5 = new ChannelItem();
        ChannelItem5.title = "Jio Cricket";
        ChannelItem5.imageRes = R.drawable.jio_cricket;
        movieList.add(ChannelItem5);
        ChannelItem ChannelItem6 = new ChannelItem();
        ChannelItem6.title = "Star Sport";
        ChannelItem6.imageRes = R.drawable.star_sport;
        movieList.add(ChannelItem6);
        ChannelItem ChannelItem7 = new ChannelItem();
        ChannelItem7.title = "Jio FootBall";
        ChannelItem7.imageRes = R.drawable.jio_fotball;
        movieList.add(ChannelItem7);

        ChannelAdapter mAdapter = new ChannelAdapter(this, movieList);
        ///Adapter
        recyclerView.setAdapter(mAdapter);

        // With nested scrolling off, the list's scroll events are not passed on to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }
    //******* Pause Player *******
    @Override
    public void onPause() {
        // Stops playback before the activity leaves the foreground but keeps the player and its
        // buffer, so onResume can restart it.
        player.setPlayWhenReady(false);
        super.onPause();
    }
    //******* Resume Player *******
    @Override
    public void onResume() {
        // Runs on first launch as well as on return; the default position of a live HLS stream
        // lies near the live edge, so coming back skips the time spent away instead of resuming
        // behind it.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
    //******* Player Off *******
    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources before the activity goes; the player
        // field must not be used after this.
        player.release();
        super.onDestroy();
    }

}
