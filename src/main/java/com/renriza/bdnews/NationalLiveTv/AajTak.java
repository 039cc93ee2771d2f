/*
 * Plays one live HLS stream full screen and lists national channels below the player. onCreate
 * works in a fixed order: inflate the layout, build an ExoPlayer around a shared
 * DefaultTrackSelector, attach it to the PlayerView, and load and start the stream. It then wires
 * the controller buttons (back, speed, 10-second seeks, play, pause, fullscreen and track
 * selection) and fills a one-column channel list. The click handlers and lifecycle methods share
 * the player and trackSelector fields. onPause pauses playback, onResume jumps to the default
 * position and plays, and onDestroy releases the player, after which it must not be used.
 */
package com.renriza.bdnews.NationalLiveTv;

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
import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;
import model.ChannelItem;
import app.player.PlayerFragment;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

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

public class AajTak extends AppCompatActivity {
    public PlayerView playerView;
    /**
     * The player is created once in onCreate and used by every button handler and lifecycle
     * method; after onDestroy releases it, no further calls on it are valid.
     */
    public ExoPlayer player;
    /**
     * The playlist URL is read only once, when the media source is built in onCreate, so changing
     * this field afterwards does not affect the running player.
     */
    public String streamUrl ="https://aajtakhdlive-amd.akamaized.net/hls/live/2014415-b/aajtakhd/aajtakhdlive/aajtakhd_5/chunklist.m3u8";
    /**
     * The speed dialog switches on the index of the tapped label, so reordering or adding labels
     * requires changing the branches in that handler to match.
     */
    public String[] menu = new String[] {"0.25x","0.5x","Normal","1.5x", "2x"};
    public boolean isFullscreen = false;
    /**
     * This one selector object goes into the player builder setup and is later passed to
     * PlayerFragment for the track dialog.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * This flag guards against opening a second track dialog and starts as false.
     */
    public boolean dialogShowing;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the player view and the controller buttons are looked up
        // below.
        setContentView(R.layout.exo_player_national_channel);
        ActionBar ac = getSupportActionBar();
        ac.hide();

