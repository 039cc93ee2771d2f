/*
 * Plays one live HLS stream full screen with ExoPlayer and shows a one-column list of channel
 * entries below the player. onCreate builds the track selector and the player, hands the player to
 * the layout's PlayerView, loads the stream and starts it. It then wires the custom controls:
 * speed, 10-second seeks, play and pause, fullscreen and track selection. The player, the track
 * selector and the dialogShowing flag are fields shared by those handlers and by the lifecycle
 * methods. Those methods pause in onPause, jump to the default position and resume in onResume,
 * and release the player in onDestroy.
 */
package com.renriza.bdnews.Sports;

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
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class JioFootball extends AppCompatActivity {

    public PlayerView playerView;
    /**
     * Created in onCreate and released in onDestroy; every click handler and lifecycle method
     * below dereferences it, so none of them may run before onCreate has built it.
     */
    public ExoPlayer player;
    /**
     * Set to true when the track dialog is opened; the dialog's dismiss listener sets it back to false.
     */
    public boolean dialogShowing;
    /**
     * Passed to the player builder and later to the track dialog, so the dialog's choices change
     * what this same player renders.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * HLS playlist address, read only once in onCreate; assigning a new value afterwards does not
     * reload the player.
     */
    public String streamUrl = "http://iptv.example:8880/live/USERNAME/PASSWORD/325226.m3u8";

    /**
     * The dialog handler below keys on the index, not the text: 0, 1, 2, 3 and 4 map to 0.25, 0.5,
     * 1, 1.5 and 2 times speed. Reordering or inserting entries here shifts which speed each label
     * applies.
     */
    public String[] speedOptions = { "0.25x", "0.5x",  "Normal", "1.5x", "2x" };
    public boolean isFullscreen = false;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sports);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the activity's theme has no action bar, so this
        // call needs a theme that provides one.
        actionBar.hide();

        // Make our activity full screen
        Window window = JioFootball.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
         // The selector must exist before the builder is configured, because the player keeps the
         // selector it is built with.
         trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        player = builder.build();


        playerView = findViewById(R.id.ExoplayerView);
        // The returned factory is what the HLS source below uses to fetch the playlist and its
        // segments.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView,player);
        MediaItem mediaItem =  MediaItem.fromUri(streamUrl);
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);

        player.setMediaSource(hlsMediaSource);
        // prepare starts loading, and setPlayWhenReady(true) makes playback begin as soon as
        // enough is buffered, without a tap on play.
        player.prepare();
        player.setPlayWhenReady(true);

        // These controls are looked up inside the PlayerView's controller layout, not in the
        // activity's own layout.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rev = playerView.findViewById(R.id.rew);
        ImageView track = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title =playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra; if it is absent, getStringExtra
        // returns null and toString throws.
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // Builds a fresh list dialog on every tap, so nothing about the previous choice is kept in
        // the dialog itself.
        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(JioFootball.this);

                alertDialog.setTitle("Set Speed");

                alertDialog.setItems(speedOptions, new DialogInterface.OnClickListener() {


                    // which is the index of the tapped entry in speedOptions. For example, which 3
                    // shows "1.5X" and sets speed 1.5 with pitch 1. Each case keeps pitch at 1F,
                    // so only the playback rate changes.
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {


                        if (which == 0) {

                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.25F,1F);
                            player.setPlaybackParameters(playbackParameters);
                        }


                        if (which == 1) {

                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(0.5F,1F);
                            player.setPlaybackParameters(playbackParameters);
                        }



                        // Normal speed hides the speed label instead of showing "1X", so the label
                        // is visible only while the rate differs from 1.
                        if (which == 2) {

                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters = new PlaybackParameters(1F,1F);

                            player.setPlaybackParameters(playbackParameters);
                        }


                        if (which == 3) {

                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters = new PlaybackParameters(1.5F,1F);

                            player.setPlaybackParameters(playbackParameters);
                        }

                        if (which == 4) {

                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");

                            PlaybackParameters playbackParameters = new PlaybackParameters(2.0F,1F);

                            player.setPlaybackParameters(playbackParameters);

                        }

                    }
                });

                alertDialog.show();

            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves 10,000 ms ahead of the current position; for example, 42,000 ms becomes
                // 52,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // Clamps the backward jump at the start. At 4,000 ms, 4,000 - 10,000 is below 0, so
              // the player seeks to 0. At 25,000 ms it seeks to 15,000 ms.
              if (player.getCurrentPosition() - 10000 < 0) {
                  player.seekTo(0);
              }
              else {
                  player.seekTo(player.getCurrentPosition() - 10000);

              }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new FullscreenClickListener2(JioFootball.this, 17));

        // Play and pause are found through the activity's view tree and only toggle playWhenReady,
        // so the loaded stream and position are kept.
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
        // Every callback in this listener is empty, so registering it changes no behaviour; put
        // code here to react to player state, errors or track changes.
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
            public void onLoadingChanged(boolean isLoading) {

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
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {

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
            public void onIsPlayingChanged(boolean isPlaying) {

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

        // The controller visibility callback is empty, so showing or hiding the controls triggers
        // nothing extra.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the track selection dialog once at a time and only when there are tracks to pick from
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    // The flag is set before the dialog is shown, so a second tap that arrives
                    // before the dismiss listener clears it does nothing.
                    dialogShowing = true;
                    PlayerFragment.create(trackSelector, new DismissResetListener2(JioFootball.this, 17))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_SportsTv);

        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(JioFootball.this, 1));


        // Each entry pairs a display title with a drawable resource. The adapter receives the list
        // in this order, so the list order is the on-screen order.
        ArrayList<ChannelItem> mList = new ArrayList<>();

        ChannelItem item1 = new ChannelItem();
        item1.title = "Sony Ten";
        item1.imageRes = R.drawable.sonyten1;
        mList.add(item1);

        ChannelItem item2 = new ChannelItem();
        item2.title = "Sony Ten Hindi";
        item2.imageRes = R.drawable.sonyten_hindi;
        mList.add(item2);

        ChannelItem item3 = new ChannelItem();
        item3.title = "Sony SIX";
        item3.imageRes = R.drawable.sony_six;
        mList.add(item3);

        ChannelItem item4 = new ChannelItem();
        item4.title = "DD Sports";
        item4.imageRes = R.drawable.dd_sports;
        mList.add(item4);

        ChannelItem item5 = new ChannelItem();
        item5.title = "Combat Go";
        item5.imageRes = R.drawable.combat_go;
        mList.add(item5);

        ChannelItem item6 = new ChannelItem();
        item6.title = "Jio Cricket";
        item6.imageRes = R.drawable.jio_cricket;
        mList.add(item6);

        ChannelItem item7 = new ChannelItem();
        item7.title = "Star Sport";
        item7.imageRes = R.drawable.star_sport;
        mList.add(item7);

        ChannelItem item8 = new ChannelItem();
        item8.title = "Jio FootBall";
        item8.imageRes = R.drawable.jio_fotball;
        mList.add(item8);



        ChannelAdapter channelAdapter = new ChannelAdapter(JioFootball.this,mList);
        recyclerView.setAdapter(channelAdapter);
        // Turns off nested scrolling for the list, so it does not pass scroll gestures to an
        // enclosing scroll container.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);

    }

    @Override
    public void onDestroy() {
       // Release frees the player's decoders and network resources; the player must not be used
       // after this, and no handler here re-creates it.
       player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses without releasing, so the prepared stream is still loaded when onResume starts it
        // again.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {

        // Seeks to the default position before resuming; for a live stream this is near the live
        // edge, so playback does not continue from where it stopped while paused. It also runs
        // right after onCreate on the first start.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
