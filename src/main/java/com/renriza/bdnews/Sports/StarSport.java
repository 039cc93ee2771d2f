/*
 * Plays one fixed HLS stream in a custom-controlled ExoPlayer view and lists a fixed set of
 * channel entries below it. onCreate builds the track selector first, gives it to the player
 * setup, creates the player, links it to the view through the returned data source factory and
 * starts playback. The controller buttons (speed, seek, play/pause, track choice) all act on the
 * shared player and trackSelector fields, so both must exist before any listener is wired. The
 * lifecycle methods then pause, jump back to the default position and resume, and finally release
 * that same player.
 */
package com.renriza.bdnews.Sports;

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

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.dialog.FullscreenClickListener2;
import listener.DismissResetListener2;

import app.player.PlayerFragment;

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

/**
 * Full-screen player screen; every field below is set up or first used inside onCreate, and the
 * lifecycle methods assume onCreate has already run.
 */
public class StarSport extends AppCompatActivity {
    public PlayerView playerView;
    /**
     * Built once in onCreate and used by every click handler and lifecycle method; after onDestroy
     * it is released and must not be used again.
     */
    public ExoPlayer player;

    /**
     * The same instance goes into the player setup and to the track chooser, so choices made in
     * the chooser act on the tracks of this player.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Guards the track chooser: while true, taps on the track button open nothing.
     */
    public boolean dialogShowing;

    /**
     * Read only once, in onCreate, to build the media source; changing it later does not change
     * what the running player loads.
     */
    public String streamUrl = "http://stream.example:8880/live/USERNAME/PASSWORD/179338.m3u8";

