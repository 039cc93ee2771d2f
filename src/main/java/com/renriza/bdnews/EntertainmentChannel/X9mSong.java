/*
 * A full-screen activity that plays one fixed HLS stream with ExoPlayer and lists channels below
 * the player. onCreate builds a player that shares one DefaultTrackSelector with the track dialog.
 * It attaches the player to the PlayerView through ScreenHelpers.attachPlayer and loads an
 * HlsMediaSource through the factory that call returns, then prepares and auto-plays. Overlay
 * buttons drive the shared player field: back, a speed dialog, 10-second seeks, play, pause,
 * fullscreen through FullscreenClickListener2, and track selection guarded by dialogShowing with a
 * DismissResetListener2. onResume jumps to the default position and plays, onPause stops playback,
 * and onDestroy releases the player.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.ScreenHelpers;
import androidx.fragment.app.m;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.player.PlayerFragment;

import model.ChannelItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class X9mSong extends AppCompatActivity {

    /**
     * Built once in onCreate and used by every listener and lifecycle method; it is released in
     * onDestroy and must not be used afterwards.
     */
    public ExoPlayer player;
    /**
     * Playlist URL passed to MediaItem.fromUri; it is the only stream played here and must be an
     * HLS playlist for the HLS source.
     */
    public String streamUrl = "https://d2q8p4pe5spbak.cloudfront.net/bpk-tv/9XM/9XM.isml/index.m3u8?checkedby:iptvcat.net";
    /**
     * Used by both the player and PlayerFragment, so replacing it after onCreate would separate
     * the dialog from the player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Becomes true when a track dialog is opened; the track button does nothing while it is true.
     */
    public boolean dialogShowing;
    /**
     * Looked up once in onCreate; most overlay controls are found inside it rather than in the
     * activity layout.
     */
    public PlayerView playerView;
    public boolean isFullscreen = false;
    /**
     * The row order is the speed mapping: which 0 to 4 select 0.25x, 0.5x, 1x, 1.5x and 2x in that
     * order, so labels and the if chain must change together.
     */
    public String[] speedLabels = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);
        // The activity theme must provide an action bar; otherwise getSupportActionBar returns
        // null and hide() throws.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // FLAG_FULLSCREEN also hides the status bar, so the player takes the whole screen.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The same DefaultTrackSelector instance is passed to the player builder and to the track
        // selection dialog, so the dialog changes the tracks the player really uses.
        trackSelector = new DefaultTrackSelector(/* context= */ this);

        // New builder; its track selector supplier is swapped for the shared selector before the
        // player is built.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // The supplier value comes from m.h, given whether the builder is still unbuilt and the
        // shared trackSelector; this must happen before buildCalled turns true.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // buildCalled is checked and then set before SimpleExoPlayer is created, so this builder
        // counts as used and does not produce a second player.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        // SimpleExoPlayer reads the configured builder, including the supplier set above.
        player = new SimpleExoPlayer(builder);

        // Found in the activity layout; the following overlay lookups go through this view.
        playerView = findViewById(R.id.ExoplayerView);
        // Returns the DataSource.Factory that the HLS source uses to fetch playlists and segments.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        // No network work happens here; loading begins at prepare.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // The order is set source, then prepare, then playWhenReady, so playback starts by itself
        // once enough data is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

        // If the controller layout has no view with one of these ids, findViewById returns null
        // and the listener setup below throws.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rev = playerView.findViewById(R.id.rew);
        ImageView trackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        // Speed indicator; it stays hidden at normal speed and shows the label for any other
        // speed.
        TextView speed = playerView.findViewById(R.id.speed);

        ImageView back = playerView.findViewById(R.id.BtnBack);


        TextView Title = playerView.findViewById(R.id.Title);
        // Requires a "Title" string extra on the launching Intent; a missing extra makes
        // getStringExtra return null and the toString call throw NullPointerException.
        final String apptitle = getIntent().getStringExtra("Title").toString();
        Title.setText(apptitle);
        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds a fresh speed dialog on each tap.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(X9mSong.this);

                alertDialog.setTitle("Set Speed");
                // which is the position of the tapped label in speedLabels; only one of the five
                // branches below can match.
                alertDialog.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            // Each branch passes pitch 1f, so speed changes leave pitch alone; for
                            // example, which 3 gives PlaybackParameters(1.5f, 1f).
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            // Choosing normal resets the speed to 1f and hides the indicator
                            // instead of labelling it.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                alertDialog.show();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay back button follows the same path as the system back key.
                onBackPressed();

            }
        });

        // Adds 10000 ms to the current position: 30,000 ms becomes 40,000 ms, with no upper clamp
        // here.
        fwd.setOnClickListener(view -> {
            long pos1 = player.getCurrentPosition();
            player.seekTo(pos1 + 10000);

        });
        rev.setOnClickListener(view -> {
            // Subtracting 10000 ms from 7,000 ms gives -3,000, so the seek goes to 0 instead; from
            // 18,000 ms it goes to 8,000 ms.
            long diff = player.getCurrentPosition() - 10000;
            if (diff < 0) {
                player.seekTo(0);
            } else {
                player.seekTo(player.getCurrentPosition() - 10000);
            }

        });
