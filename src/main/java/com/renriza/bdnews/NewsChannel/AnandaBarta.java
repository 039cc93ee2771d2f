/*
 * Plays one live HLS stream full screen and lists eight news channels beneath it. onCreate builds
 * one player on a shared DefaultTrackSelector, attaches and prepares the stream, and asks it to
 * play. It then wires the overlay buttons for speed, seeking, play, pause, track choice,
 * fullscreen and back, and finally fills the channel list. The player field is the state every
 * handler and lifecycle method shares: onPause stops playback, onResume seeks to the default
 * position and plays again, and onDestroy releases it. The dialogShowing flag stops the track
 * button from opening another dialog while it is true.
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

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.dialog.FullscreenClickListener2;
import listener.DismissResetListener2;

import app.channel.ChannelAdapter;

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

/**
 * Nothing in the class is static, so each instance of this activity builds and releases a player
 * and stream of its own.
 */
public class AnandaBarta extends AppCompatActivity
{
    /**
     * Assigned only in onCreate, so onPause, onResume and onDestroy all rely on onCreate having
     * run first.
     */
    public ExoPlayer player;
    /**
     * Read once in onCreate to build the media source. Assigning a new value afterwards does not
     * change what is already playing.
     */
    public String streamUrl = "https://5dd3981940faa.streamlock.net:1935/abnews/abnews/playlist.m3u8";

