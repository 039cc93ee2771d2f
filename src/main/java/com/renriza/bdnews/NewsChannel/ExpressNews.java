/*
 * Plays one HLS stream in a full-screen ExoPlayer view and shows a fixed list of news channels
 * below it. onCreate builds the player around a DefaultTrackSelector, attaches it to the
 * PlayerView and starts playback. It then wires the overlay controls: back, a speed dialog,
 * 10-second seeks, play/pause, fullscreen and a track-selection dialog that uses the same
 * selector. The player and trackSelector fields are shared by those click handlers and by the
 * lifecycle methods, so onCreate must run first. After that, onPause pauses, onResume jumps to the
 * default position and resumes, and onDestroy releases the player.
 */
package com.renriza.bdnews.NewsChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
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
import model.ChannelItem;
import app.player.PlayerFragment;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExpressNews extends AppCompatActivity {
    /**
     * Playlist address handed to the HLS source in onCreate. It is read only once, there, so
     * assigning a new value later does not switch the stream.
     */
    public String streamUrl = "https://m-c28-j2apps.s.llnwi.net/hls/8029.ExpressNews.in.m3u8";
    public PlayerView playerView;
    public ExoPlayer player;
    /**
     * Created before the player so that one instance both chooses tracks for playback and feeds
     * the track-selection dialog.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Labels for the speed dialog. The click handler matches them purely by index (0 = "0.25x"
     * through 4 = "2x"), so reordering or adding an entry needs a matching branch there.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;
    /**
     * Blocks a second track-selection dialog. This class only ever sets it to true, so another
     * dialog can open only after something else clears it.
     */
    public boolean dialogShowing;

    /**
     * Sets up the whole screen in one pass. The click handlers capture the local views and read
     * the player and trackSelector fields, which are assigned before any listener is attached, so
     * no handler can run against a null player.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exo_player_news_channel);

        ActionBar actionBar = getSupportActionBar();
        // requireNonNull turns a theme without a support action bar into an immediate
        // NullPointerException rather than a later failure.
        Objects.requireNonNull(actionBar).hide();

        Window w = getWindow();
        // FLAG_FULLSCREEN hides the status bar for as long as this window is in front.
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        trackSelector = new DefaultTrackSelector(this);

        // Create the player with the track selector
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // Lines 82 and 83 both receive !playerBuilder.buildCalled before line 84 sets it. Moving
        // line 84 above them changes what they are passed.
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.buildCalled, trackSelector);
        // checkState throws IllegalStateException if this builder has already been used. Setting
        // the flag right after marks the builder spent, so any second build attempt fails fast.
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);

        playerView = findViewById(R.id.ExoplayerView);
        // The DataSource.Factory returned here is what the HLS source below uses to fetch the
        // playlist and its segments. The player must already exist because it is passed in.
        DataSource.Factory mediaSourceFactory = ScreenHelpers.attachPlayer(playerView, player);
        HlsMediaSource mediaSource
                = new HlsMediaSource.Factory(mediaSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));

        player.setMediaSource(mediaSource);
        // prepare starts loading, and playWhenReady = true makes playback begin as soon as enough
        // is buffered, without a tap.
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. If it is absent, getStringExtra
        // returns null, the toString call throws a NullPointerException, and onCreate stops there.
        String title = getIntent().getStringExtra("Title").toString();
        Title.setText(title);


        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through normal back handling, so the overlay's back button behaves like
                // the system back key.
                onBackPressed();
            }
        });


        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(ExpressNews.this);
                builder1.setTitle("Set Speed");

                builder1.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the tapped row of speedOptions. The second PlaybackParameters
                        // argument is pitch, held at 1 so audio keeps its pitch at every speed.
                        // For example, tapping "1.5x" gives i = 3, shows the badge "1.5X" and sets
                        // speed 1.5.
                        if (i == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param1 = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param1);
                        }
                        if (i == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 2) {
                            // At normal speed the badge is hidden instead of showing "1X". No text
                            // is set, so the previous label stays in the view, out of sight.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param1 = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param1);
                        }
                        if (i == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });

                // show the dialog
                builder1.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Adds 10 000 ms to the current position. Unlike rewind, no clamp is applied on
                // this side.
                long fwdPos = player.getCurrentPosition() + (10 * 1000);
                player.seekTo(fwdPos);
            }
        });


        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at zero. At 7 000 ms, 7 000 − 10 000 = −3 000 < 0, so it seeks to 0; at
                // 25 000 ms it seeks to 15 000.
                if ((player.getCurrentPosition() - 10 * 1000) < 0)
                    player.seekTo(0);
                else {
                    long rew = player.getCurrentPosition() - (10 * 1000);
                    player.seekTo(rew);
                }
            }
        });

        ImageView fullScreen = playerView.findViewById(R.id.fullscreen);
        // Fullscreen switching lives in a separate listener, which receives this activity and the
        // constant 13.
        fullScreen.setOnClickListener(new FullscreenClickListener2(this, 13));
        // exo_play and exo_pause are looked up on the activity layout, not on playerView.
        // setOnClickListener replaces any click listener already on those buttons with a plain
        // toggle of playWhenReady.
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

        //this is state listner
        player.addListener(new Player.Listener() {
            // Every callback in this listener is empty, so registering it changes no behaviour.
            // Reactions to player state would go in these methods.
            @Override
            public void A(int value) {}

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void D(int value) {}

            @Override
            public void E(boolean flag) {}

            @Override
            public void F() {}

            @Override
            public void G() {}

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
            public void P(PlaybackException error) {}

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

            @Override
            public void S(int value) {}

            @Override
            public void T(boolean flag, int value) {}

            @Override
            public void X(PlaybackException error) {}

            @Override
            public void onEvents(Player player, Player.Events events) {}

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {}

            @Override
            public void b0(boolean flag) {}

            @Override
            public void onSurfaceSizeChanged(int width, int height) {}

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {}

            @Override
            public void i(boolean flag) {}

            @Override
            public void onMetadata(Metadata metadata) {}

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {}

            @Override
            public void onCues(List list) {}

            @Override
            public void l0(boolean flag) {}

            @Override
            public void x(int value) {}

            @Override
            public void y(boolean playWhenReady, int playbackState) {}

            @Override
            public void z(boolean flag) {}
        });

        // Also empty, so showing or hiding the controller has no side effect here.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        trackSelectionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when a dialog is already up or canShow rejects the selector, so
                // repeated taps open at most one dialog.
                if (dialogShowing || !PlayerFragment.canShow(trackSelector)) {
                    return;
                }
                // Set before show(), so a second tap that arrives while the fragment transaction
                // is still pending is already rejected.
                dialogShowing = true;
                // The dialog edits the same trackSelector the player uses, so choices made there
                // apply to this playback. The listener receives the activity itself (the qualified
                // ExpressNews.this, not the click handler) together with 13.
                PlayerFragment.create(trackSelector, new DismissResetListener2(ExpressNews.this, 13))
                        .show(getSupportFragmentManager(), null);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Eight fixed entries in display order, each holding only a title and a drawable. The
        // adapter receives this list together with this activity.
        ArrayList<ChannelItem> channelItems = new ArrayList<>();

        ChannelItem channelItem = new ChannelItem();
        channelItem.title = "ABP Ananda";
        channelItem.imageRes = R.drawable.abp;
        channelItems.add(channelItem);

        ChannelItem News18Bangla = new ChannelItem();
        News18Bangla.title = "News18 Bangla";
        News18Bangla.imageRes = R.drawable.news18bangla;
        channelItems.add(News18Bangla);

        ChannelItem ExpressNews = new ChannelItem();
        ExpressNews.title = "Express News";
        ExpressNews.imageRes = R.drawable.express_news;
        channelItems.add(ExpressNews);

        ChannelItem chItem = new ChannelItem();
        chItem.title = "Shine TV";
        chItem.imageRes = R.drawable.shionetv;
        channelItems.add(chItem);

        ChannelItem channel = new ChannelItem();
        channel.title = "News Time";
        channel.imageRes = R.drawable.news_time;
        channelItems.add(channel);

        ChannelItem newsItem = new ChannelItem();
        newsItem.title = "Ananda Barta";
        newsItem.imageRes = R.drawable.ananda_barta;
        channelItems.add(newsItem);

        ChannelItem doinandinItem = new ChannelItem();
        doinandinItem.title = "Doinandin Bangla";
        doinandinItem.imageRes = R.drawable.doindin;
        channelItems.add(doinandinItem);

        ChannelItem tv9item = new ChannelItem();
        tv9item.title = "TV9 Bangla";
        tv9item.imageRes = R.drawable.tv9bangla;
        channelItems.add(tv9item);


        ChannelAdapter adapter = new ChannelAdapter(this, channelItems);
        recyclerView.setAdapter(adapter);
        // Keeps the list out of nested scrolling, so it does not hand scroll deltas to an
        // enclosing scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // Frees the player's resources before super runs, and the player must not be used after
        // this. Because the call is unconditional, it relies on onCreate having assigned player.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so coming back to the screen can resume the same prepared
        // player.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Also runs right after the first onCreate. seekToDefaultPosition moves to the current
        // item's default position instead of where playback paused, and playback then resumes.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
