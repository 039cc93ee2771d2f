/*
 * Plays one live HLS channel full screen and lists other channels under the player. onCreate
 * builds an ExoPlayer around a DefaultTrackSelector, gets a DataSource.Factory from
 * ScreenHelpers.attachPlayer, wraps streamUrl in an HlsMediaSource and starts playback. It then
 * wires the overlay controls: back, speed, ten-second seeks, play, pause, full screen and track
 * quality. The player and trackSelector fields are shared by those handlers and by the lifecycle
 * methods, so onCreate must run before any of them. onPause stops playback, onResume jumps to the
 * default position and plays, and onDestroy releases the player.
 */
package com.renriza.bdnews.NationalLiveTv;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.ScreenHelpers;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.video.VideoSize;

import app.channel.ChannelAdapter;
import app.player.PlayerFragment;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;
import model.ChannelItem;

import java.util.ArrayList;
import java.util.List;

public class News24 extends AppCompatActivity {

    /**
     * HLS playlist address, read once in onCreate when the media source is built; changing it
     * later does not change what is playing.
     */
    public String streamUrl = "https://vidcdn.vidgyor.com/news24-origin/liveabr/news24-origin/live1/chunks.m3u8?checkedby:iptvcat.net";
    /**
     * Labels shown in the speed dialog in this order; indices 0 to 4 are the which values the
     * dialog handler maps to rates, so reordering or adding entries needs matching branches there.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public PlayerView playerView;
    public ExoPlayer player;

    /**
     * Kept as a field because the same selector instance that is given to the player is later
     * handed to PlayerFragment for the quality dialog.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards against opening a second track-quality dialog; it is set true just before the dialog
     * is shown.
     */
    public boolean dialogShowing;
    public boolean isFullscreen = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_national_channel);

        // getSupportActionBar returns null when the theme has no action bar, so this call needs a
        // theme that supplies one.
        getSupportActionBar().hide();
        Window window = this.getWindow();
        // Hides the status bar so the player layout can use the whole screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Created before the player so this exact instance can be passed to the builder below.
        trackSelector = new DefaultTrackSelector(this);

        player = new ExoPlayer.Builder(this)
                .setTrackSelector(trackSelector)
                .build();




        playerView = findViewById(R.id.ExoplayerView);


        // The returned factory is what the HLS source uses to fetch the playlist and segments; the
        // call comes after playerView is looked up because the view is passed in.
        DataSource.Factory dataSourceFactory =
                ScreenHelpers.attachPlayer(playerView,player);


        // MediaItem.fromUri wraps streamUrl, and the HLS factory turns it into a source that reads
        // through the factory above.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));




        // The source must be set before prepare, which starts loading it; setPlayWhenReady(true)
        // then lets playback begin once enough is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // These views are looked up inside playerView, so their ids must exist in its controller
        // layout; a missing id gives null and the setOnClickListener calls below throw a
        // NullPointerException.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView quality = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btn_speed = playerView.findViewById(R.id.exo_playback_speed);

        TextView speed = playerView.findViewById(R.id.speed);


        // The Title extra is required: getStringExtra returns null when it is absent, and the
        // toString call on the following line then throws a NullPointerException.
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        ((TextView) playerView.findViewById(R.id.Title)).setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        btn_speed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(News24.this);
                alertDialogBuilder.setTitle("Set Speed");
                alertDialogBuilder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // which is the index of the tapped label in speedOptions; each branch
                        // keeps pitch at 1 and changes only speed, so tapping 1.5x gives which 3,
                        // sets 1.5f and shows the 1.5X badge.
                        if (which == 0) {

                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            float sppedd = 0.25f;
                            PlaybackParameters param = new PlaybackParameters(sppedd, 1f);
                            player.setPlaybackParameters(param);


                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            float sppedd = 0.5f;
                            PlaybackParameters param = new PlaybackParameters(sppedd, 1f);
                            player.setPlaybackParameters(param);


                        }
                        // Normal speed hides the badge instead of showing a 1X label.
                        if (which == 2) {
                            speed.setVisibility(View.GONE);
                            float sppedd = 1.0f;
                            PlaybackParameters param = new PlaybackParameters(sppedd, 1f);
                            player.setPlaybackParameters(param);

                        }
                        if (which == 3) {

                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            float sppedd = 1.5f;
                            PlaybackParameters param = new PlaybackParameters(sppedd, 1f);
                            player.setPlaybackParameters(param);


                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            float sppedd = 2f;
                            PlaybackParameters param = new PlaybackParameters(sppedd, 1f);
                            player.setPlaybackParameters(param);

                        }

                    }
                });


                alertDialogBuilder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Positions are in milliseconds, so this jumps ten seconds ahead of the current
                // position.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Clamps at the start: at 4000 ms, 4000 - 10000 = -6000 is below 0, so it seeks to
                // 0; at 25000 ms it seeks to 15000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        playerView.findViewById(R.id.fullscreen).setOnClickListener(new FullscreenClickListener2(this, 9));
        // These two buttons are found in the activity layout rather than playerView and only
        // toggle playWhenReady, so they pause and resume without rebuilding the stream.
        findViewById(R.id.exo_play).setOnClickListener(view -> player.setPlayWhenReady(true));
        findViewById(R.id.exo_pause).setOnClickListener(view -> player.setPlayWhenReady(false));



        player.addListener(new Player.Listener() {
            @Override
            public void onSeekProcessed() { }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {}

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

            @Override
            public void onPlayerError(PlaybackException error) { }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}



            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onRenderedFirstFrame() { }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onCues(List<Cue> cues) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {



            }
        });
        quality.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {


                // Opens only when no dialog is flagged and PlayerFragment.canShow accepts the
                // selector; the flag is set before show, so a second tap on the main thread finds
                // it true and does nothing.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    PlayerFragment.create(trackSelector, new DismissResetListener2(News24.this, 9)).show(getSupportFragmentManager(), null);
                }

            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView_NationalTv);

        // Set the LayoutManager
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,1);
        // One span makes the grid a single column of channels.
        recyclerView.setLayoutManager(gridLayoutManager);

        // Each item gets its title and image before it is passed to the next ScreenHelpers.addItem
        // call, so setting fields after that call would touch the wrong object.
        ArrayList<ChannelItem> items = new ArrayList<>();
        // Each ScreenHelpers.addItem call appends the filled item to the list and hands back a new one
        ChannelItem abpNews = new ChannelItem();
        abpNews.title = "ABP News";
        abpNews.imageRes = R.drawable.abp_news;

        ChannelItem aajTak = ScreenHelpers.addItem(items, abpNews);
        aajTak.title = "Aaj Tak";
        aajTak.imageRes = R.drawable.ajjtak;

        ChannelItem ndtv = ScreenHelpers.addItem(items, aajTak);
        ndtv.title = "NDTV";
        ndtv.imageRes = R.drawable.ndtv;

        ChannelItem news24 = ScreenHelpers.addItem(items, ndtv);
        news24.title = "News 24";
        news24.imageRes = R.drawable.news24;

        ChannelItem indiaTv = ScreenHelpers.addItem(items, news24);
        indiaTv.title = "India TV";
        indiaTv.imageRes = R.drawable.india_tv;

        ChannelItem indiaNews = ScreenHelpers.addItem(items, indiaTv);
        indiaNews.title = "India News";
        indiaNews.imageRes = R.drawable.india_news;

        ChannelItem newsX = ScreenHelpers.addItem(items, indiaNews);
        newsX.title = "NewsX";
        newsX.imageRes = R.drawable.news_x;

        ChannelItem firstIndia = ScreenHelpers.addItem(items, newsX);
        firstIndia.title = "1st India";
        firstIndia.imageRes = R.drawable.s1t_india;

        ChannelItem indiaToday = ScreenHelpers.addItem(items, firstIndia);
        indiaToday.title = "India Today";
        indiaToday.imageRes = R.drawable.india_today;

        ChannelItem news18Hindi = ScreenHelpers.addItem(items, indiaToday);
        news18Hindi.title = "News18 Hindi";
        news18Hindi.imageRes = R.drawable.news18hindi;

        ChannelItem timesNow = ScreenHelpers.addItem(items, news18Hindi);
        timesNow.title = "Times Now";
        timesNow.imageRes = R.drawable.times_now;

        ChannelItem tv9Bharat = ScreenHelpers.addItem(items, timesNow);
        tv9Bharat.title = "TV9 Bharat";
        tv9Bharat.imageRes = R.drawable.tv9barat;
        // The last item is never passed to addItem, so this direct add is what puts TV9 Bharat
        // into items.
        items.add(tv9Bharat);

        // Set the adapter
        ChannelAdapter channelAdapter = new ChannelAdapter(this, items);
        recyclerView.setAdapter(channelAdapter);
        // Stops the list from passing its scroll events to a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);


    }
    @Override
    public void onDestroy() {
        // Frees the resources the player holds; player must not be used after this call, so it
        // comes before super.onDestroy.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only pauses; the player and its loaded source are kept so onResume can restart without
        // rebuilding anything.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Seeking to the default position before playing makes a paused live stream restart at the
        // current broadcast rather than where it stopped; onResume also follows onCreate, so the
        // first start passes through here too.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