    public boolean isFullscreen = false;
    /**
     * Java's default leaves this false at start, so the first tap on the track button can open the
     * dialog.
     */
    public boolean dialogShowing;
    public PlayerView playerView;
    /**
     * Kept as a field because the same instance goes both into the player builder and into
     * PlayerFragment. The fragment therefore works on the selector this player was built with.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * The speed dialog picks its branch by position in this array. Reordering or inserting labels
     * changes which rate each entry applies.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must provide ExoplayerView, the overlay views and recyclerView_NewsChannelTv
        // used below. If any is missing, findViewById returns null and the later setText or
        // setOnClickListener call throws.
        setContentView(com.renriza.bdnews.R.layout.exo_player_news_channel);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so this activity
        // needs a theme that supplies one for hide() to work on.
        actionBar.hide();
        // Along with hiding the action bar, this removes the status bar so the player can take the
        // whole window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Created before the builder so that this exact instance can be put into the builder's
        // supplier and kept for the track dialog.
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // This call and the next both receive !builder.buildCalled while buildCalled still holds
        // its initial value.
        // Moving the assignment on the following line above them changes what they get.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        Assertions.checkState(!builder.buildCalled);
        // After this, a second checkState(!builder.buildCalled) on the same builder would throw,
        // so the builder is used for one player only.
        builder.buildCalled = true;
        // Built after buildCalled is set. This one player is paused in onPause, resumed in
        // onResume and passed to release() in onDestroy.
        player = new SimpleExoPlayer(builder);

        playerView = findViewById(com.renriza.bdnews.R.id.ExoplayerView);
        // Data source factory for the HLS stream
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        // Only wraps streamUrl in a MediaItem; nothing is fetched from the network until prepare()
        // runs.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));
        // The source is attached first, then prepare(), then setPlayWhenReady(true).
        // setPlayWhenReady(true) is the same call the play button makes, so playback is requested
        // without a tap.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        ImageView m3u8Fwd = playerView.findViewById(R.id.fwd);
        ImageView m3u8Rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionBtn = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_track_selection_view);
        ImageView exo_playback_speed = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_playback_speed);
        TextView textView = playerView.findViewById(com.renriza.bdnews.R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // getStringExtra returns null when the launching intent has no Title extra, and toString
        // on that null throws. Every caller must therefore put a Title string in the intent.
        Title.setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Routes through the normal back handling, so this button behaves the same as the
                // system back key.
                onBackPressed();
            }
        });
        exo_playback_speed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Let the user pick a playback speed from a list
                AlertDialog.Builder builder = new AlertDialog.Builder(AnandaBarta.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // which follows speedLabels order. Each branch puts the rate in the first
                        // PlaybackParameters argument and keeps the second at 1f; for example, which 3 gives
                        // PlaybackParameters(1.5f, 1f).
                        if (which == 0)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(playbackParameters);

                        }
                        if (which == 1)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.50f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 2)
                        {
                            // Normal speed hides the label instead of setting text, so the overlay
                            // shows a rate only when it differs from 1x.
                            textView.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 3)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                        if (which == 4)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("2X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(playbackParameters);
                        }
                    }
                });
                // A new dialog is built on each tap. Picking an item applies the rate at once, and
                // the item-list dialog closes itself.
                builder.show();
            }
        });

        // Skip forward and back by 10 seconds
        m3u8Fwd.setOnClickListener(new View.OnClickListener() {
            // The sum goes straight to seekTo; the clamping below applies to rewind only.
            @Override
            public void onClick(View v) {
                // For example, from 42000 ms this seeks to 52000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        m3u8Rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 7000 ms the difference is -3000, so the seek goes to 0; at 25000 ms
                // it goes to 15000. The position is read twice, once for the test and once for the
                // target.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        // The fullscreen button's behaviour lives entirely in FullscreenClickListener2, which
        // receives this activity and the value 12.
        playerView.findViewById(R.id.fullscreen).setOnClickListener(new FullscreenClickListener2(this, 12));
        // Looked up on the activity rather than on playerView. Play and pause only flip
        // playWhenReady, so the position and playback rate stay as they were.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onCues(List cues) {
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void b0(boolean isLoading) {
            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void x(int playbackState) {
            }

            @Override
            public void E(boolean playWhenReady) {
            }

            @Override
            public void i(boolean isPlaying) {
            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            }

            @Override
            public void F() {
            }

            @Override
            public void z(boolean isPlaying) {
            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {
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
            public void T(boolean playWhenReady, int reason) {
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            }

            @Override
            public void P(PlaybackException mediaMetadata) {
            }

            @Override
            public void l0(boolean shuffleModeEnabled) {
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            }

            @Override
            public void S(int repeatMode) {
            }

            @Override
            public void A(int repeatMode) {
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void D(int reason) {
            }


            @Override
            public void X(PlaybackException mediaMetadata) {
            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        trackSelectionBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // dialogShowing is set before the fragment is shown, so further taps do nothing
                // while it stays true. The dismiss listener sets it back to false.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector))
                {
                    dialogShowing = true;
                    // The fragment gets the shared trackSelector and a DismissResetListener2 built
                    // from this activity and 12. It is shown through the activity's fragment
                    // manager with a null tag.
                    PlayerFragment.create(trackSelector, new DismissResetListener2(AnandaBarta.this, 12)).show(AnandaBarta.this.getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 lays the channels out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // ScreenHelpers.addItem adds the item to the list and returns the next one to fill
        ArrayList<ChannelItem> channelItemsNewsChannelTv = new ArrayList<>();
        // Only the first item is created directly. Each later one comes from ScreenHelpers.addItem, which also
        // appends the item passed in.
        ChannelItem abpAnanda = new ChannelItem();
        abpAnanda.title = "ABP Ananda";
        abpAnanda.imageRes = R.drawable.abp;

        // Trace: this call appends abpAnanda, so the list now holds one item, and the returned
        // object becomes News18 Bangla.
        ChannelItem news18Bangla = ScreenHelpers.addItem(channelItemsNewsChannelTv, abpAnanda);
        news18Bangla.title = "News18 Bangla";
        news18Bangla.imageRes = R.drawable.news18bangla;

        ChannelItem expressNews = ScreenHelpers.addItem(channelItemsNewsChannelTv, news18Bangla);
        expressNews.title = "Express News";
        expressNews.imageRes = R.drawable.express_news;

        ChannelItem shineTv = ScreenHelpers.addItem(channelItemsNewsChannelTv, expressNews);
        shineTv.title = "Shine TV";
        shineTv.imageRes = R.drawable.shionetv;

        ChannelItem newsTime = ScreenHelpers.addItem(channelItemsNewsChannelTv, shineTv);
        newsTime.title = "News Time";
        newsTime.imageRes = R.drawable.news_time;

        ChannelItem anandaBarta = ScreenHelpers.addItem(channelItemsNewsChannelTv, newsTime);
        anandaBarta.title = "Ananda Barta";
        anandaBarta.imageRes = R.drawable.ananda_barta;

        ChannelItem doinandinBangla = ScreenHelpers.addItem(channelItemsNewsChannelTv, anandaBarta);
        doinandinBangla.title = "Doinandin Bangla";
        doinandinBangla.imageRes = R.drawable.doindin;

        // After this call the list holds seven items, ABP Ananda through Doinandin Bangla. TV9
        // Bangla is filled in but is not in the list yet.
        ChannelItem tv9Bangla = ScreenHelpers.addItem(channelItemsNewsChannelTv, doinandinBangla);
        tv9Bangla.title = "TV9 Bangla";
        tv9Bangla.imageRes = R.drawable.tv9bangla;
        // The last item never goes through ScreenHelpers.addItem, so it must be appended here or TV9 Bangla drops
        // out. The list ends with eight items, from ABP Ananda to TV9 Bangla.
        channelItemsNewsChannelTv.add(tv9Bangla);

        // The adapter is created only after the list is complete with all eight items.
        ChannelAdapter channelAdapter = new ChannelAdapter(AnandaBarta.this, channelItemsNewsChannelTv);
        recyclerView.setAdapter(channelAdapter);

        // With nested scrolling off, the list does not pass its scroll movement to a scrolling
        // parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onPause() {
        // playWhenReady is cleared before super.onPause, so playback stops every time onPause
        // runs.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * Mirrors onPause: after seekToDefaultPosition(), setPlayWhenReady(true) requests playback
     * again, both before the superclass runs.
     */
    @Override
    public void onResume() {
        // onResume also runs right after onCreate at launch, so this seek and play request follow
        // the setup's own setPlayWhenReady(true). Because of the seek, the position reached before
        // a pause is not restored.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // release runs before super.onDestroy. The field still points at the released player
        // afterwards, so nothing may call it past this point.
        player.release();
        super.onDestroy();
    }
}
