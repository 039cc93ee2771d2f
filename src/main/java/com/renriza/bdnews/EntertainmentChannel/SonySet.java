/*
 * A full-screen player activity that streams one fixed HLS playlist with ExoPlayer and shows a
 * channel list below the player. onCreate builds the player around a single DefaultTrackSelector
 * and passes the player and PlayerView to ScreenHelpers.attachPlayer. The DataSource.Factory it
 * returns feeds an HlsMediaSource, which is prepared and auto-played. onCreate then wires the
 * overlay controls (back, 10-second seeks, a speed dialog, play, pause, fullscreen and track
 * selection) to the shared player field, and dialogShowing guards the track button. The lifecycle
 * overrides tie playback to visibility: resume jumps to the default position and plays, pause
 * stops, and destroy releases the player.
 */
package com.renriza.bdnews.EntertainmentChannel;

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
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class SonySet extends AppCompatActivity {

    /**
     * Created once in onCreate and used by every control listener and lifecycle override; it is
     * released in onDestroy and must not be touched after that.
     */
    public ExoPlayer player;
    /**
     * Playlist address given to MediaItem.fromUri; it is the only stream this activity plays, and
     * the HLS source expects an HLS playlist here.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/HgaB-u6rSpGx3mo4Xu3sLw/master.m3u8";
    /**
     * Also handed to PlayerFragment for the track dialog, so the player and the dialog must keep
     * sharing this one instance.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set to true when a track dialog is opened; while it stays true, taps on the track button
     * open nothing.
     */
    public boolean dialogShowing;
    /**
     * Looked up once in onCreate; every overlay control except play and pause is found inside it.
     */
    public PlayerView playerView;
    public boolean isFullscreen = false;
    /**
     * The dialog's which index picks the speed, so the order matters: index 0 is 0.25x, 2 is
     * normal 1x and 4 is 2x. Reordering or adding labels needs a matching change to the if chain
     * in the speed listener.
     */
    public String[] speedLabels = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_entertainment);
        // getSupportActionBar returns null when the theme has no action bar, and hide() would then
        // throw, so the activity theme must supply one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
        // FLAG_FULLSCREEN hides the status bar for this window, on top of the hidden action bar.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // This one DefaultTrackSelector goes to the player builder and later to the track selection
        // dialog, so the dialog works on the selector the player actually uses.
        trackSelector = new DefaultTrackSelector(/* context= */ this);

        // A fresh builder whose track selector supplier is replaced below before the player is
        // made from it.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        // The supplier value comes from m.h, given whether the builder is still unbuilt and the
        // shared selector; it must be set while buildCalled is still false.
        builder.trackSelectorSupplier = m.h(!builder.buildCalled, trackSelector);
        // checkState throws IllegalStateException if this builder was already used, so one builder
        // cannot produce two players.
        Assertions.checkState(!builder.buildCalled);
        // Marks the builder as consumed before the constructor call, the same rule that build()
        // applies.
        builder.buildCalled = true;
        // Constructed directly from the configured builder, so the player picks up the supplier
        // set above.
        player = new SimpleExoPlayer(builder);

        playerView = findViewById(R.id.ExoplayerView);
        // The HLS source loads playlists and segments through the DataSource.Factory returned
        // here.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        // Wraps the stream address in a MediaItem; nothing is fetched until prepare runs.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading, and playWhenReady true starts playback once enough is buffered,
        // so the stream plays without a tap.
        player.prepare();
        player.setPlayWhenReady(true);

        // These ids are looked up inside playerView; if the controller layout lacks one, the
        // result is null and its setOnClickListener call below throws.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rev = playerView.findViewById(R.id.rew);
        ImageView trackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playbackSpeed = playerView.findViewById(R.id.exo_playback_speed);
        // Indicator that shows the chosen speed; it is hidden again when normal speed is picked.
        TextView speed = playerView.findViewById(R.id.speed);

        ImageView back = playerView.findViewById(R.id.BtnBack);


        TextView Title = playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" string extra; without it getStringExtra
        // returns null and the toString call throws NullPointerException.
        final String apptitle = getIntent().getStringExtra("Title").toString();
        Title.setText(apptitle);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the overlay back button through the same path as the system back key.
                onBackPressed();

            }
        });
        playbackSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is built on every tap of the speed button.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SonySet.this);

                alertDialog.setTitle("Set Speed");
                // which is the index of the tapped row in speedLabels; at most one of the five ifs
                // below matches it.
                alertDialog.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            // Pitch stays at 1f in every branch, so only the speed changes; for
                            // example, which 0 gives PlaybackParameters(0.25f, 1f).
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 2) {
                            // Normal speed hides the indicator instead of showing a 1X label, and
                            // sets the speed back to 1f.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                alertDialog.show();
            }
        });

        // Jumps 10000 ms forward, so from 42,000 ms it seeks to 52,000 ms; no upper limit is
        // applied here.
        fwd.setOnClickListener(view -> {
            long pos1 = player.getCurrentPosition();
            player.seekTo(pos1 + 10000);

        });
        rev.setOnClickListener(view -> {
            // Going back 10000 ms from 4,000 ms gives -6,000, so the seek is clamped to 0; from
            // 25,000 ms it seeks to 15,000 ms.
            long diff = player.getCurrentPosition() - 10000;
            if (diff < 0) {
                player.seekTo(0);
            } else {
                player.seekTo(player.getCurrentPosition() - 10000);
            }

        });
