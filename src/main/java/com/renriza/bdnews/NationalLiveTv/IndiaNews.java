/*
 * Plays a live HLS stream full-screen in an ExoPlayer view with custom controls, and shows a
 * single-column RecyclerView of twelve channel entries. onCreate builds the player around a
 * DefaultTrackSelector held in a field, gets a data source factory from ScreenHelpers.attachPlayer
 * for the view and player, and prepares the stream with it. It then wires the speed dialog,
 * ten-second seek buttons, back, play, pause, fullscreen and track-selection buttons to that
 * single player. The track button hands the same trackSelector to PlayerFragment and uses
 * dialogShowing to block a second dialog. After setup, onPause stops playback, onResume jumps to
 * the default position and plays again, and onDestroy releases the player.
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

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;

import app.player.PlayerFragment;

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
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

/**
 * One ExoPlayer per instance lives from onCreate to onDestroy; the click handlers and lifecycle
 * methods all use the player field, which onCreate assigns before any of them can run.
 */
public class IndiaNews extends AppCompatActivity {
    /**
     * Playlist address read once in onCreate to make the MediaItem; assigning a new value
     * afterwards does not change what plays.
     */
    public String streamUrl = "https://m-c036-j2apps.s.llnwi.net/hls/0442.IndiaNews.in.m3u8?checkedby:iptvcat.net";
    public ExoPlayer player;
    public PlayerView playerView;
    public DefaultTrackSelector trackSelector; // Track selector shared by the player and the track selection dialog.
    /**
     * Row order matters: the speed handler turns index 0 into 0.25, 1 into 0.5, 2 into 1, 3 into
     * 1.5 and 4 into 2.
     */
    public String speedOptions[] = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;
    /**
     * False by default, which lets the first tap on the track button open the dialog.
     */
    public boolean dialogShowing;
    /**
     * The order here is window setup, track selector, player, media and playback, control
     * handlers, then the channel list; the handlers rely on player being assigned first.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_national_channel);
        ActionBar actionBar = getSupportActionBar();
        // The action bar is hidden and FLAG_FULLSCREEN hides the status bar, giving the player
        // layout the full screen.
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Made before the builder since this one object is both passed into the builder setup and
        // later given to PlayerFragment, so both sides share it.
        trackSelector = new DefaultTrackSelector(this);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // buildCalled is still false at the check and is set to true right after, so this builder
        // yields one player.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        // The player comes directly from the prepared builder and is stored in the field that
        // every handler below reads.
        player = new SimpleExoPlayer(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // attachPlayer takes both the view and the player and returns the factory the HLS source
        // uses to open its data sources.
        DataSource.Factory datasourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        // The HLS source wraps a single MediaItem built from streamUrl.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(datasourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        // setMediaSource has to come before prepare() for loading to start; requesting
        // playWhenReady afterwards starts playback once buffering allows.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // custom ui
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView speedSelection = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedTV = playerView.findViewById(R.id.speed);
        ImageView Btn_back = playerView.findViewById(R.id.BtnBack);
        TextView tv_Title=playerView.findViewById(R.id.Title);
        // The header text is the "Title" extra from the Intent that opened this activity.
        tv_Title.setText(getIntent().getStringExtra("Title").toString());

        speedSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh dialog; the row tapped arrives as its index in
                // speedOptions.
                AlertDialog.Builder builder = new AlertDialog.Builder(IndiaNews.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // Speed changes keep pitch at 1 so voices do not shift; picking "0.25x"
                        // gives which 0 and PlaybackParameters(0.25f, 1f), and picking "2x" gives
                        // which 4 and PlaybackParameters(2f, 1f).
                        if (which == 0) {
                            speedTV.setVisibility(View.VISIBLE);
                            speedTV.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speedTV.setVisibility(View.VISIBLE);
                            speedTV.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.50f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        // At normal speed the label is hidden rather than set, so it shows only
                        // for non-1 speeds.
                        if (which == 2) {
                            speedTV.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speedTV.setVisibility(View.VISIBLE);
                            speedTV.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speedTV.setVisibility(View.VISIBLE);
                            speedTV.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                builder.show();
            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adds 10000 ms to the current position, so from 12000 ms the seek targets 22000
                // ms; this handler sets no upper limit.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A negative target is replaced by 0: from 7000 ms the target is -3000 and the
                // seek goes to 0, while from 40000 ms it is 30000 and the else branch seeks there,
                // re-reading the position.
                long previousPosition = player.getCurrentPosition() - 10000;
                if (previousPosition < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        Btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the on-screen back button through the same handling as the device back
                // key.
                onBackPressed();
            }
        });

        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        // Fullscreen toggling is handled by FullscreenClickListener, built with this activity and
        // the value 8.
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 8));
        // Play and pause are found on the activity view, not playerView, and only set
        // playWhenReady, so position and buffer stay as they are.
        findViewById(R.id.exo_play)
                .setOnClickListener(new View.OnClickListener() {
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
                                player.setPlayWhenReady(false);
                            }
                        });
        // Every callback body here is empty, so this listener does not change activity state on
        // any player event.
        player.addListener(
                new Player.Listener() {
                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {
                    }

                    @Override
                    public void onCues(List cues) {

                    }

                    @Override
                    public void onCues(Cue cues) {
                    }

                    @Override
                    public void onMetadata(Metadata metadata) {
                    }

                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {

                    }

                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {

                    }

                    @Override
                    public void onPlaybackStateChanged(int playbackState) {
                    }

                    @Override
                    public void onEvents(Player player, Player.Events events) {
                    }

                    @Override
                    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    }

                    @Override
                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    }

                    @Override
                    public void onDeviceVolumeChanged(int volume, boolean muted) {
                    }

                    @Override
                    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                    }

                    @Override
                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                    }

                    @Override
                    public void onRepeatModeChanged(int repeatMode) {
                    }

                    @Override
                    public void onSeekProcessed() {
                    }

                    @Override
                    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

                    }

                    @Override
                    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                    }

                    @Override
                    public void onTimelineChanged(Timeline timeline, int reason) {
                    }


                    @Override
                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    }

                    @Override
                    public void onAvailableCommandsChanged(Player.Commands availableCommands) {

                    }

                    @Override
                    public void onRenderedFirstFrame() {
                    }

                    @Override
                    public void onPlayerError(PlaybackException error) {
                    }

                    @Override
                    public void onAudioSessionIdChanged(int audioSessionId) {
                    }

                    @Override
                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    }

                    @Override
                    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                    }

                    @Override
                    public void onPlayerErrorChanged(PlaybackException error) {
                    }

                    @Override
                    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

                    }

                    @Override
                    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

                    }

                    @Override
                    public void onSurfaceSizeChanged(int width, int height) {
                    }
                });
        // The visibility callback has an empty body, so controller show and hide events cause no
        // work here.
        playerView.setControllerVisibilityListener(
                new PlayerControlView.VisibilityListener() {
                    @Override
                    public void onVisibilityChange(int i) {

                    }
                });
        ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        // The handler is an anonymous subclass of IndiaNewsDismissHandler built with this
        // activity; inside onClick, this refers to that handler object, so the
        // DismissResetListener below is constructed with the handler and 7, not with the activity.
        trackButton.setOnClickListener(new IndiaNewsDismissHandler(this) {
            @Override
            public void onClick(View v) {
                // The flag is set before the dialog is shown, so repeat taps do nothing while it
                // is true; the dialog opens only when PlayerFragment.canShow accepts the shared
                // selector, and it is added with no tag.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    PlayerFragment.create(trackSelector,
                            new DismissResetListener(this, 7))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });


        RecyclerView recyclerView = findViewById(R.id.recyclerView_NationalTv);
        // Span count 1 makes the grid a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        // Each entry gets its own new ChannelItem; without the new instance per entry, all twelve
        // list slots would point at one object holding the final title and image.
        ChannelItem obj = new ChannelItem();
        obj.title = "ABP News";
        obj.imageRes = R.drawable.abp_news;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "Aaj Tak";
        obj.imageRes = R.drawable.ajjtak;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "NDTV";
        obj.imageRes = R.drawable.ndtv;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "News 24";
        obj.imageRes = R.drawable.news24;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "India TV";
        obj.imageRes = R.drawable.india_tv;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "India News";
        obj.imageRes = R.drawable.india_news;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "NewsX";
        obj.imageRes = R.drawable.news_x;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "1st India";
        obj.imageRes = R.drawable.s1t_india;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "India Today";
        obj.imageRes = R.drawable.india_today;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "News18 Hindi";
        obj.imageRes = R.drawable.news18hindi;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "Times Now";
        obj.imageRes = R.drawable.times_now;
        channelItems.add(obj);
        obj = new ChannelItem();
        obj.title = "TV9 Bharat";
        obj.imageRes = R.drawable.tv9barat;
        channelItems.add(obj);

        ChannelAdapter adapter = new ChannelAdapter(this, channelItems);
        recyclerView.setAdapter(adapter);

        // Disabling nested scrolling stops the list from starting nested scrolls, so a scrolling
        // parent carries it along with the rest of the screen.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy and must not be touched afterwards; a new
        // instance of this activity builds its own player.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clearing playWhenReady pauses without dropping the prepared media, so onResume can
        // continue with the same source.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Runs after the first onCreate too, when playback is already requested;
     * seekToDefaultPosition() precedes the new play request.
     */
    @Override
    public void onResume() {
        // On a live stream the default position sits near the live edge, so returning shows the
        // current broadcast rather than the paused point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
