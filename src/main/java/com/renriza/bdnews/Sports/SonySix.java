/*
 * Plays one live HLS stream full screen through ExoPlayer, with a single-column channel list under
 * the player. onCreate first creates the track selector and builds the player with it. It then
 * attaches the player to the PlayerView from the layout, loads and starts the stream, and binds
 * the custom controls. The controls are speed choice, 10-second seeks, play, pause, fullscreen and
 * a track dialog. The fields player, trackSelector and dialogShowing are shared between these
 * handlers and the lifecycle overrides, which pause, resume from the default position, and release
 * the player.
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
import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;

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

public class SonySix extends AppCompatActivity {

    public PlayerView playerView;
    /**
     * Built in onCreate and released in onDestroy; the handlers and lifecycle overrides all use
     * it, so they depend on onCreate having run first.
     */
    public ExoPlayer player;
    /**
     * Becomes true when the track dialog is opened; the dialog's dismiss listener resets it to false.
     */
    public boolean dialogShowing;
    /**
     * The same selector instance goes to the player and to the track dialog, so selections made in
     * the dialog apply to this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * HLS master playlist address, used once when onCreate creates the media item; changing it
     * later has no effect on the loaded stream.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/DD7fA-HgSUaLyZp9AjRYxQ/master.m3u8";

    /**
     * Only the position of each label matters to the dialog handler. Index 0 through 4 selects
     * 0.25, 0.5, 1, 1.5 and 2 times speed, so the order here must stay in step with those cases.
     */
    public String[] speedOptions = { "0.25x", "0.5x",  "Normal", "1.5x", "2x" };
    public boolean isFullscreen = false;


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sports);

        ActionBar actionBar = getSupportActionBar();
        // This needs a theme with an action bar, because getSupportActionBar returns null
        // otherwise and the call would throw.
        actionBar.hide();

        // Make our activity full screen
        Window window = SonySix.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
         trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        // The selector has to be set on the builder before build, because the built player keeps
        // that selector.
        player = builder.build();


        playerView = findViewById(R.id.ExoplayerView);
        // The factory returned here supplies the data sources the HLS source uses to download the
        // playlist and media segments.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView,player);
        MediaItem mediaItem =  MediaItem.fromUri(streamUrl);
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);

        player.setMediaSource(hlsMediaSource);
        // prepare begins buffering, and playWhenReady(true) lets playback start on its own once
        // data is ready.
        player.prepare();
        player.setPlayWhenReady(true);

        // These views belong to the PlayerView's controller layout, so they are looked up through
        // playerView.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rev = playerView.findViewById(R.id.rew);
        ImageView track = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title =playerView.findViewById(R.id.Title);
        // The starting intent has to supply a "Title" string extra; without it, getStringExtra
        // gives null and toString throws.
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });



        // A new dialog builder is created on each tap, so the dialog never remembers the
        // previously chosen speed.
        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(SonySix.this);

                alertDialog.setTitle("Set Speed");

                alertDialog.setItems(speedOptions, new DialogInterface.OnClickListener() {


                    // which is the tapped index in speedOptions. For example, which 1 shows "0.5X"
                    // and applies speed 0.5 with pitch 1. All cases leave pitch at 1F, so only the
                    // rate changes.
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



                        // Choosing Normal hides the speed label rather than showing "1X", so the
                        // label is visible only at non-normal rates.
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
                // Jumps 10,000 ms forward; at 120,000 ms the new position is 130,000 ms.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

              // Prevents a negative seek target. At 7,000 ms the difference is -3,000, so the
              // player goes to 0. At 60,000 ms it goes to 50,000 ms.
              if (player.getCurrentPosition() - 10000 < 0) {
                  player.seekTo(0);
              }
              else {
                  player.seekTo(player.getCurrentPosition() - 10000);

              }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new FullscreenClickListener(SonySix.this, 19));

        // These buttons come from the activity's view tree and only flip playWhenReady, so the
        // loaded source and buffered position stay in place.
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
        // All callbacks here are empty, so attaching this listener has no effect; player events,
        // errors and track changes are currently ignored.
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

        // The controller visibility callback does nothing, so hiding or showing the controls has
        // no side effect.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        // Inside this anonymous subclass, the bare this refers to the handler instance, not the
        // activity. So the handler is what DismissResetListener receives, while
        // getSupportFragmentManager still resolves to the enclosing activity.
        track.setOnClickListener(new SonySixDismissHandler(this) {
            @Override
            public void onClick(View v) {
                // Open the track selection dialog once at a time and only when there are tracks to pick from
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    // The flag is set before the dialog appears, so repeated taps before dismissal
                    // do not open a second dialog.
                    dialogShowing = true;
                    PlayerFragment.create(trackSelector, new DismissResetListener(this, 18))
                            .show(getSupportFragmentManager(), null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_SportsTv);

        // A span count of 1 makes the grid a single column of channel rows.
        recyclerView.setLayoutManager(new GridLayoutManager(SonySix.this, 1));


        // Each item holds a title and a drawable resource. The adapter shows them in insertion
        // order, so add, remove or reorder entries here to change the list.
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



        ChannelAdapter channelAdapter = new ChannelAdapter(SonySix.this,mList);
        recyclerView.setAdapter(channelAdapter);
        // With nested scrolling disabled, the list does not take part in nested scrolling with an
        // enclosing scroll container.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);

    }

    @Override
    public void onDestroy() {
       // Release frees the player's resources; after this the player cannot be used, and the
       // activity does not build a new one.
       player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing keeps the source prepared, so playback can restart in onResume without loading
        // the stream again.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {

        // Seeking to the default position first means a live stream resumes near its live edge
        // instead of at the paused point. This also runs once right after onCreate.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