// getting reference of fullscreenButton
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);

// adding click listener
        fullscreenButton.setOnClickListener(new FullscreenClickListener2(X9mSong.this, 5));

        // Looked up on the activity, not playerView; setOnClickListener replaces any earlier
        // listener on these buttons, so each tap only sets playWhenReady.
        findViewById(R.id.exo_play)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                player.setPlayWhenReady(true);

                            }
                        });

        findViewById(R.id.exo_pause)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The player stays prepared while paused, so play continues from
                                // where it stopped.
                                player.setPlayWhenReady(false);

                            }
                        });
        // All callbacks are empty, so registering this listener does not change playback; event
        // handling would go into the matching method.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onRenderedFirstFrame() {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }


            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }


            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }


        });
        // Controller visibility changes are delivered here and ignored.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });

        // A plain click listener; the dismiss listener below receives the activity itself through
        // X9mSong.this.
        trackSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogShowing is raised before showing the dialog, so later taps do nothing while
                // it is true, until the dismiss listener lowers it. The dialog is also skipped when
                // PlayerFragment.canShow finds nothing for the selector.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // The dialog gets the same selector the player uses and is shown on the
                    // support fragment manager with no tag.
                    PlayerFragment.create(trackSelector, new DismissResetListener2(X9mSong.this, 5))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recList = findViewById(R.id.recyclerView_EntertainmentTv);
        // One span makes the grid a single-column list.
        recList.setLayoutManager(new GridLayoutManager(this, 1));
        // Display order follows the add() calls, which add twelve fixed title and drawable pairs.
        ArrayList<ChannelItem> list = new ArrayList<ChannelItem>();
        ChannelItem ci = new ChannelItem();
        ci.title = "BFlex Movies";
        ci.imageRes = R.drawable.bflex_movies;
        list.add(ci);

        ChannelItem ci1 = new ChannelItem();
        ci1.title = "Box Cinema";
        ci1.imageRes = R.drawable.box_cinema;
        list.add(ci1);

        // Added before ci2, so it is the third row regardless of its variable number.
        ChannelItem ci3 = new ChannelItem();
        ci3.title = "Zee Cinema";
        ci3.imageRes = R.drawable.zeebanglacinema;
        list.add(ci3);


        ChannelItem ci2 = new ChannelItem();
        ci2.title = "Jalsa Movies";
        ci2.imageRes = R.drawable.jalsamovies;
        list.add(ci2);

        ChannelItem ci4 = new ChannelItem();
        ci4.title = "Amar Bangla";
        ci4.imageRes = R.drawable.amar_bangla;
        list.add(ci4);

        ChannelItem ci5 = new ChannelItem();
        ci5.title = "Sony Max";
        ci5.imageRes = R.drawable.sony_max;
        list.add(ci5);

        ChannelItem ci6 = new ChannelItem();
        ci6.title = "Sony Aath";
        ci6.imageRes = R.drawable.sony_aath;
        list.add(ci6);

        ChannelItem ci7 = new ChannelItem();
        ci7.title = "Sony SET";
        ci7.imageRes = R.drawable.sony_set;
        list.add(ci7);

        ChannelItem ci8 = new ChannelItem();
        ci8.title = "Sony SAB";
        ci8.imageRes = R.drawable.sony_sab;
        list.add(ci8);

        ChannelItem ci9 = new ChannelItem();
        ci9.title = "Sangeet Bangla";
        ci9.imageRes = R.drawable.sangeet_bangla;
        list.add(ci9);

        ChannelItem ci10 = new ChannelItem();
        ci10.title = "9XM HD";
        ci10.imageRes = R.drawable.x9m;
        list.add(ci10);

        ChannelItem ci11 = new ChannelItem();
        ci11.title = "Music India";
        ci11.imageRes = R.drawable.musicindia;
        list.add(ci11);


        // The adapter receives the finished list and the activity as context.
        ChannelAdapter ca = new ChannelAdapter(this, list);
        recList.setAdapter(ca);

        // disable scroll
        ViewCompat.setNestedScrollingEnabled(recList, false);

    }


    @Override
    public void onResume() {
        // Seeks to the window's default position, near the live edge for a live stream, so coming
        // back skips what played during the pause.
        player.seekToDefaultPosition();
        // This also runs right after onCreate, so the first start passes through the same seek and
        // play.
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only stops playback; the media and buffer stay loaded until onDestroy.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, after which no listener may call into the player.
        player.release();
        super.onDestroy();
    }
}
