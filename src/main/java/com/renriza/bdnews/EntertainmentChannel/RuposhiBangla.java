/*
 * Shows one fixed HLS stream in an ExoPlayer that fills the window, with a one-column list of
 * channel entries below the video. Setup in onCreate runs in a fixed order: create the track
 * selector, build the player around it, bind it to the PlayerView, load the stream through an
 * HTTP-backed HlsMediaSource, prepare it, and start playing. After that, the controller's custom
 * buttons (back, speed, ten-second seeks, track dialog, fullscreen, play, pause) are wired to the
 * same player. onResume, onPause and onDestroy then resume at the default position, stop playback
 * and release the player.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import app.channel.ChannelAdapter;
import app.dialog.FullscreenClickListener2;
import model.ChannelItem;
import app.player.PlayerFragment;

import java.util.ArrayList;

/**
 * Its fields are public and hold state shared between the click listeners created in onCreate and
 * the lifecycle callbacks, above all the single player.
 */
public class RuposhiBangla extends AppCompatActivity {

    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Playlist URI loaded once in onCreate through MediaItem.fromUri; changing it changes what
     * this screen plays.
     */
    public String streamUrl = "https://catchup.yuppcdn.net/amazonv2/20/preview/rupashibangala/master/master.m3u8";
    public boolean isFullscreen = false;
    /**
     * Speed dialog labels; the click handler maps each index to a speed (0 to 0.25, 1 to 0.5, 2 to
     * 1, 3 to 1.5, 4 to 2), so reordering labels here without changing the handler would apply the
     * wrong speeds.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    /**
     * False at start; only the track-selection button sets it, and only that dialog's dismiss
     * callback clears it.
     */
    public boolean dialogShowing;
    /**
     * The player and the track dialog share this one selector object.
     */
    public DefaultTrackSelector trackSelector;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // Should be called first.


        // The content view has to exist before the findViewById calls below can find the player
        // and list views.
        setContentView(R.layout.exo_player_entertainment);

        // Hiding the app bar and setting FLAG_FULLSCREEN together give the video the full window,
        // status bar area included.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // create a player instance
        ExoPlayer.Builder exobuilder = new ExoPlayer.Builder(this);
        // The selector must be set before build() for the player to choose tracks through it.
        exobuilder.setTrackSelector(trackSelector);
        player = exobuilder.build();


        playerView = findViewById(R.id.ExoplayerView);
        playerView.setPlayer(player);

