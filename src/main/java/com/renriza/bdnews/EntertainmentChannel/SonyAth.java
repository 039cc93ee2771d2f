/*
 * Plays one fixed HLS stream full-screen, with a list of entertainment channels below it. onCreate
 * builds an ExoPlayer with a DefaultTrackSelector, attaches it to the PlayerView through
 * ScreenHelpers.attachPlayer, and prepares an HlsMediaSource for streamUrl using the
 * DataSource.Factory it returns, so playback starts on launch. The player field is shared by the
 * speed dialog, the seek, play and pause buttons, the track dialog and the lifecycle methods, so
 * it must be assigned before any of them run. onPause holds playback, onResume seeks to the
 * default position and plays, and onDestroy releases the player.
 */
package com.renriza.bdnews.EntertainmentChannel;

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

import app.channel.ChannelAdapter;
import model.ChannelItem;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.player.PlayerFragment;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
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
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class SonyAth extends AppCompatActivity {

    /**
     * Assigned once in onCreate and read by every control callback and by onPause, onResume and
     * onDestroy.
     */
    public ExoPlayer player;
    public PlayerView playerView;

    /**
     * The single playlist this activity plays; the HlsMediaSource in onCreate is created from it.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/pSVzGmMpQR6jdmwwJg87OQ/master.m3u8";

    public boolean isFullscreen = false;
    /**
     * Keeps the track dialog from opening twice. Its dismiss listener resets it.
     */
    public boolean dialogShowing;
    public DefaultTrackSelector trackSelector;
    /**
     * Labels for the speed dialog. Their positions 0 to 4 match the rates 0.25, 0.5, 1, 1.5 and 2
     * chosen by the handler, so the array and the handler must be changed together.
     */
    public String[] playbackSpeeds = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);

        // hide action bar for stream page
        ActionBar actionBar = getSupportActionBar();
        // Requires a theme that supplies a support action bar, because getSupportActionBar returns
        // null when there is none.
        actionBar.hide();

        // hide status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Held in a field so the track button can pass the same selector the player was built with
        // to PlayerFragment.
        trackSelector = new DefaultTrackSelector(this);
        // player builder with the track selector, then build the player
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // This call and the next take the negation of buildCalled before buildCalled becomes true
        // below. Assigning buildCalled earlier would pass them false.
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.buildCalled, trackSelector);
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        // Builds the player only after buildCalled has been checked false and then set true.
        player = new SimpleExoPlayer(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        // attachPlayer links the view and the player and returns the DataSource.Factory the HLS
        // factory below loads data through.
        DataSource.Factory factory = ScreenHelpers.attachPlayer(playerView, player);

        HlsMediaSource mediaSource =
                new HlsMediaSource.Factory(factory)
                        .createMediaSource(MediaItem.fromUri(streamUrl));

        // Sets the source, then prepares it; with playWhenReady true, playback begins once enough
        // data has buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        ImageView forwardBtn = playerView.findViewById(R.id.fwd);
        ImageView rewindBtn = playerView.findViewById(R.id.rew);
        ImageView trackBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedBtn = playerView.findViewById(R.id.exo_playback_speed);
        final TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);

        TextView Title = playerView.findViewById(R.id.Title);
        // Requires the launching intent to carry a "Title" extra, because getStringExtra returns
        // null without one.
        final String recTitle = getIntent().getStringExtra("Title").toString();
        Title.setText(recTitle);

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        speedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SonyAth.this);
                builder.setTitle("Set Speed");
                // list of speeds; the chosen one is applied to the player
                builder.setItems(playbackSpeeds, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch writes the chosen label to the speed badge and applies the
                        // rate with pitch 1. For example, which 0 shows "0.25X" and plays at a
                        // quarter of normal speed. For index 2 the badge is hidden, because normal
                        // speed needs no label.
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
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
                builder.show();
            }
        });


        // seek 10 seconds forward
        forwardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves 10000 ms ahead of the current position; for example, 30000 becomes 40000.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        // seek 10 seconds back, not before the start
        rewindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start: at 4000 ms, 4000 − 10000 is below zero, so the seek goes to
                // 0 instead of −6000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // Fullscreen handling goes to FullscreenClickListener2, which receives this activity.
        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 3));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clears playWhenReady; the prepared source stays loaded, so the play button
                // can resume without preparing again.
                player.setPlayWhenReady(false);
            }
        });
        // Every override here has an empty body, so the listener adds no behavior; code reacting
        // to player events would go in these methods.
        player.addListener(new Player.Listener() {
            @Override
            public void A(int value) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void D(int value) {

            }

            @Override
            public void E(boolean value) {

            }

            @Override
            public void F() {

            }

            @Override
            public void G() {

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
            public void P(PlaybackException value) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void S(int value) {

            }

            @Override
            public void T(boolean first, int second) {

            }

            @Override
            public void X(PlaybackException value) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void b0(boolean value) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void i(boolean value) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onCues(List value) {

            }

            @Override
            public void l0(boolean value) {

            }

            @Override
            public void x(int value) {

            }

            @Override
            public void y(boolean first, int second) {

            }

            @Override
            public void z(boolean value) {

            }
        });

        // Empty callback; controller visibility changes are not acted on.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

        // A plain View.OnClickListener, so the dismiss listener below is given the activity
        // explicitly through SonyAth.this.
        trackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps do nothing while the dialog is marked shown or the trackSelector is not ready.
                if (!dialogShowing) {
                    if (PlayerFragment.canShow(trackSelector)) {
                        // Marked before show() so that a repeat tap while the dialog opens fails
                        // the check above.
                        dialogShowing = true;
                        PlayerFragment.create(trackSelector, new DismissResetListener2(SonyAth.this, 3))
                        .show(getSupportFragmentManager(), null);
                    }
                }
            }
        });


        RecyclerView recyclerView_entertainment = findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 places the channels in one column.
        recyclerView_entertainment.setLayoutManager(new GridLayoutManager(this, 1));

        // Items appear in the order they are added: twelve entries, each with a title and a
        // drawable resource ID.
        ArrayList<ChannelItem> channelItemList = new ArrayList<>();


        ChannelItem pointsTv = new ChannelItem();
        pointsTv.title = "BFlex Movies";
        pointsTv.imageRes = R.drawable.bflex_movies;
        channelItemList.add(pointsTv);

        ChannelItem pointsTv2 = new ChannelItem();
        pointsTv2.title = "Box Cinema";
        pointsTv2.imageRes = R.drawable.box_cinema;
        channelItemList.add(pointsTv2);

        ChannelItem pointsTv3 = new ChannelItem();
        pointsTv3.title = "Zee Cinema";
        pointsTv3.imageRes = R.drawable.zeebanglacinema;
        channelItemList.add(pointsTv3);

        ChannelItem pointsTv4 = new ChannelItem();
        pointsTv4.title = "Jalsa Movies";
        pointsTv4.imageRes = R.drawable.jalsamovies;
        channelItemList.add(pointsTv4);

        ChannelItem pointsTv5 = new ChannelItem();
        pointsTv5.title = "Amar Bangla";
        pointsTv5.imageRes = R.drawable.amar_bangla;
        channelItemList.add(pointsTv5);

        ChannelItem pointsTv6 = new ChannelItem();
        pointsTv6.title = "Sony Max";
        pointsTv6.imageRes = R.drawable.sony_max;
        channelItemList.add(pointsTv6);

        ChannelItem pointsTv7 = new ChannelItem();
        pointsTv7.title = "Sony Aath";
        pointsTv7.imageRes = R.drawable.sony_aath;
        channelItemList.add(pointsTv7);

        ChannelItem pointsTv8 = new ChannelItem();
        pointsTv8.title = "Sony SET";
        pointsTv8.imageRes = R.drawable.sony_set;
        channelItemList.add(pointsTv8);

        ChannelItem pointsTv9 = new ChannelItem();
        pointsTv9.title = "Sony SAB";
        pointsTv9.imageRes = R.drawable.sony_sab;
        channelItemList.add(pointsTv9);

        ChannelItem pointsTv10 = new ChannelItem();
        pointsTv10.title = "Sangeet Bangla";
        pointsTv10.imageRes = R.drawable.sangeet_bangla;
        channelItemList.add(pointsTv10);

        ChannelItem pointsTv11 = new ChannelItem();
        pointsTv11.title = "9XM HD";
        pointsTv11.imageRes = R.drawable.x9m;
        channelItemList.add(pointsTv11);

        ChannelItem pointsTv12 = new ChannelItem();
        pointsTv12.title = "Music India";
        pointsTv12.imageRes = R.drawable.musicindia;
        channelItemList.add(pointsTv12);


        // The adapter receives this activity and the complete list; the list is not changed after
        // this.
        ChannelAdapter pointsTableAdapter = new ChannelAdapter(this, channelItemList);
        recyclerView_entertainment.setAdapter(pointsTableAdapter);
        // Stops the list from sending nested scroll events to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_entertainment, false);

    }

    @Override
    public void onDestroy() {
        // Releases the player's resources when the activity is destroyed; nothing may use the
        // player after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Holds playback rather than releasing, so the same prepared player can continue in
        // onResume.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Seeks to the current item's default position, which for a live HLS stream lies near the
        // live edge, so returning to the screen continues near live instead of at the paused
        // point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }


}
