/*
 * Plays a single live HLS stream full screen with ExoPlayer, using the same layout, controls and
 * twelve-entry channel list as SonyMaxHd. onCreate creates one DefaultTrackSelector, builds the
 * player around it, loads the HLS source made from streamUrl and starts playback. It then wires
 * back, speed, seek, fullscreen, play/pause and track-selection controls, with dialogShowing
 * gating the track dialog. onPause, onResume and onDestroy act on the same player field, which
 * onCreate must set before any of them or any handler runs.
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
import com.google.android.exoplayer2.ui.PlayerControlView;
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
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.List;

public class SonySab extends AppCompatActivity {
    /**
     * Address of the HLS master playlist; onCreate wraps it in the one MediaItem that the player
     * loads.
     */
    public String streamUrl ="https://pubads.g.doubleclick.net/ssai/event/UI4QFJ_uRk6aLxIcADqa_A/master.m3u8";
    public boolean isFullscreen  = false;
    /**
     * Order matters: the speed handler maps which 0 to 4 onto these labels by position, so
     * "Normal" at index 2 means speed 1.
     */
    public String[] speedOptions = { "0.25x","0.5x", "Normal", "1.5x","2x"};

    public PlayerView playerView;
    /**
     * Set once in onCreate and released in onDestroy; the seek, speed, play/pause handlers and
     * lifecycle methods all go through this field.
     */
    public ExoPlayer player;
    /**
     * Shared between the player builder and PlayerFragment, so tracks chosen in the dialog apply
     * to the playing stream.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * False until the track button opens a dialog; while it is true, further taps on that button
     * do nothing.
     */
    public boolean dialogShowing;


    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById in this method; before inflation those lookups
        // return null.
        setContentView(R.layout.exo_player_entertainment);
        ActionBar actionBarHolder = getSupportActionBar();
        // Needs a theme with an action bar: getSupportActionBar returns null otherwise and hide()
        // would throw.
        actionBarHolder.hide();
        // Hides the status bar for the whole window, independent of the player's fullscreen
        // button.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Held in a field so that the track button handler, which runs after onCreate returns, can
        // pass it to PlayerFragment.
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // Reads builder.buildCalled while it is still false, so it has to run before the check and
        // the flag assignment that follow.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // Guards single use of the builder: after buildCalled is set to true, any further pass
        // through this check fails.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        // Built from the builder after buildCalled became true, so this builder yields this one
        // player only.
        player = new SimpleExoPlayer(builder);
        playerView = findViewById(R.id.ExoplayerView);
        // The returned factory comes from attachPlayer, which is given the view and the player;
        // the HLS source below fetches its data through it.
        DataSource.Factory factory = ScreenHelpers.attachPlayer(playerView,player);
        HlsMediaSource videoSource = new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(videoSource);
        // Loading starts here; playWhenReady on the next line makes playback begin once the buffer
        // allows it.
        player.prepare();
        player.setPlayWhenReady(true);
        // Looked up inside playerView, so each id must be part of the player's control layout, or
        // the listener call on the null result throws.
        ImageView forwardButton = playerView.findViewById(R.id.fwd);
        ImageView rewindButton = playerView.findViewById(R.id.rew);
        ImageView trackBtn = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exo_playback_speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);

        TextView ChannelName = playerView.findViewById(R.id.Title);
        // Expects the launching intent to include a "Title" string extra; the direct toString()
        // call throws a NullPointerException when it is absent.
        String title_name =   getIntent().getStringExtra("Title").toString();
        ChannelName.setText(title_name);
        BtnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Sends the back icon tap down the same path as the system back button.
                onBackPressed();
            }
        });
        exo_playback_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh for each tap of the speed icon; nothing from a previous dialog is
                // reused.
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SonySab.this);
                alertDialogBuilder.setTitle("Set Speed");
                alertDialogBuilder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Define the playback speeds for each option
                        if (which == 0) {
                            // With which 0 the player runs at 0.25 speed and unchanged pitch 1f,
                            // so one minute of stream lasts four minutes, and the label shows
                            // 0.25X.
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2) {
                            // The Normal choice resets speed to 1 and hides the label, so the
                            // label only shows when playback is not at normal speed.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        // Only one branch can match because which is a single index; any value
                        // outside 0 to 4 leaves the speed and label untouched.
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                    });
                alertDialogBuilder.show();
            }
        });

        // Moves forward by 10000 ms; from 60000 ms the player seeks to 70000 ms.
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Player) player)
                        .seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the seek at zero or above: from 3000 ms, 3000 - 10000 = -7000 is negative,
                // so the target is 0; from 60000 ms the target is 50000 ms.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                }
                else {
                    ((Player) player)
                            .seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        // FullscreenClickListener2 is given this activity and the constant 4, and does the work
        // when the button is tapped.
        fullscreenButton.setOnClickListener(new FullscreenClickListener2(this,4));
        // Found via the activity rather than playerView; play and pause both toggle only
        // playWhenReady and keep the current position.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });


        // All callbacks here have empty bodies, so the listener currently reacts to no player
        // event; behaviour goes into the method for the event that should trigger it.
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
            public void P(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void S(int value) {

            }

            @Override
            public void T(boolean value, int reason) {

            }

            @Override
            public void X(PlaybackException error) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void b(Cue cues) {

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
            public void onCues(List cues) {

            }

            @Override
            public void l0(boolean value) {

            }

            @Override
            public void x(int value) {

            }

            @Override
            public void y(boolean value, int reason) {

            }

            @Override
            public void z(boolean value) {

            }

        });

        // Controller visibility changes arrive here but the body is empty, so they cause nothing.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {;
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        // Unlike SonyMaxHd, this handler is a plain View.OnClickListener, so the dismiss listener
        // gets the outer activity through SonySab.this.
        trackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The track dialog opens only when no dialog flag is set and canShow(trackSelector)
                // returns true. Setting the flag before show() stops a fast second tap from
                // opening another.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // Shown with the activity's fragment manager and no tag.
                    PlayerFragment.create(trackSelector, new DismissResetListener2(SonySab.this,4))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);
        // Span count 1 gives one column, so the grid behaves as a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);

        recyclerView.setLayoutManager(layoutManager);
        // Twelve hard-coded channels with a title and drawable each; the adapter receives them in
        // this order.
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        ChannelItem channelItem = new ChannelItem();
        channelItem.title = "BFlex Movies";
        channelItem.imageRes = R.drawable.bflex_movies;
        channelItems.add(channelItem);

        ChannelItem channelItem1 = new ChannelItem();
        channelItem1.title = "Box Cinema";
        channelItem1.imageRes = R.drawable.box_cinema;
        channelItems.add(channelItem1);

        ChannelItem channelItem2= new ChannelItem();
        channelItem2.title = "Zee Cinema";
        channelItem2.imageRes = R.drawable.zeebanglacinema;
        channelItems.add(channelItem2);

        ChannelItem channelItem3 = new ChannelItem();
        channelItem3.title = "Jalsa Movies";
        channelItem3.imageRes = R.drawable.jalsamovies;
        channelItems.add(channelItem3);

        ChannelItem channelItem4 = new ChannelItem();
        channelItem4.title = "Amar Bangla";
        channelItem4.imageRes = R.drawable.amar_bangla;
        channelItems.add(channelItem4);

        ChannelItem channelItem5 = new ChannelItem();
        channelItem5.title = "Sony Max";
        channelItem5.imageRes = R.drawable.sony_max;
        channelItems.add(channelItem5);

        ChannelItem channelItem6 = new ChannelItem();
        channelItem6.title = "Sony Aath";
        channelItem6.imageRes = R.drawable.sony_aath;
        channelItems.add(channelItem6);

        ChannelItem channelItem7 = new ChannelItem();
        channelItem7.title = "Sony SET";
        channelItem7.imageRes = R.drawable.sony_set;
        channelItems.add(channelItem7);
        ChannelItem channelItem8 = new ChannelItem();
        channelItem8.title = "Sony SAB";
        channelItem8.imageRes = R.drawable.sony_sab;
        channelItems.add(channelItem8);
        ChannelItem channelItem9= new ChannelItem();
        channelItem9.title = "Sangeet Bangla";
        channelItem9.imageRes = R.drawable.sangeet_bangla;
        channelItems.add(channelItem9);

        ChannelItem channelItem10 = new ChannelItem();
        channelItem10.title = "9XM HD";
        channelItem10.imageRes = R.drawable.x9m;
        channelItems.add(channelItem10);

        ChannelItem channelItem11 = new ChannelItem();
        channelItem11.title = "Music India";
        channelItem11.imageRes = R.drawable.musicindia;
        channelItems.add(channelItem11);




        // Create an instance of the adapter and set it to the RecyclerView
        ChannelAdapter adapter = new ChannelAdapter(this,channelItems);
        recyclerView.setAdapter(adapter);
        // Disables nested scrolling for the list, so its scrolls are not passed to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Releases the player before the activity is torn down; nothing may call the player after
        // this point.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Leaves the player prepared and only clears playWhenReady, so onResume can resume without
        // preparing again.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Moves to the default position of the current item, the live edge for a live stream, so
        // playback resumes at live rather than where it paused. This also runs after onCreate on
        // first launch.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
