/*
 * Plays one HLS live stream in a full-screen player with its own controls, and shows a fixed list
 * of channels under it. onCreate first builds a DefaultTrackSelector and hands it to the player
 * builder. It then creates the player, gives it and the PlayerView to ScreenHelpers.attachPlayer
 * for a data source factory, and starts the stream at streamUrl. After that it wires the speed,
 * seek, fullscreen, play/pause, back and track buttons, all found inside the player's layout. The
 * player field is shared by those listeners and by onPause, onResume and onDestroy, which pause
 * it, jump it back to its default position, and release it.
 */
package com.renriza.bdnews.NationalLiveTv;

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
import java.util.Objects;

public class S1tIndia extends AppCompatActivity {
    // Player variables
    public ExoPlayer player;
    /**
     * Assigned in onCreate from R.id.ExoplayerView; every control except play and pause is then
     * found with playerView.findViewById, so those ids must exist inside the player view's layout.
     */
    public PlayerView playerView;

    /**
     * One instance shared twice: it goes into the builder's supplier before the player is built,
     * and the same object is handed to PlayerFragment when the track button is tapped.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set once the track button has shown its fragment. The fragment's dismiss listener clears it,
     * so that button acts again.
     */
    public boolean dialogShowing;

    /**
     * Handed to MediaItem.fromUri and wrapped in an HlsMediaSource, so it has to name an HLS
     * playlist; any other format would need a different media source.
     */
    public String streamUrl = "https://m-c03-j2apps.s.llnwi.net/hls/1872.FirstIndiaNewsRajasthan.in.m3u8";
    /**
     * Rows of the speed dialog; the click handler works by position, so indexes 0 to 4 must keep
     * this order to map onto speeds 0.25, 0.5, 1, 1.5 and 2.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById in this method, because all the views are taken from
        // this layout.
        setContentView(R.layout.exo_player_national_channel);

//        get actionbar and apply changes
        ActionBar actionBar = getSupportActionBar();
        // Fails here with NullPointerException if getSupportActionBar() returns null, rather than at
        // the hide() call on the next line.
        Objects.requireNonNull(actionBar);
        actionBar.hide();

//        Hide status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder so the same instance can be passed both to the builder and
        // later to the track fragment.
        trackSelector = new DefaultTrackSelector(S1tIndia.this);

//        load link in Exo player
        ExoPlayer.Builder builder = new ExoPlayer.Builder(S1tIndia.this);
        // builder.buildCalled is still false here and at the check below, so both receive true.
        // Setting buildCalled before these reads would flip both arguments.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // the builder may only be used once
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        // The player is made from the builder only after buildCalled is set.
        player = new SimpleExoPlayer(builder);
        playerView = findViewById(R.id.ExoplayerView);

        // attachPlayer takes both the view and the player and returns the DataSource.Factory that
        // the HLS factory on the next line needs, so it has to run before the media source is
        // built.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        HlsMediaSource streamLink = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(streamLink);
        // prepare starts loading the source set just above; with playWhenReady set to true next,
        // playback begins as soon as enough is buffered.
        player.prepare();
        player.setPlayWhenReady(true);

//        InitComponents
        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView rewind = playerView.findViewById(R.id.rew);
        ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);

        TextView title = playerView.findViewById(R.id.Title);
        // Precondition: the launching intent must carry a "Title" string extra. getStringExtra
        // returns null when it is absent, and calling toString on that throws
        // NullPointerException.
        title.setText(getIntent().getStringExtra("Title").toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same path as the system back key, so the activity's normal back handling and
                // then onPause and onDestroy follow.
                onBackPressed();
            }
        });

//        Change video speed
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap, so nothing from an earlier choice is kept in
                // it.
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(S1tIndia.this);
                mBuilder.setTitle("Set Speed");
                mBuilder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the row's position in speedOptions. Example: tapping "0.25x" gives
                        // i = 0, shows "0.25X" and sets speed 0.25. The second PlaybackParameters
                        // argument is pitch, left at 1 in every branch.
                        if (i == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (i == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        // "Normal" hides the label instead of writing "1X", so the label is
                        // visible only while speed is not 1.
                        if (i == 2) {
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        // Example: the fourth row, "1.5x", gives i = 3; the label reads "1.5X" and
                        // speed becomes 1.5.
                        if (i == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        if (i == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                // Tapping a row in a setItems list also closes the dialog, so one tap both applies
                // the speed and dismisses it.
                mBuilder.show();
            }
        });

//        Forward
        forward.setOnClickListener(new View.OnClickListener() {
            // Adds 10 * 1000 = 10000 to getCurrentPosition(). Example: getCurrentPosition() = 25000
            // gives seekTo(35000).
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() + 10 * 1000);
            }
        });

//        Rewind
        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamps so seekTo never gets a negative value. Example: getCurrentPosition() = 4000
                // gives 4000 - 10000 = -6000, which is below 0, so seekTo(0) is used.
                // getCurrentPosition() = 15000 gives seekTo(5000).
                if ((player.getCurrentPosition() - 10 * 1000) < 0)
                    player.seekTo(0);
                else
                    player.seekTo(player.getCurrentPosition() - 10 * 1000);
            }
        });

//        Go fullscreen
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        // All behavior of the fullscreen button is in FullscreenClickListener2, which receives
        // this activity.
        fullscreenButton.setOnClickListener(new FullscreenClickListener2(S1tIndia.this, 10));
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });

//        play and pause
        findViewById(R.id.exo_play)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // exo_play and exo_pause are found on the activity rather than on
                                // playerView, so they may sit anywhere in the content view. Each
                                // of them only changes playWhenReady, leaving the position and the
                                // media as they are.
                                player.setPlayWhenReady(true);
                            }
                        });

        findViewById(R.id.exo_pause)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                player.setPlayWhenReady(false);
                            }
                        });


        player.addListener(new Player.Listener() {
            @Override
            public void A(int i) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void D(int i) {

            }

            @Override
            public void E(boolean b) {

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
            public void P(PlaybackException mediaMetadata) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void S(int error) {

            }

            @Override
            public void T(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void X(PlaybackException mediaMetadata) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void b0(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void i(boolean b) {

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
            public void l0(boolean b) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void z(boolean b) {

            }
        });

//        Option
        trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogShowing is set before the fragment is created, so a second tap cannot create
                // another one.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // The fragment gets the same trackSelector the player was built with, so
                    // choices made in it act on this player. DismissResetListener2 is given this
                    // activity, and the dialogShowing note above says it clears the flag when the
                    // fragment closes.
                    PlayerFragment.create(
                            trackSelector,
                            new DismissResetListener2(S1tIndia.this, 10)
                    ).show(getSupportFragmentManager(), null);
                }
            }
        });

//        LiveTV Section

        int spanCount = 1;
        RecyclerView recyclerView = findViewById(R.id.recyclerView_NationalTv);
        // A GridLayoutManager with one span lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));

        // ScreenHelpers.addItem adds the item to the list and hands back the next empty item
        ArrayList<ChannelItem> image_details = new ArrayList<>();
        // After eleven addItem calls and the direct add below, the list holds twelve entries in
        // this order.
        ChannelItem item = new ChannelItem();
        item.title = "ABP News";
        item.imageRes = R.drawable.abp_news;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "Aaj Tak";
        item.imageRes = R.drawable.ajjtak;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "NDTV";
        item.imageRes = R.drawable.ndtv;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "News 24";
        item.imageRes = R.drawable.news24;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "India TV";
        item.imageRes = R.drawable.india_tv;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "India News";
        item.imageRes = R.drawable.india_news;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "NewsX";
        item.imageRes = R.drawable.news_x;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "1st India";
        item.imageRes = R.drawable.s1t_india;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "India Today";
        item.imageRes = R.drawable.india_today;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "News18 Hindi";
        item.imageRes = R.drawable.news18hindi;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "Times Now";
        item.imageRes = R.drawable.times_now;
        item = ScreenHelpers.addItem(image_details, item);
        item.title = "TV9 Bharat";
        item.imageRes = R.drawable.tv9barat;
        // The last item is added directly. Passing it to ScreenHelpers.addItem would leave one more empty item that
        // is never used. The order of these entries is the order shown in the list.
        image_details.add(item);

        ChannelAdapter customAdapter = new ChannelAdapter(this, image_details);
        // The adapter receives the activity and the filled list; items added to image_details
        // after this line would not be announced to the adapter.
        recyclerView.setAdapter(customAdapter);
        // Turns off nested scrolling for the list, so it does not pass scroll events to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
//        Release player services
        player.release();
        // release frees the player's resources and must come last; onPause always runs before
        // onDestroy, so the pause call there still reaches a player that has not been released.
        super.onDestroy();
    }

    /**
     * setPlayWhenReady(false) is the same call the pause button makes, so leaving the screen acts
     * like pressing pause.
     */
    @Override
    public void onPause() {
//        Stop player when this activity is not visible
        player.setPlayWhenReady(false);
        // super.onPause follows the pause request, so playback is stopped before the base activity
        // finishes pausing.
        super.onPause();
    }

    /**
     * On each return, the player first seeks to its current window's default position, which for a
     * live stream is near the live edge. Viewing picks up live again instead of from where onPause
     * stopped, and then playback is requested.
     */
    @Override
    public void onResume() {
//        Play player when this activity is returned to foreground
        player.seekToDefaultPosition();
        // onResume also runs right after onCreate, which already called setPlayWhenReady(true), so
        // on first start this call repeats it. setPlayWhenReady(true) is the call the play button
        // makes.
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
