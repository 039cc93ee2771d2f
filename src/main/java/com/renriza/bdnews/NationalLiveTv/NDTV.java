/*
 * Plays one HLS live stream in a full-screen ExoPlayer screen with custom controls, and shows a
 * single-column list of channel entries below it, each with a title and an image resource.
 * onCreate does all setup in a fixed order: it hides the action bar, builds the player around a
 * shared DefaultTrackSelector, attaches it to the PlayerView, loads and starts the stream, then
 * wires the buttons and fills the RecyclerView. The speed dialog, seek buttons and track dialog
 * all act on the same player field, and the track dialog also reads trackSelector and
 * dialogShowing. onPause, onResume and onDestroy use player too, so it must be built in onCreate
 * before any of them runs.
 */
package com.renriza.bdnews.NationalLiveTv;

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
import com.google.android.exoplayer2.ui.PlayerView;

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.dialog.FullscreenClickListener2;
import listener.DismissResetListener2;
import app.player.PlayerFragment;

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

public class NDTV extends AppCompatActivity {

    /**
     * HLS master playlist address; the .m3u8 playlist is parsed by the HlsMediaSource built in
     * onCreate, so this must point at an HLS playlist rather than a plain media file.
     */
    public String streamUrl = "https://ndtvindiaelemarchana.akamaized.net//hls//live//2003679//ndtvindia//ndtvindiamaster.m3u8?checkedby:iptvcat.net";

    /**
     * Created once in onCreate and used by every control listener and by the lifecycle methods; it
     * stays null until onCreate has run.
     */
    public ExoPlayer player;
    public PlayerView playerView;

    /**
     * The same selector instance is handed to the player builder and to PlayerFragment, so track
     * choices made in the dialog apply to the player that is playing.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Set true in this class only when the track dialog is shown; while it is true, taps on the
     * track button do nothing.
     */
    public boolean dialogShowing;