// getting reference of fullscreenButton
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);

// adding click listener
        fullscreenButton.setOnClickListener(new FullscreenClickListener(SonySet.this, 5));

        // Play and pause are found through the activity rather than playerView; setOnClickListener
        // replaces any listener already on these buttons, so a tap only sets playWhenReady.
        findViewById(R.id.exo_play)
                .setOnClickListener(
                        new View.OnClickListener() {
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
                                // Pausing keeps the player prepared and buffered, so pressing play
                                // continues from the same point.
                                player.setPlayWhenReady(false);

                            }
                        });
        // Every callback in this listener is empty, so it receives player events without affecting
        // playback; handling goes inside the matching method.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onRenderedFirstFrame() {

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
            public void onIsPlayingChanged(boolean isPlaying) {

            }

            @Override
            public void onPlayerError(PlaybackException error) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onCues(CueGroup cueGroup) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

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
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {


            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }


        });
        // Empty: controller show and hide events are received and ignored.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });

        // An anonymous SonySetDismissHandler built with the activity; inside its onClick, this
        // refers to the handler itself, and that handler is what DismissResetListener receives
        // below.
        trackSelectionView.setOnClickListener(new SonySetDismissHandler(this) {
            @Override
            public void onClick(View v) {
                // dialogShowing is set before the dialog is shown, so later taps open nothing while
                // it stays true, until the dismiss listener clears it. No dialog is opened when
                // PlayerFragment.canShow reports nothing for the selector.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    dialogShowing = true;
                    // The fragment gets the same selector the player uses and is shown on the
                    // support fragment manager with a null tag.
                    PlayerFragment.create(trackSelector, new DismissResetListener(this, 5))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recList = findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 makes the grid a single column, one channel per row.
        recList.setLayoutManager(new GridLayoutManager(this, 1));
        // Rows appear in the order of the add() calls: twelve fixed entries, each with a title and
        // a drawable.
        ArrayList<ChannelItem> list = new ArrayList<ChannelItem>();
        ChannelItem ci = new ChannelItem();
        ci.title = "BFlex Movies";
        ci.imageRes = R.drawable.bflex_movies;
        list.add(ci);

        ChannelItem ci1 = new ChannelItem();
        ci1.title = "Box Cinema";
        ci1.imageRes = R.drawable.box_cinema;
        list.add(ci1);

        // Added before ci2, so this is the third row; variable numbers do not follow display
        // order.
        ChannelItem ci3 = new ChannelItem();
        ci3.title = "Zee Cinema";
        ci3.imageRes = R.drawable.zeebanglacinema;
        list.add(ci3);


        ChannelItem ci2 = new ChannelItem();
        ci2.title = "Jalsa Movies";
        ci2.imageRes = R.drawable.jalsamovies;
        list.add(ci2);

        ChannelItem ci4 = new ChannelItem();
        ci4.title = "Amar Bangla";
        ci4.imageRes = R.drawable.amar_bangla;
        list.add(ci4);

        ChannelItem ci5 = new ChannelItem();
        ci5.title = "Sony Max";
        ci5.imageRes = R.drawable.sony_max;
        list.add(ci5);

        ChannelItem ci6 = new ChannelItem();
        ci6.title = "Sony Aath";
        ci6.imageRes = R.drawable.sony_aath;
        list.add(ci6);

        ChannelItem ci7 = new ChannelItem();
        ci7.title = "Sony SET";
        ci7.imageRes = R.drawable.sony_set;
        list.add(ci7);

        ChannelItem ci8 = new ChannelItem();
        ci8.title = "Sony SAB";
        ci8.imageRes = R.drawable.sony_sab;
        list.add(ci8);

        ChannelItem ci9 = new ChannelItem();
        ci9.title = "Sangeet Bangla";
        ci9.imageRes = R.drawable.sangeet_bangla;
        list.add(ci9);

        ChannelItem ci10 = new ChannelItem();
        ci10.title = "9XM HD";
        ci10.imageRes = R.drawable.x9m;
        list.add(ci10);

        ChannelItem ci11 = new ChannelItem();
        ci11.title = "Music India";
        ci11.imageRes = R.drawable.musicindia;
        list.add(ci11);


        // The list is complete before the adapter is created and attached.
        ChannelAdapter ca = new ChannelAdapter(this, list);
        recList.setAdapter(ca);

        // disable scroll
        ViewCompat.setNestedScrollingEnabled(recList, false);

    }


    @Override
    public void onResume() {
        // seekToDefaultPosition moves to the current window's default position, which for a live
        // stream is near the live edge, so returning to the activity skips what played while it
        // was paused.
        player.seekToDefaultPosition();
        // onResume also runs right after onCreate, so the first start goes through this seek and
        // play as well.
        player.setPlayWhenReady(true);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Only playWhenReady is cleared; the player keeps its media and buffer until onDestroy.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy; after this, no listener may call into the player.
        player.release();
        super.onDestroy();
    }
}
