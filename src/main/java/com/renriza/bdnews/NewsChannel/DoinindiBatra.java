/*
 * Shows one live HLS stream in a full-screen player, with a single-column list of eight news
 * channels under it. onCreate does all setup in a fixed order. It builds the player on a shared
 * track selector, attaches and prepares the stream, and asks it to play. It then wires the speed,
 * seek, play, pause, track, fullscreen and back buttons, and fills the list. The handlers and the
 * three lifecycle methods all act on the player field: onPause stops playback, onResume seeks to
 * the default position and plays, and onDestroy releases it.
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

import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;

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
 * Each instance of this activity owns its own player, stream and channel list; none of these
 * fields is static.
 */
public class DoinindiBatra extends AppCompatActivity
{
    /**
     * Set only in onCreate, which the lifecycle methods below depend on having run.
     */
    public ExoPlayer player;
    /**
     * Used once in onCreate to build the media source. Changing this field later does not affect
     * what is playing.
     */
    public String streamUrl = "https://highmedia.livebox.co.in/Doinandinhls/live.m3u8";

    public boolean isFullscreen = false;
    /**
     * Starts false by Java default, which lets the first tap on the track button open the dialog.
     */
    public boolean dialogShowing;
    public PlayerView playerView;
    /**
     * Shared between the player builder and PlayerFragment, so the track dialog operates on the
     * same selector the player was built with.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Entry positions map to the which values in the speed dialog, so the order here fixes which
     * rate each label applies.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The overlay views and recyclerView_NewsChannelTv must exist in this layout. Otherwise
        // findViewById returns null and the listener setup below throws.
        setContentView(com.renriza.bdnews.R.layout.exo_player_news_channel);
        ActionBar actionBar = getSupportActionBar();
        // Needs a theme that has an action bar, since getSupportActionBar returns null without one
        // and hide() would then throw.
        actionBar.hide();
        // Hides the status bar so the player fills the window together with the hidden action bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Built before the builder so this same instance can be given to both the builder and the
        // track dialog.
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // This call and the next both see !builder.buildCalled before buildCalled is set to true.
        // Keep that assignment after them.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        Assertions.checkState(!builder.buildCalled);
        // Once this is true, the same builder would fail checkState(!builder.buildCalled) again,
        // so it produces one player only.
        builder.buildCalled = true;
        player = new SimpleExoPlayer(builder);

        playerView = findViewById(com.renriza.bdnews.R.id.ExoplayerView);
        // Data source factory for the HLS stream
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        // Creates the source description from streamUrl; no network work starts until prepare() is
        // called.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));
        // Order: attach the source, call prepare(), then setPlayWhenReady(true).
        // setPlayWhenReady(true) is what the play button calls, so playback is requested on open.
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
        // A launching intent without a Title extra makes getStringExtra return null, and toString
        // then throws. Callers must always supply that string.
        Title.setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses the standard back handling, so the on-screen button acts like the system
                // back key.
                onBackPressed();
            }
        });

        exo_playback_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Let the user pick a playback speed from a list
                AlertDialog.Builder builder = new AlertDialog.Builder(DoinindiBatra.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // which is the index into speedLabels. Only the first PlaybackParameters argument
                        // changes; for example, which 1 gives PlaybackParameters(0.50f, 1f).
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
                            // Choosing Normal hides the label rather than writing 1X, so a rate is
                            // only displayed when it is not 1x.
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
                // Each tap builds and shows a fresh dialog. Selecting an entry sets the rate
                // immediately and dismisses the list.
                builder.show();
            }
        });

        // Skip forward and back by 10 seconds
        m3u8Fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, at 30000 ms this seeks to 40000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });


        m3u8Rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at 4000 ms the difference is -6000, so the seek target is 0; at 18000
                // ms it is 8000. getCurrentPosition is called again to compute the target.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });

        // Fullscreen handling is delegated to FullscreenClickListener, which is given this
        // activity and the value 14.
        playerView.findViewById(R.id.fullscreen).setOnClickListener(new FullscreenClickListener(this, 14));
        // Found on the activity, not on playerView. Play and pause only toggle playWhenReady,
        // leaving the position and rate unchanged.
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
        // The click handler is an anonymous subclass of DoinindiBatraDismissHandler built with the
        // activity. Inside it, this refers to that handler object, not the activity.
        trackSelectionBtn.setOnClickListener(new DoinindiBatraDismissHandler(this)
        {
            @Override
            public void onClick(View v)
            {
                // The flag is set before showing, so repeated taps cannot open a second dialog
                // while it is true. The dismiss listener clears it.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector))
                {
                    dialogShowing = true;
                    // Because this is the handler here, DismissResetListener receives the handler
                    // and 13. The fragment manager is taken from the activity through
                    // DoinindiBatra.this.
                    PlayerFragment.create(trackSelector, new DismissResetListener(this, 13)).show(DoinindiBatra.this.getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // Span count 1 gives a single column of channels.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // ScreenHelpers.addItem adds the item to the list and returns the next one to fill
        ArrayList<ChannelItem> channelItemsNewsChannelTv = new ArrayList<>();
        // ScreenHelpers.addItem appends the item it is given and returns a fresh one, so only the first item is
        // created here.
        ChannelItem abpAnanda = new ChannelItem();
        abpAnanda.title = "ABP Ananda";
        abpAnanda.imageRes = R.drawable.abp;

        // Trace: abpAnanda goes into the list, which now has one item, and the returned object is
        // filled in as News18 Bangla.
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

        // When this returns, seven items are in the list, ending with Doinandin Bangla. TV9 Bangla
        // is set up but not yet added.
        ChannelItem tv9Bangla = ScreenHelpers.addItem(channelItemsNewsChannelTv, doinandinBangla);
        tv9Bangla.title = "TV9 Bangla";
        tv9Bangla.imageRes = R.drawable.tv9bangla;
        // The final item bypasses ScreenHelpers.addItem and must be appended explicitly, giving eight channels in
        // insertion order.
        channelItemsNewsChannelTv.add(tv9Bangla);

        // Here this is the activity, since the line is in onCreate and not inside an anonymous
        // class. The adapter gets the complete eight-item list.
        ChannelAdapter channelAdapter = new ChannelAdapter(this, channelItemsNewsChannelTv);
        recyclerView.setAdapter(channelAdapter);

        // Disabling nested scrolling keeps the list from passing its scroll movement to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onPause() {
        // Clears playWhenReady before the superclass runs, so playback stops on every pause.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * seekToDefaultPosition() runs first, then setPlayWhenReady(true) requests playback again,
     * matching the pause in onPause.
     */
    @Override
    public void onResume() {
        // At launch onResume follows onCreate directly, so this seek and play request also run
        // then. The position reached before a pause is dropped in favour of the default position.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy. The field keeps the released instance, so
        // it must not be called afterwards.
        player.release();
        super.onDestroy();
    }
}
