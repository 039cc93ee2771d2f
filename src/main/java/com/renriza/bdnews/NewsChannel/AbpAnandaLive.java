/*
 * Shows one fixed live HLS stream full screen with a list of other channels below it. onCreate
 * sets the news-channel layout, hides the bars and builds a player with a DefaultTrackSelector. It
 * attaches the player to the PlayerView through ScreenHelpers and starts the stream at once.
 * Custom controls inside the player view (back, speed, 10-second seeks, play, pause, fullscreen
 * and track selection) all act on the shared player field. An eight-entry single-column list is
 * filled through ChannelAdapter. The lifecycle methods pause, restart and release that same
 * player, so it must exist before they run.
 */
package com.renriza.bdnews.NewsChannel;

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
import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;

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
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class AbpAnandaLive extends AppCompatActivity {

    /**
     * Assigned in onCreate and shared by every click handler and lifecycle method; it is null
     * until onCreate builds it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Stream address given to MediaItem.fromUri in onCreate; it is the only media this screen
     * loads.
     */
    public String videoUrl = "https://m-c02-j2apps.s.llnwi.net/hls/7015.ABPAnanda.in.m3u8";
    /**
     * Dialog labels whose positions are the indexes the speed handler tests, so their order must
     * match the branches on which.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;


    /**
     * Created before the player, handed to the builder and later to the track dialog, so dialog
     * choices alter the selector the player is using.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Becomes true when the track dialog is opened, and blocks reopening while it stays true.
     */
    public boolean dialogShowing;


    /**
     * The layout must be set before any view lookup, and the player must be built before it is
     * attached or any control can call it.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the main layout.
        setContentView(R.layout.exo_player_news_channel);

        //to hide actionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // Hides the status bar too, so video and controls fill the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // Build the player
        ExoPlayer.Builder builder = new ExoPlayer.Builder(/* context= */ this);

        // Both calls must see builder.buildCalled before it is set, so each receives true on first
        // use. Keep buildCalled = true after them.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // checkState throws IllegalStateException if this builder has already produced a player,
        // so each builder yields one player at most.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;

        // Built directly from the configured builder, so it uses the track selector supplied
        // above.
        player = new SimpleExoPlayer(builder);


        playerView = findViewById(R.id.ExoplayerView);

        // The helper takes the view and the new player and returns the DataSource.Factory through
        // which the HLS factory fetches the playlist and segments.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);
        HlsMediaSource mediaSource =
                new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl));

        // Loading begins at prepare, and play-when-ready true lets playback start once enough is
        // buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);


        // Looked up inside playerView, so these ids must belong to the player view's controller
        // layout.
        ImageView forwardButton = playerView.findViewById(R.id.fwd);
        ImageView rewindButton = playerView.findViewById(R.id.rew);
        ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // The starting intent must supply a "Title" string extra; it is shown as the heading over
        // the video.
        title.setText(getIntent().getStringExtra("Title").toString());


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Behaves like the system back key; leaving this way still runs onPause and
                // onDestroy on the player.
                onBackPressed();
            }
        });


        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built anew on each tap, so the rows always reflect speedOptions at that time.
                AlertDialog.Builder builder = new AlertDialog.Builder(AbpAnandaLive.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the row tapped: 0 to 4 select 0.25x, 0.5x, normal, 1.5x and 2x.
                        // At most one if matches, and pitch stays 1 in every branch.
                        if (which == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters speed = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(speed);
                        }
                        if (which == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters speed = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(speed);
                        }
                        if (which == 2) {
                            // Normal hides the label rather than showing 1X; the label is visible
                            // only at non-normal speeds.
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters speed = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(speed);
                        }
                        if (which == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters speed = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(speed);
                        }
                        if (which == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters speed = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(speed);
                        }
                    }
                });
                builder.show();
            }
        });

        // Player Fwd - rew
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Seeks 10 000 ms ahead; for example, from 12 000 ms it goes to 22 000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // From 4 000 ms, 4 000 - 10 000 = -6 000 is below 0, so the seek is clamped to 0;
                // from 40 000 ms it goes to 30 000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else
                    player.seekTo(player.getCurrentPosition() - 10000);
            }
        });

        final ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new FullscreenClickListener(this, 13));

        // Set onClickListener for play and pause buttons
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        // Listen to player events
        player.addListener(new Player.Listener() {
            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void F() {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void i(boolean isPlaying) {

            }

            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void x(int reason) {

            }

            @Override
            public void P(PlaybackException playbackError) {

            }

            @Override
            public void X(PlaybackException playerError) {

            }

            // Runs after the speed dialog's setPlaybackParameters takes effect; the speed label is
            // already set by the dialog handler.
            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void z(boolean isPlaying) {

            }

            @Override
            public void l0(boolean enabled) {

            }

            @Override
            public void A(int state) {

            }

            @Override
            public void E(boolean isLoading) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }

            @Override
            public void G() {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void D(int repeatMode) {

            }

            @Override
            public void S(int shuffleModeEnabled) {

            }

            @Override
            public void b0(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }
        });

        // Gets a View visibility value whenever the controller shows or hides; nothing reacts to
        // it here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });


        // The handler is an anonymous subclass of AbpAnandaLiveDismissHandler built with this
        // activity. Inside its onClick, this is that handler, so DismissResetListener receives the
        // handler rather than the activity.
        trackButton.setOnClickListener(new AbpAnandaLiveDismissHandler(this) {
            @Override
            public void onClick(View view) {


                // Opens only when no dialog is marked open and PlayerFragment.canShow accepts the
                // selector. The flag is set first, so a quick second tap does nothing.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // The fragment edits the same trackSelector the player was built with, and it
                    // is shown with no tag.
                    PlayerFragment.create(trackSelector, new DismissResetListener(this, 12)).show(getSupportFragmentManager(), null);
                }

            }
        });


        //channel_list
        RecyclerView recyclerView_newsChannel = findViewById(R.id.recyclerView_NewsChannelTv);
        // One column, so entries stack vertically.
        recyclerView_newsChannel.setLayoutManager(new GridLayoutManager(this, 1));
        // Entries display in insertion order; each needs a title and a drawable resource id.
        ArrayList<ChannelItem> items = new ArrayList<ChannelItem>();

        ChannelItem item1 = new ChannelItem();
        item1.title = "ABP Ananda";
        item1.imageRes = R.drawable.abp;
        items.add(item1);

        ChannelItem item2 = new ChannelItem();
        item2.title = "News18 Bangla";
        item2.imageRes = R.drawable.news18bangla;
        items.add(item2);

        ChannelItem item3 = new ChannelItem();
        item3.title = "Express News";
        item3.imageRes = R.drawable.express_news;
        items.add(item3);

        ChannelItem item4 = new ChannelItem();
        item4.title = "Shine TV";
        item4.imageRes = R.drawable.shionetv;
        items.add(item4);

        ChannelItem item5 = new ChannelItem();
        item5.title = "News Time";
        item5.imageRes = R.drawable.news_time;
        items.add(item5);

        ChannelItem item6 = new ChannelItem();
        item6.title = "Ananda Barta";
        item6.imageRes = R.drawable.ananda_barta;
        items.add(item6);

        ChannelItem item7 = new ChannelItem();
        item7.title = "Doinandin Bangla";
        item7.imageRes = R.drawable.doindin;
        items.add(item7);

        ChannelItem item8 = new ChannelItem();
        item8.title = "TV9 Bangla";
        item8.imageRes = R.drawable.tv9bangla;
        items.add(item8);

        // The adapter receives the finished list, so every entry must be added before this line.
        ChannelAdapter adapter = new ChannelAdapter(this, items);
        recyclerView_newsChannel.setAdapter(adapter);
        // Turns off the list's own nested scrolling, so it does not scroll apart from a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_newsChannel, false);

    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so the prepared stream is kept and onResume can restart it.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Calls seekToDefaultPosition() on the player, then makes the same call as the play button,
     * before the superclass resume.
     */
    @Override
    public void onResume() {
        // For a live stream, the default position is typically the live edge, so returning jumps
        // to the current broadcast rather than the paused point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