       // FLAG_FULLSCREEN hides the status bar for this window.
       getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // The supplier is computed while buildCalled is still false, so this assignment must stay
        // ahead of the line that sets the flag.
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.buildCalled, trackSelector);
        Assertions.checkState(!playerBuilder.buildCalled); // Check that we haven't built the player already
        // Setting buildCalled before the SimpleExoPlayer constructor marks the builder as
        // consumed; any later checkState(!buildCalled) on this builder throws
        // IllegalStateException.
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        // The data source factory comes from the same call that attaches the player to the view,
        // and the HLS factory below reads the stream through it.
        DataSource.Factory dataSourceFactory =
                ScreenHelpers.attachPlayer(playerView, player);
        HlsMediaSource hlsMediaSource =
                new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(streamUrl));
        // The media source must be set before prepare; otherwise prepare would have nothing to
        // load. Setting playWhenReady to true then starts playback as soon as enough data is
        // buffered.
        player.setMediaSource(hlsMediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exo_speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra: getStringExtra returns null when
        // it is missing, and the toString call would then throw.
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // By default this finishes the activity, which leads to onPause and onDestroy
                // below, so playback stops and the player is released.
                onBackPressed();
            }
        });
        exo_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap, listing the menu labels; choosing an item
                // closes the list and runs the matching branch.
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(AajTak.this);
                mBuilder.setTitle("Set Speed");
                mBuilder.setItems(menu, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped label in menu. Index 2 ("Normal") hides
                        // the speed badge, and every other choice shows its label. The second
                        // PlaybackParameters argument is 1.0f in every branch.
                        if(which == (0)){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f,1.0f);
                            player.setPlaybackParameters(param);
                        }else if(which == 1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f,1.0f);
                            player.setPlaybackParameters(param);
                        }else if(which == 2){
                            // GONE rather than INVISIBLE makes the speed badge give up its layout
                            // space while playback is at normal speed.
                            speed.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1.0f,1.0f);
                            player.setPlaybackParameters(param);
                        }else if(which == 3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f,1.0f);
                            player.setPlaybackParameters(param);
                        }else if(which == 4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2.0f,1.0f);
                            player.setPlaybackParameters(param);
                        }

                    }
                });
                mBuilder.show();
            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This seeks forward by 10000 ms from the current position, for example from 5000
                // to 15000.
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinding stops at zero. From 4000, the result 4000 - 10000 = -6000 is below
                // zero, so the player seeks to 0; from 25000 it seeks to 15000.
                if (player.getCurrentPosition()  - 10000 < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }
            }
        });
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 7));
        // These buttons are found in the activity's view tree rather than through playerView. They
        // only toggle playWhenReady, so the loaded media and position are kept and playback
        // continues from where it paused.
        findViewById(R.id.exo_play).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        player.setPlayWhenReady(true);
                    }
                });
        findViewById(R.id.exo_pause).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
            public void onPlayWhenReadyChange(boolean playWhenReady) {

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
            public void onStateChange(int state) {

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
            public void onLoadingChange(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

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
            public void onLoadingStateChange(boolean isLoading) {

            }

            @Override
            public void onMillis(int value) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        trackButton.setOnClickListener(
                new AajTakDismissHandler(this) {
                    @Override
                    public void onClick(View view) {
                        // The flag is set before the dialog is created, so a repeated tap cannot
                        // open a second dialog. The dialog opens only when PlayerFragment.canShow
                        // accepts the selector.
                        if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                            dialogShowing = true;
                            // Inside this anonymous class, this refers to the handler instance, so
                            // DismissResetListener receives the handler, not the activity. The
                            // fragment is shown with a null tag.
                            PlayerFragment.create(trackSelector, new DismissResetListener(this, 6)).show(getSupportFragmentManager(), null);

                        }
                    }
                });
        RecyclerView recyclerViewNational = findViewById(R.id.recyclerView_NationalTv);
        // A single span puts each channel on its own row, so the 12 entries below make 12 rows in
        // one column.
        recyclerViewNational.setLayoutManager(new GridLayoutManager(AajTak.this, 1));
        ArrayList<ChannelItem> my_lst_itm3 = new ArrayList<>();
        // These entries use ChannelItem with a title field, not ChannelItem2 with name. Each entry
        // is a new object so that list slots don't share one instance.
        ChannelItem list3 = new ChannelItem();
        list3.title = "ABP News";
        list3.imageRes = R.drawable.abp_news;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "Aaj Tak";
        list3.imageRes = R.drawable.ajjtak;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "NDTV";
        list3.imageRes = R.drawable.ndtv;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "News 24";
        list3.imageRes = R.drawable.news24;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "India TV";
        list3.imageRes = R.drawable.india_tv;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "India News";
        list3.imageRes = R.drawable.india_news;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "NewsX";
        list3.imageRes = R.drawable.news_x;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "1st India";
        list3.imageRes = R.drawable.s1t_india;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "India Today";
        list3.imageRes = R.drawable.india_today;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "News18 Hindi";
        list3.imageRes = R.drawable.news18hindi;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "Times Now";
        list3.imageRes = R.drawable.times_now;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem();
        list3.title = "TV9 Bharat";
        list3.imageRes = R.drawable.tv9barat;
        my_lst_itm3.add(list3);
        // The list is complete before the adapter is created, so the first layout already has all
        // 12 entries.
        ChannelAdapter channelAdapter3 = new ChannelAdapter(AajTak.this, my_lst_itm3);
        recyclerViewNational.setAdapter(channelAdapter3);
        // With nested scrolling off, drags on the list are not sent as nested scroll events to an
        // enclosing nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerViewNational, false);
    }
    @Override
    public void onDestroy() {
        // The player is released before super.onDestroy; after this, any call on player is
        // invalid, so no handler may run later.
        player.release();
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // Pausing here keeps the loaded stream; onResume decides where playback restarts.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate on first start. For a live stream, the default
        // position is at the live edge, so after a pause playback jumps forward rather than
        // continuing from the paused point.
        player.seekToDefaultPosition();
        player.setPlayWhenReady(true);
        super.onResume();
    }

}
