package com.renriza.bdnews.Sports;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.d;
import androidx.fragment.app.m;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.dialog.FullscreenClickListener2;
import listener.DismissResetListener2;

import base.BasePlayerActivity;
import base.TitleBar;

import captions.CaptionGroup;

import checks.Conditions;

import app.player.PlayerFragment;

import groups.TrackGroupList;

import metadata.StreamMetadata;

import viewsupport.ViewSupport;

import playback.BasicStreamPlayer;
import playback.DeviceDetails;
import playback.MediaEntry;
import playback.MediaInfo;
import playback.MediaTimeline;
import playback.PlayerBase;
import playback.PlayerControl;
import playback.PlayerError;
import playback.SpeedParams;
import playback.StreamPlayer;
import playback.VideoDimensions;

import java.util.ArrayList;
import java.util.List;

import selection.TrackChoices;
import selection.TrackChooser;

import sources.StreamSource;

/**
 * Fullscreen player screen that plays one fixed HLS stream and lists sports channels below the
 * player in a single-column list.
 */
public class StarSport extends BasePlayerActivity {
    public PlayerView playerView;
    public StreamPlayer player;

    public TrackChooser dataSource;
    public boolean dialogShown;

    /**
     * Must point to an HLS playlist, because the only source built from it below is an
     * HlsMediaSource.
     */
    public String streamUrl = "http://stream.example:8880/live/USERNAME/PASSWORD/179338.m3u8";

