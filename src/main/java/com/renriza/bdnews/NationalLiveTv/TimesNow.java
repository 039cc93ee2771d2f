/*
 * Plays one fixed live HLS stream full screen and lists other channels beneath it. onCreate does
 * the setup: it hides the action bar and status bar and builds a player around a
 * DefaultTrackSelector. It gets a data-source factory from ScreenHelpers, uses it to build the HLS
 * source and starts playback. Back, speed, seek, play, pause, fullscreen and track-dialog controls
 * inside the player view all work on the shared player field, and the track dialog is guarded by
 * dialogShowing. A single-column RecyclerView shows twelve fixed entries through ChannelAdapter.
 * onPause, onResume and onDestroy pause, restart and release the player that onCreate built.
 */
package com.renriza.bdnews.NationalLiveTv;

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
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class TimesNow extends AppCompatActivity {

    /**
     * Created in onCreate and used by every click handler and lifecycle method below; it stays
     * null until onCreate reaches the player construction.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * Stream address passed to MediaItem.fromUri in onCreate; it is the only media this screen
     * ever loads, so changing it changes what plays.
     */
    public String videoUrl = "https://timesnow-lh.akamaihd.net/i/TNHD_1@129288/master.m3u8?checkedby:iptvcat.net";
    /**
     * Labels for the speed dialog. The dialog reports a tapped row by its index in this array, and
     * the handler maps indexes 0 to 4 to fixed speeds, so reordering this array means reordering
     * those branches too.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;


    /**
     * Created before the player and given both to the player builder and to the track dialog, so a
     * track choice made in the dialog changes the same selector the player uses.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true when the track dialog is opened. While it is true, the track button does
     * nothing.
     */
    public boolean dialogShowing;


    /**
     * Order matters here: the layout must be set before any findViewById, and the player must
     * exist before it is attached to the view and before any click handler can run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the main layout.
        setContentView(R.layout.exo_player_national_channel);

        //to hide actionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // Hides the status bar as well as the action bar, so the video and its controls use the
        // whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // Build the player
        ExoPlayer.Builder builder = new ExoPlayer.Builder(/* context= */ this);

        // Both calls read builder.buildCalled before it is set, so each gets true on first use.
        // Setting buildCalled first would pass them false.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // checkState throws IllegalStateException if this builder has already produced a player,
        // so one builder can yield at most one player.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;

        // Built straight from the configured builder, so the player uses the track selector given
        // to the builder above.
        player = new SimpleExoPlayer(builder);


        playerView = findViewById(R.id.ExoplayerView);
        // The helper takes the view and the new player and returns the DataSource.Factory that the
        // HLS factory below uses to fetch the playlist and its segments.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);
        HlsMediaSource mediaSource =
                new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl));

        // Source, prepare and play-when-ready are set in this order: loading begins at prepare,
        // and playback starts as soon as enough is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);


        // These controls are looked up inside playerView, so their ids must exist in the player
        // view's controller layout rather than only in the activity layout.
        ImageView forwardButton = playerView.findViewById(R.id.fwd);
        ImageView rewindButton = playerView.findViewById(R.id.rew);
        ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // The starting intent must carry a "Title" string extra; it becomes the heading shown over
        // the video.
        title.setText(getIntent().getStringExtra("Title").toString());


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path as the system back key; leaving the screen this way still goes through
                // onPause and onDestroy, which pause and release the player.
                onBackPressed();
            }
        });


        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh dialog is built on every tap, so its rows always match speedOptions at
                // that moment.
                AlertDialog.Builder builder = new AlertDialog.Builder(TimesNow.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row: 0 gives 0.25x, 1 gives 0.5x, 2 gives normal, 3
                        // gives 1.5x and 4 gives 2x. At most one of these separate ifs can match,
                        // and each passes pitch 1 so only the speed changes.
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
                            // Normal speed hides the label instead of writing 1X, so the label is
                            // visible only while speed differs from normal.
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
                // Seeks 10 000 ms past the current position; for example, from 30 000 ms it seeks
                // to 40 000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clamps at the start of the stream: from 7 000 ms, 7 000 - 10 000 = -3 000 is
                // below 0, so the seek goes to 0; from 25 000 ms it goes to 15 000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else
                    player.seekTo(player.getCurrentPosition() - 10000);
            }
        });

        final ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 11));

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
            // updated in the dialog handler, not here.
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

        // Receives a View visibility value each time the controller shows or hides; nothing reacts
        // to it here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });


        trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the dialog only when none is marked open and PlayerFragment.canShow
                // accepts the selector. The flag is set before show, so a fast second tap is
                // ignored.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // The fragment works on the same trackSelector the player was built with, and
                    // it is shown with no tag on the activity's fragment manager.
                    PlayerFragment.create(trackSelector, new DismissResetListener2(TimesNow.this, 11)).show(getSupportFragmentManager(), null);
                }

            }
        });


        //channel_list
        RecyclerView recyclerView_nationalTv = findViewById(R.id.recyclerView_NationalTv);
        // A one-column grid, so the entries stack as a single vertical list.
        recyclerView_nationalTv.setLayoutManager(new GridLayoutManager(this, 1));
        // Entries appear in the order they are added; each needs a title and a drawable resource
        // id.
        ArrayList<ChannelItem> items = new ArrayList<ChannelItem>();

        ChannelItem item1 = new ChannelItem();
        item1.title = "ABP News";
        item1.imageRes = R.drawable.abp_news;
        items.add(item1);

        ChannelItem item2 = new ChannelItem();
        item2.title = "Aaj Tak";
        item2.imageRes = R.drawable.ajjtak;
        items.add(item2);

        ChannelItem item3 = new ChannelItem();
        item3.title = "NDTV";
        item3.imageRes = R.drawable.ndtv;
        items.add(item3);

        ChannelItem item4 = new ChannelItem();
        item4.title = "News 24";
        item4.imageRes = R.drawable.news24;
        items.add(item4);

        ChannelItem item5 = new ChannelItem();
        item5.title = "India TV";
        item5.imageRes = R.drawable.india_tv;
        items.add(item5);

        ChannelItem item6 = new ChannelItem();
        item6.title = "India News";
        item6.imageRes = R.drawable.india_news;
        items.add(item6);

        ChannelItem item7 = new ChannelItem();
        item7.title = "NewsX";
        item7.imageRes = R.drawable.news_x;
        items.add(item7);

        ChannelItem item8 = new ChannelItem();
        item8.title = "1st India";
        item8.imageRes = R.drawable.s1t_india;
        items.add(item8);

        ChannelItem item9 = new ChannelItem();
        item9.title = "India Today";
        item9.imageRes = R.drawable.india_today;
        items.add(item9);

        ChannelItem item10 = new ChannelItem();
        item10.title = "News18 Hindi";
        item10.imageRes = R.drawable.news18hindi;
        items.add(item10);

        ChannelItem item11 = new ChannelItem();
        item11.title = "Times Now";
        item11.imageRes = R.drawable.times_now;
        items.add(item11);

        ChannelItem item12 = new ChannelItem();
        item12.title = "TV9 Bharat";
        item12.imageRes = R.drawable.tv9barat;
        items.add(item12);


        // ChannelAdapter receives this activity and the finished list, so all entries must be
        // added before this line.
        ChannelAdapter adapter = new ChannelAdapter(this, items);
        recyclerView_nationalTv.setAdapter(adapter);
        // Turns off the list's own nested scrolling, so it does not scroll separately from a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView_nationalTv, false);
    }

    /**
     * Calls player.release() before the superclass teardown so the player is handled while the screen
     * still exists.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses rather than releasing, so the prepared stream is kept while the screen is hidden,
        // and onResume can start it again.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Calls seekToDefaultPosition() on the player, then makes the same call as the play button,
     * so playback restarts whenever the screen comes back.
     */
    @Override
    public void onResume() {
        // For a live stream, the default position is typically the live edge, so resuming jumps to
        // current broadcast instead of continuing from the paused point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
