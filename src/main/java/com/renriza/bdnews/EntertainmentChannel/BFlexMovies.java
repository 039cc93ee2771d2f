/*
 * Plays one HLS stream full screen in an ExoPlayer, with the same fixed channel list as
 * AmarBanglaLive shown beneath it. onCreate hides the action bar, builds a player that uses a
 * DefaultTrackSelector, points an HLS source at streamUrl and starts it. It then wires the
 * controller buttons for back, speed, seek, fullscreen, play, pause and track selection to that
 * player. The dialogShowing field keeps the track dialog to a single open instance. onPause,
 * onResume and onDestroy act on the player field, so they depend on onCreate having set it.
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
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;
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
 * An activity holding the one player, its selector and the track-dialog flag in public fields. The
 * click listeners and lifecycle overrides all use these fields.
 */
public class BFlexMovies extends AppCompatActivity {
    public PlayerView playerView;
    /**
     * Used only when onCreate builds the media source. Later changes to this field do not reach
     * the player.
     */
    public String streamUrl = "https://m-c036-j2apps.s.llnwi.net/hls/5045.BFlixMovies.in.m3u8?checkedby:iptvcat.net";
    public ExoPlayer player;
    public boolean isFullscreen = false;

    /**
     * Label order sets the index the speed dialog reports, from 0 for 0.25x to 4 for 2x. The
     * if-chain in the dialog listener matches on those indices.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    /**
     * Starts as false, so the first track-button tap may open the dialog.
     */
    public boolean dialogShowing;
    /**
     * The one selector passed both to the builder setup and to PlayerFragment. The dialog
     * therefore works on the player's own selector.
     */
    public DefaultTrackSelector trackSelector;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exo_player_entertainment);
        ActionBar ac =  getSupportActionBar();

        ac.hide();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must exist before the builder line that takes it as an argument.
        trackSelector = new DefaultTrackSelector(this);

        ExoPlayer.Builder b2 = new ExoPlayer.Builder(this);
        // Both this call and the next one receive the negated value of b2.buildCalled before it is
        // set to true. Keep the assignment after them.
        b2.trackSelectorSupplier = m.h(!b2.buildCalled, trackSelector);
        // checkState throws IllegalStateException on false. The builder must not already be
        // flagged as built.
        Assertions.checkState(!b2.buildCalled);
        b2.buildCalled = true;
        // The single player instance. Every listener and lifecycle method below uses it through
        // the player field.
        player = new SimpleExoPlayer(b2);

        playerView =  findViewById(R.id.ExoplayerView);
        // The returned DataSource.Factory is the one the HLS source factory reads the stream
        // through.
        DataSource.Factory mediaDataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // The source is set before prepare, so prepare has media to load. Playback then starts
        // once the player is ready, because play-when-ready is true.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // Looked up inside playerView, so each id must be in the controller layout. A null result
        // would fail at its setOnClickListener call.
        ImageView btnForword = playerView.findViewById(R.id.fwd);
        ImageView btnRewind = playerView.findViewById(R.id.rew);
        ImageView btnTrackselection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnSpeed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView btnBack = playerView.findViewById(R.id.BtnBack);

        TextView title = playerView.findViewById(R.id.Title);
        // Requires a "Title" string extra on the Intent. If it is absent, getStringExtra returns
        // null and toString throws NullPointerException.
        title.setText(getIntent().getStringExtra("Title").toString());

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No override of onBackPressed exists in this class, so this behaves like the
                // system back key.
                onBackPressed();
            }
        });

        btnSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh dialog. The reported index i is the chosen label's
                // position in speedOptions.
                AlertDialog.Builder builder = new AlertDialog.Builder(BFlexMovies.this);
                builder.setTitle("Play Back Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Every branch passes one factor to player.setPlaybackParameters with 1f
                        // as the second argument. Normal (i == 2) hides the label instead of
                        // showing "1X".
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
                        }
                        if (i == 2){
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters (1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 3){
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
                // Choosing an item closes the dialog. Cancelling it leaves the speed unchanged.
                builder.show();
            }
        });

        btnForword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves 10 seconds ahead, for example 30000 ms becomes 40000 ms. Unlike rewind,
                // this value is not bounded.
                player.seekTo(player.getCurrentPosition()+10000);
            }
        });
        btnRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamped at zero. For example, getCurrentPosition() of 7000 gives 7000 - 10000 =
                // -3000, so 0 is sent; getCurrentPosition() of 30000 sends 20000.
                if ((player.getCurrentPosition()-10000)<0)
                    player.seekTo(0);
                else
                    player.seekTo(player.getCurrentPosition() - 10000);
            }
        });
        ImageView fullScreenIcon = playerView.findViewById(R.id.fullscreen);
        // Fullscreen handling lives in FullscreenClickListener2, which is given this activity and
        // 0.
        fullScreenIcon.setOnClickListener(new FullscreenClickListener2(this, 0));
        // This searches the whole activity layout, not just playerView, for the play and pause
        // controls.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });
        // Pause only clears play-when-ready. The source and position are kept, so play continues
        // from the same point.
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });
        // All overrides below are empty. Events are delivered to this listener but change nothing
        // in the activity.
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

        // The empty callback means that controller visibility changes cause no action here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });


        // Here this inside onClick is the anonymous listener, so the activity is passed as
        // BFlexMovies.this instead.
        btnTrackselection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag stops a second selection dialog from opening over the first. It is set
                // before create runs, and the dismiss listener sets it back to false.
                if(!dialogShowing) {

                    // If canShow returns false, nothing happens and dialogShowing remains false,
                    // so another tap can try again.
                    if (!PlayerFragment.canShow(trackSelector)) {
                    } else {
                        dialogShowing = true;
                        // The dialog is shown through the activity's fragment manager, without a
                        // tag.
                        PlayerFragment.create(trackSelector, new DismissResetListener2(BFlexMovies.this, 0)).show(getSupportFragmentManager(), null);
                    }
                }
            }
        });

        RecyclerView recyclerView_Live = findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 gives a single-column list.
        recyclerView_Live.setLayoutManager(new GridLayoutManager(this, 1));
        // Filled with twelve entries, each with a title and a drawable, in the order the list
        // displays them.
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

        // The adapter is given this activity and the complete list.
        ChannelAdapter adapter = new ChannelAdapter(this, itemList);
        recyclerView_Live.setAdapter(adapter);
        // Stops the list from taking part in nested scrolling with any scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_Live, false);

    }
    @Override
    public void onDestroy() {
        // Frees the player before super.onDestroy. The player cannot be reused after this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Has the same effect as the pause button. The player and its source stay loaded.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Drops the position at which onPause stopped and moves to the window's default position.
        player.seekToDefaultPosition();
        // Follows seekToDefaultPosition() on every resume, including the first resume right after
        // onCreate.
        player.setPlayWhenReady(true);
        // The base-class resume runs after the player has been asked to play.
        super.onResume();
    }

}