    /**
     * The dialog reports the tapped row's index, and the handler maps index to speed by position.
     * For example, "1.5x" is index 3, which leads to PlaybackParameters(1.5f, 1f). Reordering this
     * array without the handler would pair labels with the wrong speeds.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before any findViewById below, since the views are looked up in this layout.
        setContentView(R.layout.exo_player_sports);

        ActionBar actionBar = getSupportActionBar();
        // Requires a theme that supplies a support action bar; getSupportActionBar returns null
        // otherwise and hide() would throw.
        actionBar.hide();

        // Hides the status bar so the player can use the whole window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder so the very same selector can be handed both to the player
        // setup and to the track chooser.
        trackSelector =new DefaultTrackSelector(this);

        ExoPlayer.Builder build = new ExoPlayer.Builder(this);
        // The selector supplier is assigned while the setup is still unbuilt; once buildCalled is
        // set below, the setup can't be changed.
        build.trackSelectorSupplier = m.h(!build.buildCalled, trackSelector);


        // Fails if this setup was already used, so an ExoPlayer.Builder builds at most one player.
        Assertions.checkState(!build.buildCalled);
        build.buildCalled = true;

        // Constructed from the builder after it has been marked used, so this builder yields only
        // this one player.
        player = new SimpleExoPlayer(build);


        playerView = findViewById(R.id.ExoplayerView);
        // The returned factory is what the HLS source uses to fetch the playlist and its segments.
        DataSource.Factory b = ScreenHelpers.attachPlayer(playerView,player);
        // The URL is wrapped in a MediaItem; the HLS factory turns it into a source that reads the
        // playlist format.
        HlsMediaSource source = new HlsMediaSource.Factory(b).createMediaSource(MediaItem.fromUri(streamUrl));
        // Order matters: the source is set, then prepare() starts loading it, and playWhenReady
        // lets playback begin as soon as enough data is buffered.
        player.setMediaSource(source);
        player.prepare();
        player.setPlayWhenReady(true);

        // These controls are looked up inside playerView's controller layout; a missing id yields
        // null and the setOnClickListener call on it would throw.
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView fwd = playerView.findViewById(R.id.fwd);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView rew = playerView.findViewById(R.id.rew);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView speedSet = playerView.findViewById(R.id.exo_playback_speed);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView speedText = playerView.findViewById(R.id.speed);

        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ImageView back = playerView.findViewById(R.id.BtnBack);
        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) TextView title = playerView.findViewById(R.id.Title);
        // The launching Intent must carry a "Title" extra; without it getStringExtra returns null
        // and toString() throws.
        title.setText(getIntent().getStringExtra("Title").toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through the normal back handling, so leaving this screen runs onPause
                // and later onDestroy as usual.
                StarSport.this.onBackPressed();
            }
        });


        // on below line we are adding on click listener for speed image view.
        speedSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // for speed of video we are creating a dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(StarSport.this);

                // on below line we are setting title for our dialog.
                builder.setTitle("Set Speed");

                // on below line we are adding the speed options to our dialog.
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // on below line we are checking the value of which.
                        if (which == 0) {

                            // if which is 0 we are setting Speed to 0.25.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            // The second argument is pitch, kept at 1 so that only the playback
                            // rate changes.
                            PlaybackParameters speedParamaeters = new PlaybackParameters(0.25f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setPlaybackParameters(speedParamaeters);
                        }
                        // on below line we are checking the value of which .
                        if (which == 1) {

                            // if which is 1 we are setting Speed to 0.5.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            PlaybackParameters speedParamaeters = new PlaybackParameters(0.5f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setPlaybackParameters(speedParamaeters);
                        }
                        // on below line we are checking the value of which .
                        if (which == 2) {

                            // if which is 2 we are setting Speed to 1.
                            speedText.setVisibility(View.GONE);
                            // At normal speed the label is hidden instead of showing "1X".
                            PlaybackParameters speedParamaeters = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(speedParamaeters);
                        }

                        // on below line we are checking the value of which .
                        if (which == 3) {

                            // if which is 3 we are setting Speed to 1.5.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            PlaybackParameters speedParamaeters = new PlaybackParameters(1.5f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setPlaybackParameters(speedParamaeters);
                        }
                        // The ifs are independent, but which holds one value, so at most one
                        // branch runs; an index outside 0 to 4 leaves speed and label unchanged.
                        if (which == 4) {

                            // if which is 4 we are setting Speed to 2.
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            PlaybackParameters speedParamaeters = new PlaybackParameters(2f, 1f);
                            // on below line we are setting parameters to our player.
                            player.setPlaybackParameters(speedParamaeters);
                        }

                    }
                });
                // on below line we are displaying dialog box.
                builder.show();

            }
        });



        // Skips ahead 10000 in the units getCurrentPosition returns.
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        // Rewinds by 10000 in the same units but never below zero.
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: at position 4000, 4000 - 10000 = -6000 is negative, so the seek goes to
                // 0; at 25000 it goes to 15000.
                if (player.getCurrentPosition() - 10000 < 0) {
                    player.seekTo(0);
                } else player.seekTo(player.getCurrentPosition() - 10000);
            }
        });

        // Fullscreen toggling is handed to FullscreenClickListener2, which receives this activity.
        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 19));



        // Searched from the activity's root view, which includes playerView's children; play only
        // sets playWhenReady, so playback continues from the current position.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }

        });

        // Pause keeps the loaded media and position; only playWhenReady is cleared.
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
            public void onPlayerError(PlaybackException error) {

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
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

            }

            @Override
            public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onCues(CueGroup captions) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {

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
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

            }

            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onLoadingStateChanged(boolean loading) {

            }

        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });


        trackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens nothing while dialogShowing is true or the chooser has nothing to offer, so
                // taps can't stack a second dialog.
                if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                    // Set before the dialog is shown, so a second tap arriving while it opens is
                    // already blocked.
                    dialogShowing = true;
                    // The chooser works on the same trackSelector the player uses, and the
                    // listener built from this activity is passed along with it.
                    PlayerFragment.create(trackSelector, new DismissResetListener2(StarSport.this, 19))
                            .show(StarSport.this.getSupportFragmentManager(),null);
                }
            }

        });

        // A span count of 1 lays the channel entries out in a single column.
        RecyclerView recyclerView = findViewById(R.id.recyclerView_SportsTv);
        recyclerView.setLayoutManager
                (new GridLayoutManager(this, 1));
        // Eight entries are added in this fixed order; the adapter receives the list as built
        // here, so positions follow this order.
        ArrayList<ChannelItem> channelItems = new ArrayList<>();
        ChannelItem channelItem = new ChannelItem();
        channelItem.title = "Sony Ten";
        channelItem.imageRes = R.drawable.sonyten1;
        channelItems.add(channelItem);
        ChannelItem channelItem2 = new ChannelItem();
        channelItem2.title = "Sony Ten Hindi";
        channelItem2.imageRes = R.drawable.sonyten_hindi;
        channelItems.add(channelItem2);
        ChannelItem channelItem3 = new ChannelItem();
        channelItem3.title = "Sony SIX";
        channelItem3.imageRes = R.drawable.sony_six;
        channelItems.add(channelItem3);
        ChannelItem channelItem4 = new ChannelItem();
        channelItem4.title = "DD Sports";
        channelItem4.imageRes = R.drawable.dd_sports;
        channelItems.add(channelItem4);
        ChannelItem channelItem5 = new ChannelItem();
        channelItem5.title = "Combat Go";
        channelItem5.imageRes = R.drawable.combat_go;
        channelItems.add(channelItem5);
        ChannelItem jioCric = new ChannelItem();
        jioCric.title = "Jio Cricket";
        jioCric.imageRes = R.drawable.jio_cricket;
        channelItems.add(jioCric);

        ChannelItem starSport = new ChannelItem();
        starSport.title = "Star Sport";
        starSport.imageRes = R.drawable.star_sport;
        channelItems.add(starSport);

        ChannelItem jioFootball = new ChannelItem();
        jioFootball.title = "Jio FootBall";
        jioFootball.imageRes = R.drawable.jio_fotball;
        channelItems.add(jioFootball);

        // The adapter gets this activity together with the list it displays.
        ChannelAdapter adapter = new ChannelAdapter(this, channelItems);
        recyclerView.setAdapter(adapter);
        // Turns off the list's own nested scrolling, so it does not take part in nested scrolling
        // with a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // Frees the player's decoders and network resources before the activity is torn down; no
        // player call may follow this.
        player.release();
        super.onDestroy();
    }



    @Override
    public void onPause() {
        // Stops playback without releasing anything, so onResume can restart the same player.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Jumps to the media's default position. For a live stream that is near the live edge, so
        // time missed while paused is skipped. This also runs on first start, right after
        // onCreate.
        player.seekToDefaultPosition();
        // Playback restarts as soon as enough data is buffered at the new position.
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
