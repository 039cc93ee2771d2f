/*
 * Plays one HLS stream full screen in an ExoPlayer and lists related channels underneath it.
 * onCreate builds the player around a DefaultTrackSelector kept in a field, hands the player to
 * the layout's PlayerView, loads streamUrl and starts playback. It then wires the custom controls
 * (back, speed, ten-second seeks, play, pause, fullscreen, track selection) to that same player
 * and selector. The lifecycle methods pause in onPause, jump to the default position and resume in
 * onResume, and release in onDestroy, so every other method relies on onCreate having built the
 * player first.
 */
package com.renriza.bdnews.NewsChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ScreenHelpers;
import androidx.fragment.app.m;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.player.PlayerFragment;

import model.ChannelItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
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

public class TV9Bangla extends AppCompatActivity {

    /**
     * Created once in onCreate and released in onDestroy; every click handler and lifecycle method
     * dereferences it, so none of them may run before onCreate has assigned it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * HLS playlist read only once, when onCreate builds the media source; changing it afterwards
     * does not switch the running stream.
     */
    public String streamUrl = "https://vidcdn.vidgyor.com/tv9bangla-origin/live/playlist.m3u8";
    /**
     * Items of the speed dialog; their positions 0 to 4 are the which values the dialog handler
     * matches, so reordering them changes which speed each label applies.
     */
    public String[] speedLabels = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    /**
     * dialogShowing is raised when the track dialog opens and keeps a second one from opening on
     * top of it.
     */
    public boolean isFullscreen = false, dialogShowing;
    /**
     * The same instance is installed in the player and handed to the track dialog, so choices made
     * in the dialog act on the running playback.
     */
    public DefaultTrackSelector trackSelector;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to contain the PlayerView with its custom controls and the channel
        // RecyclerView that are looked up below.
        setContentView(R.layout.exo_player_news_channel);
        ActionBar supportActionBar = getSupportActionBar();
        // Hiding the action bar and setting the fullscreen window flag let the video use the whole
        // display.
        supportActionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Built before the player builder so one instance can serve both the player and the later
        // track dialog.
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // The track selector is attached while buildCalled is still false. It has to be set before
        // the builder is marked built on the next lines.
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.buildCalled, trackSelector);
        // The builder is single-use: buildCalled flips to true right after this check, so a second
        // pass with the same builder would hit the check again.
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        // SimpleExoPlayer is constructed directly from the builder rather than through build(),
        // which is why buildCalled is set by hand just above.
        this.player = new SimpleExoPlayer(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        // The DataSource.Factory returned by ScreenHelpers.attachPlayer is what the HLS source
        // below uses to fetch its data.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, this.player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(this.streamUrl));
        // Order matters here: the source is set first, prepare starts loading it, and
        // playWhenReady lets playback begin as soon as enough is buffered; without prepare the
        // player would stay idle.
        this.player.setMediaSource(mediaSource);
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        // These controls are looked up inside playerView, so they must live in its controller
        // layout, whereas exo_play and exo_pause further down are found through the activity.
        ImageView forword = playerView.findViewById(R.id.fwd);
        ImageView rewind = playerView.findViewById(R.id.rew);
        ImageView player_track_setting = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playback_speed = playerView.findViewById(R.id.exo_playback_speed);

        // Badge showing a non-normal speed; the speed dialog shows it for every choice except
        // Normal.
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);

        TextView Title = playerView.findViewById(R.id.Title);
        // The header text is taken from the "Title" string extra of the intent that started this
        // screen.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the on-screen back arrow down the same path as the system Back key.
                onBackPressed();
            }
        });

        playback_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog is built on every tap, so it keeps no memory of the previous
                // choice.
                AlertDialog.Builder builder = new AlertDialog.Builder(TV9Bangla.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // If the user selects a new speed, update the playback speed
                        if (which == 0) {
                            // which is the index into speedLabels: 0 gives 0.25x, 1 gives 0.5x, 2
                            // resets to 1x, 3 gives 1.5x and 4 gives 2x, and each branch keeps the
                            // badge in step with the speed it sets.
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            // PlaybackParameters takes speed then pitch; pitch stays 1 in every
                            // branch so audio keeps its normal pitch at any speed.
                            PlaybackParameters playbackParameters2 = new PlaybackParameters(0.25f, 1);
                            player.setPlaybackParameters(playbackParameters2);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters playbackParameters2 = new PlaybackParameters(0.5f, 1);
                            player.setPlaybackParameters(playbackParameters2);
                        }
                        if (which == 2) {
                            // Normal hides the badge instead of showing 1X and puts the speed back
                            // to 1.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters playbackParameters2 = new PlaybackParameters(1f, 1);
                            player.setPlaybackParameters(playbackParameters2);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters playbackParameters2 = new PlaybackParameters(1.5f, 1);
                            player.setPlaybackParameters(playbackParameters2);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters playbackParameters2 = new PlaybackParameters(2f, 1);
                            player.setPlaybackParameters(playbackParameters2);
                        }
                    }
                });
                builder.show();
            }
        });

        forword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adds 10 000 ms to the current position, e.g. 25 000 ms becomes 35 000 ms.
                player.seekTo((player.getCurrentPosition() + 10000));
            }
        });

        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the rewind from going below the start: at 7 000 ms, 7 000 − 10 000 = −3
                // 000 is below 0, so it seeks to 0; at 25 000 ms it seeks to 15 000 ms.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo((player.getCurrentPosition() - 10000));
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);

        // Fullscreen toggling is handed to FullscreenClickListener2, which receives this activity
        // and the value 15.
        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 15));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play and pause only flip playWhenReady; the prepared source and the position are
                // left alone, so play continues from the paused point.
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
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onSeekProcessed() {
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
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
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
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onCues(List list) {
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onAvailabilityChanged(boolean available) {
            }
        });
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });

        player_track_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogShowing stops a second track dialog from opening while one is up. This
                // method never clears the flag, so the button works again only if the dismiss
                // listener resets it.
                if (!dialogShowing) {
                    // The dialog opens only when PlayerFragment.canShow accepts the track
                    // selector; otherwise the tap does nothing and dialogShowing stays false.
                    if (PlayerFragment.canShow(trackSelector)) {
                        // Raised before the dialog is shown, so a quick second tap is already
                        // blocked.
                        dialogShowing = true;
                        // Create an instance of the PlayerFragment class and display the dialog
                        PlayerFragment playerFragment = PlayerFragment.create(trackSelector, new DismissResetListener2(TV9Bangla.this, 15));
                        // Shown through the support fragment manager with no tag.
                        playerFragment.show(getSupportFragmentManager(), null);
                    }
                }
            }
        });
        // A GridLayoutManager with span count 1 lays the channels out in a single column.
        RecyclerView recyclerView =findViewById(R.id.recyclerView_NewsChannelTv);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Eight entries in a fixed order, which the adapter shows as given.
        ArrayList<ChannelItem> channels = new ArrayList<>();
        // ScreenHelpers.addItem appends the filled item to the list and hands back a fresh one
        ChannelItem channel = new ChannelItem();
        channel.title = "ABP Ananda";
        channel.imageRes = R.drawable.abp;
        channel = ScreenHelpers.addItem(channels, channel);
        channel.title = "News18 Bangla";
        channel.imageRes = R.drawable.news18bangla;
        channel = ScreenHelpers.addItem(channels, channel);
        channel.title = "Express News";
        channel.imageRes = R.drawable.express_news;
        channel = ScreenHelpers.addItem(channels, channel);
        channel.title = "Shine TV";
        channel.imageRes = R.drawable.shionetv;
        channel = ScreenHelpers.addItem(channels, channel);
        channel.title = "News Time";
        channel.imageRes = R.drawable.news_time;
        channel = ScreenHelpers.addItem(channels, channel);
        channel.title = "Ananda Barta";
        channel.imageRes = R.drawable.ananda_barta;
        channel = ScreenHelpers.addItem(channels, channel);
        channel.title = "Doinandin Bangla";
        channel.imageRes = R.drawable.doindin;
        channel = ScreenHelpers.addItem(channels, channel);
        channel.title = "TV9 Bangla";
        channel.imageRes = R.drawable.tv9bangla;
        // The last item goes in with a plain add because no further fresh item is needed after it.
        channels.add(channel);
        // ChannelAdapter receives this activity and the finished list.
        ChannelAdapter adapter = new ChannelAdapter(this, channels);
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the list does not run its own nested scroll with an enclosing
        // scrolling parent, so the page scrolls as one.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }



    @Override
    public void onDestroy() {
        // Frees the player's resources; the player must not be used after this, and no later
        // lifecycle method here touches it.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing through playWhenReady keeps the prepared source, so onResume can restart without
        // preparing again.
        this.player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * onResume also runs right after onCreate on first start. It seeks to the default position,
     * which for a live stream lies near the live edge, so after a pause playback rejoins the
     * broadcast instead of continuing from where it stopped.
     */
    @Override
    public void onResume() {
        ((Player) this.player).seekToDefaultPosition();
        this.player.setPlayWhenReady(true);
        super.onResume();
    }
}
