/*
 * Plays one HLS stream full screen in an ExoPlayer and shows a fixed list of channel entries
 * beneath it. onCreate hides the action bar, builds the player around a DefaultTrackSelector,
 * loads the stream named by streamUrl and starts it at once, then connects the controller's
 * buttons to that same player. The track button uses the dialogShowing field so that only one
 * selection dialog is open at a time. The lifecycle overrides pause, restart and release the
 * player that onCreate stored, so onCreate must have built it before any of them run.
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
import model.ChannelItem;
import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;
import app.player.PlayerFragment;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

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
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * An activity whose fields hold the one player, its track selector and the dialog flag. The click
 * listeners created in onCreate and the lifecycle overrides at the end of the class all share
 * these fields.
 */
public class AmarBanglaLive extends AppCompatActivity {

    public PlayerView playerView;
    /**
     * Read only once, in onCreate, when the media source is created. Changing the field after that
     * has no effect on what is already playing.
     */
    public String streamUrl = "https://stream1.livebox.co.in/kbcreationhls/live.m3u8";
    public ExoPlayer player;
    public boolean isFullscreen = false;

    /**
     * Defaults to false, so the first tap on the track button is allowed to open the dialog.
     */
    public boolean dialogShowing;
    /**
     * The same instance goes to the builder setup and to PlayerFragment.canShow and create. The
     * dialog therefore works on the selector that was handed to the player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * The order of these labels fixes the index that the speed dialog reports. Index 0 is 0.25x
     * and index 4 is 2x, and the if-chain inside the dialog listener relies on that order.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exo_player_entertainment);

        ActionBar ac =  getSupportActionBar();

        ac.hide();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the builder because it is an argument to the builder setup just below.
        trackSelector = new DefaultTrackSelector(this);

        ExoPlayer.Builder b2 = new ExoPlayer.Builder(this);
        // This call and the next one both read b2.buildCalled before it is set to true below.
        // Moving the assignment up would change the argument each of them receives.
        b2.trackSelectorSupplier = m.h(!b2.buildCalled, trackSelector);
        // Assertions.checkState throws IllegalStateException when its argument is false. The
        // builder must therefore not already be marked as built at this point.
        Assertions.checkState(!b2.buildCalled);
        b2.buildCalled = true;
        // This is the only player instance in the activity. Every listener and lifecycle method
        // below refers to it through the player field.
        player = new SimpleExoPlayer(b2);

        playerView =  findViewById(R.id.ExoplayerView);
        // The DataSource.Factory returned for this view and player is the one the HLS factory on
        // the next line loads the stream through.
        DataSource.Factory mediaDataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // The source is set before prepare so that prepare has media to load. With
        // setPlayWhenReady(true), playback starts as soon as enough of the stream is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // These lookups search only inside playerView, so the ids must exist in its controller
        // layout. A missing id returns null and then fails at the setOnClickListener call.
        ImageView btnForword = playerView.findViewById(R.id.fwd);
        ImageView btnRewind = playerView.findViewById(R.id.rew);
        ImageView btnTrackselection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);

        ImageView btnBack = playerView.findViewById(R.id.BtnBack);

        TextView title = playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra. Without it, getStringExtra
        // returns null and the toString call throws NullPointerException before any listener is
        // wired.
        title.setText(getIntent().getStringExtra("Title").toString());


        btnSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap. The index i passed to the item listener is
                // the position of the chosen label in speedOptions.
                AlertDialog.Builder builder = new AlertDialog.Builder(AmarBanglaLive.this);
                builder.setTitle("Play Back Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {


                        // Each branch sets the label and passes one factor to
                        // player.setPlaybackParameters, and the second argument is always 1f.
                        // Normal (i == 2) hides the label instead of showing "1X".
                        if (i == 0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters (0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                         if (i == 1){
                             speed.setVisibility(View.VISIBLE);
                             speed.setText("0.5X");
                             PlaybackParameters param = new PlaybackParameters (0.5f, 1f);
                             player.setPlaybackParameters(param);
                        }  if (i == 2){
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters (1f, 1f);
                            player.setPlaybackParameters(param);
                        }  if (i == 3) {
                             speed.setVisibility(View.VISIBLE);
                             speed.setText("1.5X");
                             PlaybackParameters param = new PlaybackParameters (1.5f, 1f);
                             player.setPlaybackParameters(param);
                        }
                         if (i == 4){
                             speed.setVisibility(View.VISIBLE);
                             speed.setText("2X");
                             PlaybackParameters param = new PlaybackParameters (2f, 1f);
                             player.setPlaybackParameters(param);
                        }

                    }
                });
                // Picking an item closes the dialog. Nothing changes if the dialog is cancelled.
                builder.show();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This class does not override onBackPressed, so the button takes the same path as
                // the system back key.
                onBackPressed();
            }
        });

        btnForword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds 10 seconds to the current position, for example 25000 ms becomes 35000 ms.
                // There is no upper bound here, unlike the clamp in the rewind handler.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });
        btnRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value passed to seekTo is never negative. For example, getCurrentPosition()
                // of 4000 gives 4000 - 10000 = -6000, so 0 is sent; getCurrentPosition() of 25000
                // sends 15000.
                if ((player.getCurrentPosition()-10000)<0)
                    player.seekTo(0);
                else
                    player.seekTo(player.getCurrentPosition() - 10000);
            }
        });
        ImageView fullScreenIcon = playerView.findViewById(R.id.fullscreen);

        // The icon's behavior is in FullscreenClickListener, which receives this activity and 0.
        fullScreenIcon.setOnClickListener(new FullscreenClickListener(this, 0));
        // Unlike the lookups above, this one searches the whole activity layout, which contains
        // playerView and its controller.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play and pause only toggle play-when-ready. The position and the loaded source
                // stay as they are.
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });
        // Every override in this listener has an empty body. Player events therefore reach it but
        // trigger nothing in this activity.
        player.addListener(new Player.Listener() {

            @Override
            public void x(int i) {

            }

            @Override
            public void F() {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void A(int i) {

            }

            @Override
            public void G() {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void P(PlaybackException mediaMetadata) {

            }

            @Override
            public void z(boolean b) {

            }

            @Override
            public void l0(boolean b) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void D(int shuffleModeEnabled) {

            }

            @Override
            public void E(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void T(boolean b, int reason) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void i(boolean b) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void b0(boolean b) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void X(PlaybackException mediaMetadata) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }
        });

        // The controller shows and hides with no reaction here, because onVisibilityChange is
        // empty.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });

        // Inside this anonymous subclass, this refers to the handler object, not the activity. So
        // DismissResetListener below receives the handler, while the BFlexMovies version passes
        // the activity explicitly.
        btnTrackselection.setOnClickListener(new AmarBanglaLiveDismissHandler(this) {
            @Override
            public void onClick(View v) {
                // dialogShowing stops a second selection dialog from opening over the first. It is
                // set before create runs, and the dismiss listener sets it back to false.
                if(!dialogShowing) {

                    // When canShow returns false, nothing happens and dialogShowing stays false. A
                    // later tap can then try again.
                    if (!PlayerFragment.canShow(trackSelector)) {
                    } else {
                        dialogShowing = true;
                        // The fragment is shown through the activity's fragment manager with a
                        // null tag.
                        PlayerFragment.create(trackSelector, new DismissResetListener(this, 0)).show(getSupportFragmentManager(), null);
                    }
                }
            }
        });

        RecyclerView recyclerView_Live = findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 lays the grid out as a single column, one entry per row.
        recyclerView_Live.setLayoutManager(new GridLayoutManager(this, 1));

        // Twelve entries are added in a fixed order, and the list shows them in that insertion
        // order. Each entry sets only a title and a drawable resource.
        ArrayList<ChannelItem> itemList = new ArrayList();

        ChannelItem item1 = new ChannelItem();
        item1.title = "BFlex Movies";
        item1.imageRes = R.drawable.bflex_movies;
        itemList.add(item1);

        ChannelItem item2 = new ChannelItem();
        item2.title = "Box Cinema";
        item2.imageRes = R.drawable.box_cinema;
        itemList.add(item2);

        ChannelItem item3 = new ChannelItem();
        item3.title = "Zee Cinema";
        item3.imageRes = R.drawable.zeebanglacinema;
        itemList.add(item3);

        ChannelItem item4= new ChannelItem();
        item4.title = "Jalsa Movies";
        item4.imageRes = R.drawable.jalsamovies;
        itemList.add(item4);

        ChannelItem item5 = new ChannelItem();
        item5.title = "Amar Bangla";
        item5.imageRes = R.drawable.amar_bangla;
        itemList.add(item5);

        ChannelItem item6 = new ChannelItem();
        item6.title = "Sony Max";
        item6.imageRes = R.drawable.sony_max;
        itemList.add(item6);

        ChannelItem item7 = new ChannelItem();
        item7.title = "Sony Aath";
        item7.imageRes = R.drawable.sony_aath;
        itemList.add(item7);

        ChannelItem item8 = new ChannelItem();
        item8.title = "Sony SET";
        item8.imageRes = R.drawable.sony_set;
        itemList.add(item8);

        ChannelItem item9 = new ChannelItem();
        item9.title = "Sony SAB";
        item9.imageRes = R.drawable.sony_sab;
        itemList.add(item9);

        ChannelItem item10 = new ChannelItem();
        item10.title = "Sangeet Bangla";
        item10.imageRes = R.drawable.sangeet_bangla;
        itemList.add(item10);

        ChannelItem item11 = new ChannelItem();
        item11.title = "9XM HD";
        item11.imageRes = R.drawable.x9m;
        itemList.add(item11);

        ChannelItem item12 = new ChannelItem();
        item12.title = "Music India";
        item12.imageRes = R.drawable.musicindia;
        itemList.add(item12);

        // The adapter receives this activity and the finished list. Entries added after this line
        // would not be part of the list the adapter was given.
        ChannelAdapter adapter = new ChannelAdapter(this, itemList);
        recyclerView_Live.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not take part in nested scroll
        // dispatch with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_Live, false);

    }
    @Override
    public void onDestroy() {
        // Released before super.onDestroy. The player must not be used after this call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops playback the same way the pause button does, while keeping the player and its
        // source.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Discards the position where onPause stopped and jumps to the window's default position
        // instead.
        player.seekToDefaultPosition();
        // seekToDefaultPosition() runs just before this call on every resume, including the first
        // resume straight after onCreate.
        player.setPlayWhenReady(true);
        // The player calls happen before super.onResume, so playback is requested before the base
        // class finishes resuming.
        super.onResume();
    }

}
