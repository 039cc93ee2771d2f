/*
 * Shows one live HLS news stream in full screen with custom player controls and a one-column list
 * of channels below. onCreate creates a DefaultTrackSelector, builds an ExoPlayer with it, and
 * links the player to the PlayerView in the layout. It then loads the stream and hooks the back,
 * speed, seek, play, pause, fullscreen and track buttons to that player. The track dialog is built
 * on the same trackSelector that the player uses, so the dialog's choices change what plays. The
 * pause, resume and destroy overrides all work on the one player made in onCreate.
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
import app.player.PlayerFragment;
import model.ChannelItem;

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
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;

import java.util.ArrayList;
import java.util.List;

public class ShineTvNews extends AppCompatActivity {

    /**
     * Created in onCreate, then handed to the player builder and, on each allowed tap of the track
     * button, to PlayerFragment. Keeping the two on one instance is what lets the dialog steer
     * playback.
     */
    public DefaultTrackSelector trackSelector;
    public ExoPlayer player;
    public PlayerView playerView;

    /**
     * HLS playlist played on this screen. It is read once in onCreate, so assigning a new value
     * afterwards does not change the stream.
     */
    public String streamUrl = "https://m-c035-j2apps.s.llnwi.net/hls/8053.ShineTV.in.m3u8";

    /**
     * Shown in this order in the speed dialog. The click handler's branches match by position; for
     * example, position 4 is "2x" and sets 2f, so array and branches must change together.
     */
    public String[] speedOptions = {"0.25x","0.5x", "Normal", "1.5x", "2x"};

    public boolean isFullscreen = false;
    /**
     * True once the track dialog has been opened. No code in this class clears it, so while it
     * remains true, the track button does nothing.
     */
    public boolean dialogShowing;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ExoplayerView, recyclerView_NewsChannelTv, exo_play and exo_pause are looked up in this
        // layout. Any missing id gives null, and the next call on it throws.
        setContentView(R.layout.exo_player_news_channel);



        // Used without a null check: the theme must provide a support action bar, or hide()
        // throws.
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.hide();

        // Removes the status bar so video can take the whole screen. This is done before the
        // player is created.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // The builder is single-use: it must not be built yet, and it is marked built before
        // SimpleExoPlayer takes it.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        this.player = new SimpleExoPlayer(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // The helper is given the view and the player, and returns the DataSource.Factory through
        // which the HLS source loads the playlist and its segments.
        DataSource.Factory dataSourceProvider = ScreenHelpers.attachPlayer(playerView, this.player);
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceProvider).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(hlsMediaSource);
        // prepare begins loading. Since play-when-ready is then set to true, the stream starts by
        // itself once it has buffered.
        player.prepare();
        player.setPlayWhenReady(true);


        // Looked up within playerView, so these ids have to exist in the player's control layout.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rewindButton = playerView.findViewById(R.id.rew);
        ImageView track = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView backBtn = playerView.findViewById(R.id.BtnBack);

        TextView title = playerView.findViewById(R.id.Title);
        // If the starting intent has no "Title" extra, getStringExtra gives null and toString()
        // throws. Callers must always pass that extra.
        title.setText(getIntent().getStringExtra("Title").toString());

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(ShineTvNews.this);
                builder.setTitle("Set Speed");
                // The tapped position arrives as item, from 0 to 4, and matches exactly one
                // branch. Pitch stays at 1.0f in every branch, so only tempo changes.
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        // Example: "0.25x" is item 0; it shows "0.25X" and sets the speed to
                        // 0.25f.
                        if(item == 0)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if(item == 1)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        // Back at normal speed the label is hidden, not set to "1X". The label
                        // therefore shows only for non-normal speeds.
                        if(item == 2)
                        {
                            speedText.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1.0f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if(item == 3)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1.0f);
                            player.setPlaybackParameters(param);
                        }
                        if(item == 4)
                        {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1.0f);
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
                // Jumps 10*1000 = 10 000 ms ahead of the current position. Only the rewind handler
                // below bounds its target.
                long x=player.getCurrentPosition()+10*1000;
                player.seekTo(x);
            }

        });

        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Never seeks below zero. At 7 000 ms the difference is −3 000, so it goes to 0;
                // at 30 000 ms it goes to 20 000.
                if(player.getCurrentPosition()-10*1000 < 0)
                {
                    player.seekTo(0);
                }
                else
                {
                    long x=player.getCurrentPosition()-10*1000;
                    player.seekTo(x);
                }
            }

        });

        final ImageView imageViewFullscreen = playerView.findViewById(R.id.fullscreen);
        // Fullscreen toggling is handled by FullscreenClickListener, which receives this activity
        // and the value 16.
        imageViewFullscreen.setOnClickListener(new FullscreenClickListener(this, 16));

        // Looked up in the whole activity view rather than playerView. These handlers only switch
        // play-when-ready, so the position is kept across pause and play.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                player.setPlayWhenReady(false);
            }
        });

        // All callbacks here have empty bodies. The listener receives player events and errors and
        // ignores each one.
        this.player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void onRepeatModeChanged(int repeatMode) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onRenderedFirstFrame() {}

            @Override
            public void onSeekProcessed() {}

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {}

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {}

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {}

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {}

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {}

            @Override
            public void onPlayerError(PlaybackException error) {}

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {}

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {}

            @Override
            public void onEvents(Player player, Player.Events events) {}

            @Override
            public void onCue(Cue cue) {}

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {}

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {}

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}

            @Override
            public void onMetadata(Metadata metadata) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onCues(List cues) {}

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {}

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {}

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

            @Override
            public void onLoadingChanged(boolean isLoading) {}
        });

        // No action is taken when the player's controls show or hide.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {

            }

        });

        // Here the click listener is an anonymous subclass of ShineTvNewsDismissHandler, built
        // with this activity, rather than a plain View.OnClickListener.
        track.setOnClickListener(new ShineTvNewsDismissHandler(this) {
            public void onClick(View view) {
                // canShow must agree too; dialogShowing alone never opens a second dialog.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // Inside this anonymous class, "this" is the ShineTvNewsDismissHandler object,
                    // not the activity, so DismissResetListener receives that object along with
                    // 15. The flag is set before show, so a second quick tap is ignored.
                    PlayerFragment.create(trackSelector, new DismissResetListener(this, 15)).show(getSupportFragmentManager(), (String) null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // Span count 1: a single column, one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> arrayList = new ArrayList<>();


        // ScreenHelpers.addItem stores the filled item in the list and hands back the next one
        ChannelItem channelItem1 = new ChannelItem();
        channelItem1.title = "ABP Ananda";
        channelItem1.imageRes = R.drawable.abp;

        ChannelItem channelItem2 = ScreenHelpers.addItem(arrayList, channelItem1);
        channelItem2.title = "News18 Bangla";
        channelItem2.imageRes = R.drawable.news18bangla;

        ChannelItem channelItem3 = ScreenHelpers.addItem(arrayList, channelItem2);
        channelItem3.title = "Express News";
        channelItem3.imageRes = R.drawable.express_news;

        ChannelItem channelItem4 = ScreenHelpers.addItem(arrayList, channelItem3);
        channelItem4.title = "Shine TV";
        channelItem4.imageRes = R.drawable.shionetv;

        ChannelItem channelItem5 = ScreenHelpers.addItem(arrayList, channelItem4);
        channelItem5.title = "News Time";
        channelItem5.imageRes = R.drawable.news_time;

        ChannelItem channelItem6 = ScreenHelpers.addItem(arrayList, channelItem5);
        channelItem6.title = "Ananda Barta";
        channelItem6.imageRes = R.drawable.ananda_barta;

        ChannelItem channelItem7 = ScreenHelpers.addItem(arrayList, channelItem6);
        channelItem7.title = "Doinandin Bangla";
        channelItem7.imageRes = R.drawable.doindin;

        ChannelItem channelItem8 = ScreenHelpers.addItem(arrayList, channelItem7);
        channelItem8.title = "TV9 Bangla";
        channelItem8.imageRes = R.drawable.tv9bangla;
        // channelItem8 is never handed to ScreenHelpers.addItem, so this add is what puts the last channel in the
        // list; without it the list stops at the seventh.
        arrayList.add(channelItem8);

        // The eight channels go to the adapter in the order they were filled, first to last.
        recyclerView.setAdapter(new ChannelAdapter(this, arrayList));
        // Disables nested scrolling on the list, so it takes no part in nested scrolling with a
        // scrolling parent in the layout.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);


    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy. A released player cannot be reused, so nothing may call
        // it after this.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // Pauses without releasing. The media source stays set, so onResume can restart playback
        // directly.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Also runs right after onCreate on the first start. Seeking to the default position
        // restarts from the stream's default point (the live edge for live media), not from the
        // paused position.
        this.player.seekToDefaultPosition();
        this.player.setPlayWhenReady(true);

        super.onResume();
    }

}