    /**
     * Index order must match the which branches in the speed dialog: 0 is 0.25x, 1 is 0.5x, 2 is
     * normal, 3 is 1.5x and 4 is 2x. Reordering this array without the branches would show one
     * label and apply another speed.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_national_channel);

        ActionBar actionBar = getSupportActionBar();
        // Together with FLAG_FULLSCREEN on the next line, this removes the action bar and the
        // status bar so the video can use the whole screen.
        actionBar.hide();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.trackSelector = new DefaultTrackSelector(this);

        ExoPlayer.Builder mediaPlayerBuilder = new ExoPlayer.Builder(this);
        // The builder is filled while "buildCalled" is still false, before the flag is set below.
        mediaPlayerBuilder.trackSelectorSupplier = m.h(!mediaPlayerBuilder.buildCalled, trackSelector);
        // This makes the builder single-use: once "buildCalled" is true, this check fails on any
        // later attempt to build from it.
        Assertions.checkState(!mediaPlayerBuilder.buildCalled);
        mediaPlayerBuilder.buildCalled = true;
        // The player is constructed directly from the prepared builder, so it picks up the track
        // selector supplier set above.
        player = new SimpleExoPlayer(/* builder= */ mediaPlayerBuilder);

        playerView = findViewById(R.id.ExoplayerView);
        // The DataSource.Factory returned here is the one the HLS factory below uses to load the
        // playlist and its segments.
        DataSource.Factory sourceBuilder = ScreenHelpers.attachPlayer(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(sourceBuilder).createMediaSource(MediaItem.fromUri(streamUrl));
        player.setMediaSource(mediaSource);
        // prepare starts loading the source; with playWhenReady set to true, playback begins as
        // soon as enough is buffered, with no tap needed.
        player.prepare();
        player.setPlayWhenReady(true);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelection = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedtext = playerView.findViewById(R.id.speed);
        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        ImageView backPresed = playerView.findViewById(R.id.BtnBack);
        TextView titleofPlayer = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra; getStringExtra returns null when
        // it is missing, and the toString call then throws.
        titleofPlayer.setText(getIntent().getStringExtra("Title").toString());




        backPresed.setOnClickListener(v->{
            onBackPressed();
        });


        // Each tap builds and shows a new list dialog; the choice sets both the on-screen speed
        // label and the player speed.
        speed.setOnClickListener(v->{
            AlertDialog.Builder builder = new AlertDialog.Builder(NDTV.this);
            builder.setTitle("Set Speed");
            builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                @Override
                @SuppressLint("SetTextI18n")
                public void onClick(DialogInterface dialog, int which) {
                    // PlaybackParameters takes speed first and pitch second; pitch stays at 1f for
                    // every option, so only tempo changes. For example, picking "1.5x" gives which
                    // 3, the label reads 1.5X and playback runs at 1.5 times normal. The normal
                    // option hides the label instead of writing one.
                    if (which == 0) {
                        speedtext.setVisibility(View.VISIBLE);
                        speedtext.setText("0.25X");
                        PlaybackParameters playbackParameters = new PlaybackParameters(0.25f, 1f);
                        player.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 1) {
                        speedtext.setVisibility(View.VISIBLE);
                        speedtext.setText("0.5X");
                        PlaybackParameters playbackParameters = new PlaybackParameters(0.5f, 1f);
                        player.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 2) {
                        speedtext.setVisibility(View.GONE);
                        PlaybackParameters playbackParameters = new PlaybackParameters(1f, 1f);
                        player.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 3) {
                        speedtext.setVisibility(View.VISIBLE);
                        speedtext.setText("1.5X");
                        PlaybackParameters playbackParameters = new PlaybackParameters(1.5f, 1f);
                        player.setPlaybackParameters(playbackParameters);
                    }
                    if (which == 4) {
                        speedtext.setVisibility(View.VISIBLE);
                        speedtext.setText("2X");
                        PlaybackParameters playbackParameters = new PlaybackParameters(2f, 1f);
                        player.setPlaybackParameters(playbackParameters);
                    }
                }
            });
            builder.show();

        });

        // Jumps ahead by 10*1000 = 10,000 ms from the current position, with no upper bound
        // checked here; from 5,000 ms it seeks to 15,000 ms.
        fwd.setOnClickListener(v -> player.seekTo(player.getCurrentPosition()+10*1000));
        rew.setOnClickListener((v) -> {
            // Clamps the rewind at zero. At 4,000 ms, 4,000 minus 10,000 is -6,000, which is below
            // zero, so it seeks to 0; at 25,000 ms it seeks to 15,000 ms.
            if ((player.getCurrentPosition() - (10* 1000)) < 0){
                player.seekTo(0);
            }else {
                player.seekTo(player.getCurrentPosition()-(10*1000));
            }

        });

        // Fullscreen toggling is handed to FullscreenClickListener2, built with this activity and
        // the value 8.
        fullscreen.setOnClickListener(new FullscreenClickListener2(NDTV.this, 8));


        // setOnClickListener replaces any listener the view already had, so these two lambdas
        // alone decide what the play and pause buttons do: each only flips playWhenReady.
        findViewById(R.id.exo_play).setOnClickListener(v->{
            player.setPlayWhenReady(true);
        });


        findViewById(R.id.exo_pause).setOnClickListener(v->{
            player.setPlayWhenReady(false);
        });


        // Every callback in this listener has an empty body, so registering it changes no
        // behaviour; a reaction to a player event has to be written inside the matching method.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {}

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}

            @Override
            public void onRepeatModeChanged(int repeatMode) {}

            @Override
            public void onIsLoadingChanged(boolean isLoading) {}

            @Override
            public void onSeekProcessed() {}

            @Override
            public void onRenderedFirstFrame() {}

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
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {}

            @Override
            public void onEvents(Player player, Player.Events events) {}

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {}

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
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}

            @Override
            public void onLoadingChanged(boolean isLoading) {}
        });


        // The lambda is empty, so showing or hiding the controller triggers nothing extra.
        playerView.setControllerVisibilityListener(visibility -> {
        });


        trackSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogShowing is set before the fragment is shown, so repeated taps cannot open a
                // second track dialog.
                if (!dialogShowing) {
                    // When PlayerFragment.canShow rejects the selector, the flag stays false and
                    // nothing opens, so a later tap checks again. The dialog gets the shared
                    // trackSelector and a DismissResetListener2 built with this activity and the
                    // value 8.
                    if (PlayerFragment.canShow(trackSelector)) {
                        dialogShowing = true;
                        PlayerFragment.create(trackSelector,
                                new DismissResetListener2(NDTV.this, 8)).show(getSupportFragmentManager(), null);
                    }
                }
            }
        });



        RecyclerView recyclerView = findViewById(R.id.recyclerView_NationalTv);
        // A GridLayoutManager with a span count of 1 lays the items out one per row, in a single
        // column.
        recyclerView.setLayoutManager(new GridLayoutManager(this,1));
        ArrayList<ChannelItem> items = new ArrayList<>();
        // ScreenHelpers.addItem adds the given item to the list and returns a fresh one
        ChannelItem item = new ChannelItem();
        // Each block sets the title and image on the current item, then ScreenHelpers.addItem
        // takes that item and returns the one the next block fills. The order of these blocks is
        // the order the entries appear on screen.
        item.title = "ABP News";
        item.imageRes = R.drawable.abp_news;
        item = ScreenHelpers.addItem(items, item);
        item.title = "Aaj Tak";
        item.imageRes = R.drawable.ajjtak;
        item = ScreenHelpers.addItem(items, item);
        item.title = "NDTV";
        item.imageRes = R.drawable.ndtv;
        item = ScreenHelpers.addItem(items, item);
        item.title = "News 24";
        item.imageRes = R.drawable.news24;
        item = ScreenHelpers.addItem(items, item);
        item.title = "India TV";
        item.imageRes = R.drawable.india_tv;
        item = ScreenHelpers.addItem(items, item);
        item.title = "India News";
        item.imageRes = R.drawable.india_news;
        item = ScreenHelpers.addItem(items, item);
        item.title = "NewsX";
        item.imageRes = R.drawable.news_x;
        item = ScreenHelpers.addItem(items, item);
        item.title = "1st India";
        item.imageRes = R.drawable.s1t_india;
        item = ScreenHelpers.addItem(items, item);
        item.title = "India Today";
        item.imageRes = R.drawable.india_today;
        item = ScreenHelpers.addItem(items, item);
        item.title = "News18 Hindi";
        item.imageRes = R.drawable.news18hindi;
        item = ScreenHelpers.addItem(items, item);
        item.title = "Times Now";
        item.imageRes = R.drawable.times_now;
        item = ScreenHelpers.addItem(items, item);
        item.title = "TV9 Bharat";
        item.imageRes = R.drawable.tv9barat;
        // The last item is added directly rather than through ScreenHelpers.addItem, so no extra
        // empty item is left over. List order is display order, 12 entries.
        items.add(item);
        // The adapter receives the finished list; entries added to items after this line would not
        // be shown unless the adapter is notified.
        ChannelAdapter adapter = new ChannelAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // Turns off nested scrolling for the list, so it does not pass nested scroll events on to
        // a scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView,false);


    }

    @Override
    public void onDestroy() {
        // Releases the player's resources before the activity is torn down; the player cannot be
        // used again after this call.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops playback when the activity leaves the foreground but keeps the player, so onResume
        // can restart it.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate on first start. seekToDefaultPosition moves to
        // the source's default position, which for a live stream is the live edge, so returning
        // from a pause resumes at the current broadcast rather than at the point where playback
        // stopped.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
