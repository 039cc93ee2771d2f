/*
 * Plays a live HLS stream full-screen in an ExoPlayer view with custom on-screen controls, and
 * lists twelve channel entries in a single-column RecyclerView. onCreate builds the player around
 * a DefaultTrackSelector kept in a field, hands player and view to ScreenHelpers.attachPlayer, and
 * loads the stream through the data source factory that call returns. It then wires the speed
 * dialog, ten-second seek buttons, back, play, pause, fullscreen and track-selection buttons, all
 * acting on that one player. The same trackSelector object is later given to PlayerFragment, and
 * dialogShowing stops a second tap from opening another track dialog. After onCreate, the
 * lifecycle methods drive the player: onPause stops playback, onResume jumps to the default
 * position and plays, and onDestroy releases it.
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
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;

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
 * Each instance owns one ExoPlayer from onCreate until onDestroy; every click handler and
 * lifecycle method below dereferences player, so none of them may run before onCreate has assigned
 * it.
 */
public class AbpNews extends AppCompatActivity {
    /**
     * HLS playlist address read once in onCreate through MediaItem.fromUri; changing it later does
     * not reload the player.
     */
    public String streamUrl = "https://abp-i.akamaihd.net/hls/live/765529/abphindi/master.m3u8?checkedby:iptvcat.net";
    public ExoPlayer player;
    public PlayerView playerView;
    public DefaultTrackSelector trackSelector; // Track selector shared by the player and the track selection dialog.
    /**
     * Dialog labels in index order; the speed handler maps index 0 to 0.25, 1 to 0.5, 2 to 1, 3 to
     * 1.5 and 4 to 2, so reordering or inserting labels here changes which speed each row applies.
     */
    public String speedOptions[] = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;
    /**
     * Starts false by field default, so the first tap on the track button can open the dialog.
     */
    public boolean dialogShowing;
    /**
     * Setup runs in a fixed order: window flags, then the track selector, then the player built
     * with it, then media source and playback, then the views whose handlers call into the player,
     * and last the channel list.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_national_channel);
        ActionBar actionBar = getSupportActionBar();
        // Hiding the action bar and adding FLAG_FULLSCREEN removes the app bar and status bar so
        // the layout gets the whole screen.
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder because this same instance goes into the builder setup and
        // later to PlayerFragment.canShow and create, so the builder and the dialog work on one
        // selector object.
        trackSelector = new DefaultTrackSelector(this);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // The check runs while buildCalled is still false; setting buildCalled just after means a
        // second build from this builder would find it already true.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        // The player is constructed straight from the configured builder; from here on the player
        // field holds it for every handler and lifecycle method.
        player = new SimpleExoPlayer(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // The factory returned here is the one the HLS source below creates its data sources from,
        // so playlists and segments load through whatever attachPlayer hands back.
        DataSource.Factory datasourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        // HlsMediaSource.Factory builds a source for the single MediaItem made from streamUrl.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(datasourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));

        // Media must be set before prepare() so the player has something to load;
        // setPlayWhenReady(true) then lets playback begin as soon as enough is buffered.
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
        // The title shown over the video comes from the launching Intent's "Title" extra.
        tv_Title.setText(getIntent().getStringExtra("Title").toString());

        Btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button takes the same path as the system back key.
                onBackPressed();
            }
        });
        speedSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap; its item list shows speedOptions and reports
                // the tapped row's index as which.
                AlertDialog.Builder builder = new AlertDialog.Builder(AbpNews.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // Each branch sets speed with pitch held at 1, so audio keeps its pitch;
                        // for example choosing "1.5x" gives which 3 and PlaybackParameters(1.5f,
                        // 1f). Only one branch can match a given index.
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
                        // Normal speed hides the speed label instead of showing "1X", so the label
                        // is visible only while speed differs from 1.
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
                // Positions are in milliseconds, so this jumps ten seconds ahead; from 30000 ms it
                // seeks to 40000 ms, with no upper clamp applied in this handler.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target is computed first to test for a negative result: at 4000 ms it is
                // -6000, so the seek goes to 0; at 25000 ms it is 15000 and the else branch seeks
                // there, reading the position again.
                long previousPosition = player.getCurrentPosition() - 10000;
                if (previousPosition < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        // Fullscreen handling is delegated to FullscreenClickListener2, built with this activity
        // and the value 6.
        fullscreenButton.setOnClickListener(new FullscreenClickListener2(this, 6));
        // These two buttons are looked up on the activity's view rather than inside playerView;
        // they only flip playWhenReady, leaving position and buffered media as they are.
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
        // All callbacks in this listener are empty, so registering it changes no state in the
        // activity when player events arrive.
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
        // The controller visibility callback is empty, so showing or hiding the controls triggers
        // no extra work here.
        playerView.setControllerVisibilityListener(
                new PlayerControlView.VisibilityListener() {
                    @Override
                    public void onVisibilityChange(int i) {

                    }
                });
        ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogShowing is set before the dialog is shown, so later taps open nothing while
                // it is true; the dialog opens only when PlayerFragment.canShow accepts the
                // shared selector.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // The dialog is added through the support FragmentManager with no tag, and
                    // receives the shared trackSelector plus a DismissResetListener2 built from
                    // this activity and 6.
                    PlayerFragment.create(trackSelector,
                            new DismissResetListener2(AbpNews.this, 6))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });


        RecyclerView recyclerView = findViewById(R.id.recyclerView_NationalTv);
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        // A fresh ChannelItem is created before each entry; reusing one object would put the same
        // instance in the list twelve times, all holding the last title and image.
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

        // With nested scrolling off, the list does not start nested scrolls of its own, so an
        // enclosing scrolling parent moves it along with the rest of the screen.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Releasing before super.onDestroy frees the player's resources; the player cannot be used
        // after this, and a new activity instance builds its own in onCreate.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only playWhenReady is cleared, so the player keeps its media and buffer while the
        // activity is in the background.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * This also runs right after the first onCreate, where playWhenReady is already true;
     * seekToDefaultPosition() is called before playback is requested again.
     */
    @Override
    public void onResume() {
        // For a live stream the default position lies near the live edge, so coming back shows the
        // current broadcast rather than the spot where playback paused.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