        // A DefaultHttpDataSource factory with default settings supplies the network reads for the
        // playlist and its media segments.
        DataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory();
        HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);

        HlsMediaSource mediaSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(streamUrl));
        // Setting the source does not load it; the prepare call below starts loading.
        player.setMediaSource(mediaSource);

        // Prepare the player.
        player.prepare();


        // Start the playback.
        player.setPlayWhenReady(true);

        // The buttons and labels are part of the PlayerView's controller layout, so they are
        // searched within playerView.
        ImageView btnfwd = playerView.findViewById(R.id.fwd);
        ImageView btnrew = playerView.findViewById(R.id.rew);
        ImageView exo_track_selection_view = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exo_playback_speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedLabel = playerView.findViewById(R.id.speed);
        ImageView btnback = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);

        // Requires a "Title" string extra on the starting intent; a missing extra makes
        // getStringExtra return null, and toString then throws a NullPointerException.
        Title.setText(getIntent().getStringExtra("Title").toString());
        btnback.setOnClickListener(v -> {
            onBackPressed();
        });

        // Builds a new speed dialog on every tap and applies the chosen row straight away.
        // Example: the fourth row gives which 3, so speed becomes 1.5f, pitch stays 1f, and the
        // label reads 1.5X.
        exo_playback_speed.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(RuposhiBangla.this);
            builder.setTitle("Set Speed");
            builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (which==0){
                        speedLabel.setVisibility(View.VISIBLE);
                        speedLabel.setText("0.25X");
                        // The first argument of PlaybackParameters is speed and the second is
                        // pitch; keeping pitch at 1f leaves the tone unchanged when the speed
                        // changes.
                        PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                        player.setPlaybackParameters(param);
                    }
                    if (which==1){
                        speedLabel.setVisibility(View.VISIBLE);
                        speedLabel.setText("0.5X");
                        PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                        player.setPlaybackParameters(param);
                    }
                    if (which==2){
                        // Choosing Normal hides the label, so it is visible only at speeds other
                        // than 1.
                        speedLabel.setVisibility(View.GONE);
                        PlaybackParameters param = new PlaybackParameters(1f, 1f);
                        player.setPlaybackParameters(param);
                    }
                    if (which==3){
                        speedLabel.setVisibility(View.VISIBLE);
                        speedLabel.setText("1.5X");
                        PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                        player.setPlaybackParameters(param);
                    }
                    if (which==4){
                        speedLabel.setVisibility(View.VISIBLE);
                        speedLabel.setText("2X");
                        PlaybackParameters param = new PlaybackParameters(2f, 1f);
                        player.setPlaybackParameters(param);
                    }
                }
            });
            builder.show();
        });

        // Forward seek adds 10000 ms, ten seconds, to the current position.
        btnfwd.setOnClickListener(v -> player.seekTo(player.getCurrentPosition() + 10000));
        // Rewind subtracts ten seconds but stops at zero: at 3000 ms the result would be -7000, so
        // it seeks to 0; at 40000 ms it seeks to 30000.
        btnrew.setOnClickListener(v -> {
            if (player.getCurrentPosition() - 10000 < 0)
                player.seekTo(0);
            else
                player.seekTo(player.getCurrentPosition() - 10000);
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // The fullscreen button hands its clicks to FullscreenClickListener2, created with this
        // activity and the argument 2.
        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 2));
        // Play and pause are found through the activity's view tree, not through playerView, and
        // call straight into the shared player.
        findViewById(R.id.exo_play).setOnClickListener(v -> player.play());

        findViewById(R.id.exo_pause).setOnClickListener(v -> player.pause());

        // None of the overridden callbacks has a body, so state changes, errors and track changes
        // pass without any reaction here.
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }
        });

        // Controller show and hide events have no effect.
        playerView.setControllerVisibilityListener(visibility -> {
        });

        exo_track_selection_view.setOnClickListener(v -> {
            // Blocks a second track dialog while one is open. The dismiss callback resets the
            // flag, and the dialog opens only when PlayerFragment.canShow accepts the
            // selector.
            if (!dialogShowing) {
                // When canShow rejects the selector, nothing opens and dialogShowing is left
                // false, so the next tap checks again.
                if (PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // dialogShowing is set before show, and only the dismiss callback passed here
                    // sets it back to false.
                    PlayerFragment.create(trackSelector, dismissedDialog -> dialogShowing = false).show(getSupportFragmentManager(), null);
                }
            }
        });

        // Builds twelve channel entries for a single-column grid. Each entry needs its own new
        // ChannelItem; reusing one instance would make every row share the last title and image.
        RecyclerView recyclerView;
        recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> EntertanmentList = new ArrayList<>();
        ChannelItem item = new ChannelItem();
        item.title = "BFlex Movies";
        item.imageRes = R.drawable.bflex_movies;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Box Cinema";
        item.imageRes = R.drawable.box_cinema;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Zee Cinema";
        item.imageRes = R.drawable.zeebanglacinema;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Jalsa Movies";
        item.imageRes = R.drawable.jalsamovies;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Amar Bangla";
        item.imageRes = R.drawable.amar_bangla;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Sony Max";
        item.imageRes = R.drawable.sony_max;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Sony Aath";
        item.imageRes = R.drawable.sony_aath;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Sony SET";
        item.imageRes = R.drawable.sony_set;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Sony SAB";
        item.imageRes = R.drawable.sony_sab;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Sangeet Bangla";
        item.imageRes = R.drawable.sangeet_bangla;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "9XM HD";
        item.imageRes = R.drawable.x9m;
        EntertanmentList.add(item);
        item = new ChannelItem();
        item.title = "Music India";
        item.imageRes = R.drawable.musicindia;
        EntertanmentList.add(item);

        // Rows are shown in the order the entries were added, with this activity passed to the
        // adapter as its first argument.
        ChannelAdapter adapter = new ChannelAdapter(RuposhiBangla.this, EntertanmentList);
        recyclerView.setAdapter(adapter);

        // With nested scrolling off, the list stops passing nested-scroll events to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }


    @Override
    public void onResume() {
        // Seeking to the default position puts a live stream near its live edge, so coming back
        // shows current content instead of the moment playback paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
    @Override
    public void onPause() {
        // Stops playback through play-when-ready only; the player and its buffer stay allocated
        // until onDestroy.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // After release the player holds no decoders or network resources, and it must not be
        // called again.
        player.release();
        super.onDestroy();
    }

}