    /**
     * Array order is the dialog order; the handler maps index 0..4 to these labels, so reordering
     * or adding entries means updating those branches too.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean initialized = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sports);

        TitleBar actionBar = getTitleBar();
        actionBar.hide();

        // The fullscreen flag is added after the title bar is hidden, so the screen shows no bars
        // at all.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This chooser is stored in a field because the track dialog later queries it and hands it
        // to the dialog.
        dataSource =new TrackChooser(this);

        StreamPlayer.Setup build = new StreamPlayer.Setup(this);
        TrackChooser dataSourceFactory = dataSource;
        // The selector supplier is assigned while the setup is still unbuilt; once built is set
        // below, the setup can't be changed.
        build.selectorSupplier = m.h(!build.built, dataSourceFactory);


        // Fails if this setup was already used, so a StreamPlayer.Setup builds at most one player.
        Conditions.checkState(!build.built);
        build.built = true;

        player = new BasicStreamPlayer(build);


        playerView = findViewById(R.id.ExoplayerView);
        // The stream factory is tied to both the view and the player, so the player must exist
        // before the source is created.
        StreamSource.Factory b = d.l(playerView,player);
        // The playlist URL is wrapped in a media entry and turned into an HLS source.
        HlsMediaSource source = new HlsMediaSource.Factory(b).a(MediaEntry.fromUri(streamUrl));
        // Order matters: attach the source, then prepare, then turn on autoplay so playback starts
        // without a tap.
        player.setSource(source);
        player.prepare();
        player.setAutoPlay(true);

        // These controls are looked up inside the player view, not the activity layout, because
        // they belong to its controller.
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView fwd = playerView.findViewById(R.id.fwd);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView rew = playerView.findViewById(R.id.rew);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView audioSelectBtn = playerView.findViewById(R.id.exo_track_selection_view);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView speedSet = playerView.findViewById(R.id.exo_playback_speed);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView speedText = playerView.findViewById(R.id.speed);

        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView back = playerView.findViewById(R.id.BtnBack);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView title = playerView.findViewById(R.id.Title);
        title.setText(getIntent().getStringExtra("Title").toString());

        // Routes the on-screen back button through the normal back handling, so back-press
        // behaviour applies to both.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StarSport.this.onBackPressed();
            }
        });


        // on below line we are adding on click listener for speed image view.
        speedSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // for speed of video we are creating a dialog.
                androidx.appcompat.app.a_2.a_3 builder = new androidx.appcompat.app.a_2.a_3(StarSport.this);

                // on below line we are setting title for our dialog.
                builder.setTitle("Set Speed");

                // on below line we are adding the speed options to our dialog.
                builder.a(speedOptions, new DialogInterface.OnClickListener() {
                    // Only indices 0..4 are handled; any other value leaves the speed unchanged.
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // on below line we are checking the value of which.
                        if (which == 0) {

                            // if which is 0 we are setting Speed to 0.25.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            // Only the first argument varies between options; the second stays at
                            // 1f for every speed.
                            SpeedParams speedParamaeters = new SpeedParams(0.25f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setSpeedParams(speedParamaeters);
                        }
                        // on below line we are checking the value of which .
                        if (which == 1) {

                            // if which is 1 we are setting Speed to 0.5.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            SpeedParams speedParamaeters = new SpeedParams(0.5f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setSpeedParams(speedParamaeters);
                        }
                        // on below line we are checking the value of which .
                        if (which == 2) {

                            // if which is 2 we are setting Speed to 1.
                            speedText.setVisibility(View.GONE);
                            // Normal speed hides the label instead of showing "1X", so the label
                            // appears only while the speed is not normal.
                            SpeedParams speedParamaeters = new SpeedParams(1f, 1f);
                            player.setSpeedParams(speedParamaeters);
                        }

                        // on below line we are checking the value of which .
                        if (which == 3) {

                            // if which is 3 we are setting Speed to 1.5.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            SpeedParams speedParamaeters = new SpeedParams(1.5f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setSpeedParams(speedParamaeters);
                        }
                        if (which == 4) {

                            // if which is 4 we are setting Speed to 2.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            SpeedParams speedParamaeters = new SpeedParams(2f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setSpeedParams(speedParamaeters);
                        }

                    }
                });
                // on below line we are displaying dialog box.
                builder.b();

            }
        });



        // Skips ahead 10000 in the units getPosition returns.
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PlayerBase) player).seekToPosition(player.getPosition() + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start; from position 4000 this seeks to 0, from 25000 it seeks to
                // 15000.
                if (player.getPosition() - 10000 < 0) {
                    ((PlayerBase) player).seekToPosition(0);
                } else ((PlayerBase) player).seekToPosition(player.getPosition() - 10000);
            }
        });

        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 19));



        // Play and pause only switch autoplay, so the current position is kept.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PlayerBase) player).setAutoPlay(true);
            }

        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PlayerBase) player).setAutoPlay(false);
            }
        });




        player.addCallback(new PlayerControl.Callback() {
            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onError(PlayerError error) {

            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onShuffleModeChanged(boolean enabled) {

            }

            @Override
            public void onFirstFrameRendered() {

            }

            @Override
            public void onSeekFinished() {

            }

            @Override
            public void onTracksChanged(TrackGroupList trackGroups, TrackChoices trackChoices) {

            }

            @Override
            public void onTimelineChanged(MediaTimeline timeline, int reason) {

            }

            @Override
            public void onDeviceDetailsChanged(DeviceDetails deviceDetails) {

            }

            @Override
            public void onActionsChanged(PlayerControl.Actions actions) {

            }

            @Override
            public void onPositionJump(PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int reason) {

            }

            @Override
            public void onMediaEntryChanged(MediaEntry mediaEntry, int reason) {

            }

            @Override
            public void onMediaInfoChanged(MediaInfo mediaInfo) {

            }

            @Override
            public void onSpeedParamsChanged(SpeedParams speedParams) {

            }

            @Override
            public void onSuppressionChanged(int reason) {

            }

            @Override
            public void onAutoPlayChanged(boolean autoPlay, int reason) {

            }

            @Override
            public void onListInfoChanged(MediaInfo mediaInfo) {

            }

            @Override
            public void onEvents(PlayerControl source, PlayerControl.EventSet events) {

            }

            @Override
            public void onCaptions(CaptionGroup captions) {

            }

            @Override
            public void onLoadingChanged(boolean loading) {

            }

            @Override
            public void onSurfaceResized(int width, int height) {

            }

            @Override
            public void onVideoDimensionsChanged(VideoDimensions videoSize) {

            }

            @Override
            public void onPlayingChanged(boolean playing) {

            }

            @Override
            public void onMetadata(StreamMetadata metadata) {

            }

            @Override
            public void onVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onCueList(List cues) {

            }

            @Override
            public void onSilenceSkipChanged(boolean enabled) {

            }

            @Override
            public void onSessionChanged(int sessionId) {

            }

            @Override
            public void onStateChanged(boolean autoPlay, int state) {

            }

            @Override
            public void onLoadingStateChanged(boolean loading) {

            }

        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.b_2.e_2() {
            @Override
            public void C(int visibility) {

            }
        });


        audioSelectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens nothing while dialogShown is true or the chooser has nothing to offer, so
                // taps can't stack a second dialog.
                if (!dialogShown && PlayerFragment.canShow(dataSource)) {
                    dialogShown = true;
                    PlayerFragment.create(dataSource, new DismissResetListener2(StarSport.this, 19))
                            .show(StarSport.this.getFragmentHost(),null);
                }
            }

        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_SportsTv);
        // Span count 1 gives a single column.
        recyclerView.setLayoutManager
                (new GridLayoutManager(this, 1));
        // Insertion order is the display order in the list.
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        ChannelItem channelItem = new ChannelItem();
        channelItem.title = "Sony Ten";
        channelItem.imageRes = R.drawable.sonyten1;
        channelItems.add(channelItem);
        ChannelItem channelItem2 = new ChannelItem();
        channelItem2.title = "Sony Ten Hindi";
        channelItem2.imageRes = R.drawable.sonyten_hindi;
        channelItems.add(channelItem2);
        ChannelItem channelItem3 = new ChannelItem();
        channelItem3.title = "Sony SIX";
        channelItem3.imageRes = R.drawable.sony_six;
        channelItems.add(channelItem3);
        ChannelItem channelItem4 = new ChannelItem();
        channelItem4.title = "DD Sports";
        channelItem4.imageRes = R.drawable.dd_sports;
        channelItems.add(channelItem4);
        ChannelItem channelItem5 = new ChannelItem();
        channelItem5.title = "Combat Go";
        channelItem5.imageRes = R.drawable.combat_go;
        channelItems.add(channelItem5);
        ChannelItem jioCric = new ChannelItem();
        jioCric.title = "Jio Cricket";
        jioCric.imageRes = R.drawable.jio_cricket;
        channelItems.add(jioCric);

        ChannelItem starSport = new ChannelItem();
        starSport.title = "Star Sport";
        starSport.imageRes = R.drawable.star_sport;
        channelItems.add(starSport);

        ChannelItem jioFootball = new ChannelItem();
        jioFootball.title = "Jio FootBall";
        jioFootball.imageRes = R.drawable.jio_fotball;
        channelItems.add(jioFootball);

        ChannelAdapter adapter = new ChannelAdapter(this, channelItems);
        recyclerView.setAdapter(adapter);
        // Disabling nested scrolling lets an enclosing scroll container handle scrolling instead
        // of this list.
        ViewSupport.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // The player is released before the activity tears down, so nothing plays after the screen
        // is destroyed.
        player.release();
        super.onDestroy();
    }



    @Override
    public void onPause() {
        // Pausing only turns off autoplay; the player keeps its source and position for onResume.
        player.setAutoPlay(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((PlayerBase) player).resumePlayback();
        // Autoplay is turned back on after resuming, undoing the onPause change so playback
        // continues where it stopped.
        player.setAutoPlay(true);
        super.onResume();
    }
}
