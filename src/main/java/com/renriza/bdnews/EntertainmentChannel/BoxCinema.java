/*
 * Plays one live HLS stream full-screen with a custom control overlay, and lists a fixed set of
 * channels under the player. onCreate builds the track selector and player, hands the player to
 * ScreenHelpers.attachPlayer (whose returned data source factory feeds the HLS source), then
 * prepares and starts playback. Click handlers found inside the player view change speed, seek by
 * ten seconds, play, pause, go back, toggle fullscreen or open a track-selection fragment, all
 * acting on the shared player, trackSelector and dialogShowing fields. onPause, onResume and
 * onDestroy all dereference player, so onCreate must have built it before any of them run.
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

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;

import app.player.PlayerFragment;

import model.ChannelItem;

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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * One activity instance owns one player for its whole life, from onCreate until onDestroy releases
 * it.
 */
public class BoxCinema extends AppCompatActivity {


    /**
     * Guards the track-selection fragment: the settings click handler opens it only while this is
     * false and sets it to true first; nothing in this class sets it back to false.
     */
    public boolean dialogShowing;
    /**
     * The same selector goes to the player builder and to PlayerFragment.canShow and create, so
     * choices made in that fragment act on the tracks this player renders.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Assigned in onCreate; the lifecycle overrides below use it without a null check.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Read once in onCreate to build the HLS media item; changing it later does not change what
     * plays.
     */
    public String streamUrl = "https://m-c01-j2apps.s.llnwi.net/hls/6523.BOXCinema.in.m3u8";
    public boolean isFullscreen = false;
    /**
     * Array order is the `which` index the speed dialog reports: 0 is 0.25x, 2 is normal speed and
     * 4 is 2x, so reordering these entries means reordering the branches in the dialog handler
     * too.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);

        // Hides the support action bar and adds the window fullscreen flag before any player work,
        // so the video gets the whole screen.
        ActionBar actionBar =this.getSupportActionBar();
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // attach the track selector; the builder may be used only once
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // Assertions.checkState throws IllegalStateException when its argument is false; on this
        // new builder buildCalled is still false, so the check passes.
        Assertions.checkState(!builder.buildCalled);
        // Set only after both checks above have read buildCalled as false, so any later reuse of
        // this builder presents buildCalled as true to them.
        builder.buildCalled = true;
        // The player is built straight from the builder, picking up the track selector supplier
        // set above.
        player = new SimpleExoPlayer(builder);
        // The view must be looked up here, before attachPlayer, which needs both the view and the
        // player.
        playerView = findViewById(R.id.ExoplayerView);

        // The factory this call returns is what the HLS source below uses to load the playlist and
        // its segments.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView,player);

        // Wraps streamUrl in a MediaItem and lets the HLS factory turn it into a source this
        // player can play.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);     // opening source


        // Runs after the source is set, so the setPlayWhenReady(true) that follows applies to this
        // stream.
        player.prepare();
        // Playback starts as soon as enough data has buffered; onResume repeats this call whenever
        // the activity comes back.
        player.setPlayWhenReady(true);


        // These controls live inside the player view's layout, so they are looked up on playerView
        // rather than on the activity.
        ImageView fwdBtn = playerView.findViewById(R.id.fwd);
        ImageView revBtn = playerView.findViewById(R.id.rew);
        ImageView exo_trackButton =playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exo_speedControllerButton =playerView.findViewById(R.id.exo_playback_speed);
        // Shows the chosen speed whenever it is not normal; the Normal option hides it.
        TextView speedLabel =playerView.findViewById(R.id.speed);

        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);

        // Expects the launching intent to carry a "Title" string extra for the header text.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back arrow takes the same path as the system back key.
                onBackPressed();
            }
        });




        exo_speedControllerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder=new AlertDialog.Builder(BoxCinema.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // `which` is the index of the tapped label; choosing "1.5x" gives which 3,
                        // the label "1.5X" and PlaybackParameters(1.5f, 1.0f). The second argument
                        // is pitch, held at 1.0 for every option so only speed changes.
                        if (which == 0) {
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.25X");
                            PlaybackParameters param=new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(param);
                        }

                        if(which == 1){
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("0.5X");
                            PlaybackParameters param=new PlaybackParameters(0.5f,1.0f);
                            player.setPlaybackParameters(param);
                        }

                        // Normal speed hides the label instead of showing a 1X label.
                        if(which == 2){
                            speedLabel.setVisibility(View.GONE);
                            PlaybackParameters param=new PlaybackParameters(1.0f,1.0f);
                            player.setPlaybackParameters(param);
                        }



                        if(which == 3){
                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("1.5X");
                            PlaybackParameters param=new PlaybackParameters(1.5f,1.0f);
                            player.setPlaybackParameters(param);

                        }


                        if (which == 4) {

                            speedLabel.setVisibility(View.VISIBLE);
                            speedLabel.setText("2X");
                            PlaybackParameters param=new PlaybackParameters(2.0f,1.0f);
                            player.setPlaybackParameters(param);
                        }



                    }
                });
                // Builds and shows the list dialog; a tap on an item both runs the handler above
                // and dismisses the dialog.
                builder.show();

            }
        });

        fwdBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Jumps 10 000 ms past the current position, for example from 42 000 ms to 52 000
                // ms; this handler sets no upper limit.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        revBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps the rewind at the start: from 4 000 ms, 4 000 − 10 000 = −6 000 is below
                // 0, so it seeks to 0; from 25 000 ms it seeks to 15 000 ms.
                if (player.getCurrentPosition() - 10000 < 0) {
                  player.seekTo(0);
                } else {
                   player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });


        // Fullscreen icon
        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // Fullscreen toggling is handed to FullscreenClickListener, built with this activity and
        // 1.
        fullscreen.setOnClickListener(new FullscreenClickListener(this, 1));


        // Play and pause are looked up on the activity rather than on playerView.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same setPlayWhenReady(true) call used at start-up and in onResume.
                player.setPlayWhenReady(true);
            }
        });


        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same setPlayWhenReady(false) call that onPause makes.
                player.setPlayWhenReady(false);
            }
        });


        // Every callback in this listener has an empty body, so registering it changes no playback
        // behaviour.
        player.addListener(new Player.Listener() {
            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void P(PlaybackException error) {

            }

            @Override
            public void A(int i) {

            }

            @Override
            public void y(boolean b, int i) {

            }

            @Override
            public void z(boolean b) {
            }

            @Override
            public void x(int i) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onCues(List list) {

            }

            @Override
            public void i(boolean b) {

            }

            @Override
            public void b0(boolean b) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void T(boolean b, int i) {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void X(PlaybackException error) {

            }

            @Override
            public void F() {
            }

            @Override
            public void D(int i) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void l0(boolean b) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void E(boolean b) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void G() {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }
        });



        // The controller visibility callback is empty as well, so showing or hiding the controls
        // triggers nothing here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });


        // Settings icon
        exo_trackButton.setOnClickListener(new BoxCinemaDismissHandler(this) {
            @Override
            public void onClick(View v) {
                // Opens the fragment only when no dialog is flagged as open and
                // PlayerFragment.canShow accepts the selector.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    // The flag is set before the fragment is shown, so a quick second tap already
                    // sees true and opens no second one.
                    dialogShowing = true;



                    // Shown through the fragment manager that getSupportFragmentManager() returns,
                    // with a null tag.
                    PlayerFragment.create(trackSelector, new DismissResetListener(this, 1)).show(getSupportFragmentManager(), null);

                }

            }
        });



        // Recycler View
        RecyclerView recyclerView = findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 lays the channel list out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        // The adapter shows items in the order they are added here.
        ArrayList<ChannelItem> ChannelItemList = new ArrayList<ChannelItem>();

        // Each entry carries a display title and a drawable resource id for its logo.
        ChannelItem channelItem_1 = new ChannelItem();
        channelItem_1.title = "BFlex Movies";
       channelItem_1.imageRes = R.drawable.bflex_movies;
        ChannelItemList.add( channelItem_1);


        ChannelItem channelItem_2 = new ChannelItem();
        channelItem_2.title = "Box Cinema";
        channelItem_2.imageRes = R.drawable.box_cinema;
        ChannelItemList.add( channelItem_2);



        ChannelItem channelItem_3 = new ChannelItem();
        channelItem_3.title = "Zee Cinema";
        channelItem_3.imageRes = R.drawable.zeebanglacinema;
        ChannelItemList.add( channelItem_3);


        ChannelItem channelItem_4 = new ChannelItem();
        channelItem_4.title = "Jalsa Movies";
        channelItem_4.imageRes = R.drawable.jalsamovies;
        ChannelItemList.add( channelItem_4);



        ChannelItem channelItem_5 = new ChannelItem();
        channelItem_5.title = "Amar Bangla";
        channelItem_5.imageRes = R.drawable.amar_bangla;
        ChannelItemList.add( channelItem_5);


        ChannelItem channelItem_6 = new ChannelItem();
        channelItem_6.title = "Sony Max";
        channelItem_6.imageRes = R.drawable.sony_max;
        ChannelItemList.add( channelItem_6);


        ChannelItem channelItem_7 = new ChannelItem();
        channelItem_7.title = "Sony Aath";
        channelItem_7.imageRes = R.drawable.sony_aath;
        ChannelItemList.add( channelItem_7);


        ChannelItem channelItem_8 = new ChannelItem();
        channelItem_8.title = "Sony SET";
        channelItem_8.imageRes = R.drawable.sony_set;
        ChannelItemList.add( channelItem_8);



        ChannelItem channelItem_9 = new ChannelItem();
        channelItem_9.title = "Sony SAB";
        channelItem_9.imageRes = R.drawable.sony_sab;
        ChannelItemList.add( channelItem_9);



        ChannelItem channelItem_10 = new ChannelItem();
        channelItem_10.title = "Sangeet Bangla";
        channelItem_10.imageRes = R.drawable.sangeet_bangla;
        ChannelItemList.add( channelItem_10);



        ChannelItem channelItem_11 = new ChannelItem();
        channelItem_11.title = "9XM HD";
        channelItem_11.imageRes = R.drawable.x9m;
        ChannelItemList.add( channelItem_11);



        ChannelItem channelItem_12 = new ChannelItem();
        channelItem_12.title = "Music India";
        channelItem_12.imageRes = R.drawable.musicindia;
        ChannelItemList.add( channelItem_12);


        // The adapter gets this activity as its context and the finished list.
        ChannelAdapter channelAdapter = new ChannelAdapter(this, ChannelItemList);
        recyclerView.setAdapter(channelAdapter);

        // Turns off nested scrolling for the list, so its scrolls are not dispatched to a nested
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Release frees the player's resources; it comes before super.onDestroy, and player must
        // not be used after this point.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing here stops playback whenever the activity leaves the foreground.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Moves to the default position of the current window, which for a live HLS window is near
        // its live edge, so returning skips what aired while paused; it also runs on first start,
        // right after onCreate.
        player.seekToDefaultPosition();
        // Runs after seekToDefaultPosition() and before super.onResume, resuming playback
        // whenever the activity returns.
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
