/*
 * Plays one live HLS stream in a full-screen activity, with custom overlay controls and a channel
 * list under the player. onCreate first builds the track selector and player. It then wraps
 * streamUrl in an HlsMediaSource built from the DataSource.Factory that ScreenHelpers.attachPlayer
 * returns, and starts playback. After that it wires the overlay views to the shared player field:
 * seek, speed, full-screen, play/pause and a track dialog. The same trackSelector object goes to
 * the builder setup and to PlayerFragment. onPause, onResume and onDestroy all call player, so
 * onCreate must have assigned it before any of them runs.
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

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.player.PlayerFragment;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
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
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;
import java.util.List;

public class IndiaToday extends AppCompatActivity {
    /**
     * Created in onCreate and passed both to the builder setup and to PlayerFragment.canShow and
     * create, so the quality dialog works on this same instance.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Built once in onCreate. Every click handler and lifecycle method goes through this field,
     * and onDestroy releases it.
     */
    public ExoPlayer player;
    /**
     * Guard for the track dialog. It starts false, so the first quality tap can open one.
     */
    public boolean dialogShowing;
    /**
     * The HLS playlist that onCreate turns into the only media source. Changing it changes the
     * stream that plays.
     */
    public String streamUrl = "https://ch.iptvmate.net/8d5f98362dfc8a6e88085f89ee1fde9d.m3u8";
    public PlayerView playerView;
    /**
     * Dialog items in display order. The speed handler maps each position to a rate, so reordering
     * or adding entries here means changing the i branches to match.
     */
    public String speedLabels[] = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    /**
     * Records which branch the full-screen button applied last. It starts false even though
     * onCreate already sets FLAG_FULLSCREEN on the window, so the first tap takes the immersive
     * branch.
     */
    public boolean isFullscreen = false;
    /**
     * Order matters here. The layout must be set before any findViewById, the player must exist
     * before attachPlayer and setMediaSource, and setMediaSource must come before prepare so that
     * prepare loads this stream.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_national_channel);
        ActionBar actionBar = getSupportActionBar();
        // Needs a theme that supplies an action bar. With none, getSupportActionBar returns null
        // and this call throws.
        actionBar.hide();
        // The window flag hides the status bar for the whole activity. It stays set whatever the
        // full-screen button later does to the decor view flags.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        trackSelector = new DefaultTrackSelector(this);
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // Both calls receive !buildCalled before buildCalled is set to true below, so they see the
        // builder's original value. Moving the assignment up would invert their arguments.
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.buildCalled, trackSelector);
        // checkState throws IllegalStateException if the builder is already marked built. Here it
        // passes, because the flag is set only on the next line.
        Assertions.checkState(!playerBuilder.buildCalled);
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        // attachPlayer(playerView, player) returns DataSource.Factory
        DataSource.Factory factory = ScreenHelpers.attachPlayer(playerView, player);

// create HLS source
        HlsMediaSource hlsSource = new HlsMediaSource.Factory(factory)
                .createMediaSource(MediaItem.fromUri(streamUrl));



        // prepare starts loading the HLS source, and setPlayWhenReady(true) lets playback begin as
        // soon as enough is buffered.
        player.setMediaSource(hlsSource);
        player.prepare();
        player.setPlayWhenReady(true);

        // These ids are searched inside playerView's hierarchy, so the controller layout must
        // contain them. A missing id gives null, and the listener setters below would throw.
        ImageView forwardButton = playerView.findViewById(R.id.fwd);
        ImageView rewindButton = playerView.findViewById(R.id.rew);
        ImageView qualityView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedView = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedlabel = playerView.findViewById(R.id.speed);
        TextView title = playerView.findViewById(R.id.Title);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        // The launching intent must carry a string extra named Title. If it is absent,
        // getStringExtra returns null and the chained toString throws.
        title.setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Sends the overlay back button through normal back handling, which by default
               // finishes the activity and so leads to onPause and onDestroy.
               onBackPressed();
            }
        });
        speedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap. The item listener works from the tapped
                // position in speedLabels, not from the label text.
                AlertDialog.Builder builder = new AlertDialog.Builder(IndiaToday.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the position in speedLabels: 0 gives 0.25, 1 gives 0.5, 2 gives
                        // 1.0, 3 gives 1.5 and 4 gives 2. The second PlaybackParameters argument stays 1 in
                        // every branch. Any other index matches no branch and changes nothing.
                        if (i == 0) {
                            speedlabel.setVisibility(View.VISIBLE);
                            speedlabel.setText("0.25X");
                            PlaybackParameters params = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(params);
                        }
                        if (i == 1) {
                            speedlabel.setVisibility(View.VISIBLE);
                            speedlabel.setText("0.5X");
                            PlaybackParameters params = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(params);
                        }
                        if (i == 2) {
                            // At normal speed the badge is hidden rather than given a label.
                            speedlabel.setVisibility(View.GONE);
                            PlaybackParameters params = new PlaybackParameters(1.0f, 1f);
                            player.setPlaybackParameters(params);
                        }
                        if (i == 3) {
                            speedlabel.setVisibility(View.VISIBLE);
                            speedlabel.setText("1.5X");
                            PlaybackParameters params = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(params);
                        }
                        if (i == 4) {
                            speedlabel.setVisibility(View.VISIBLE);
                            speedlabel.setText("2X");
                            PlaybackParameters params = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(params);
                        }
                    }
                });

                builder.show();
            }
        });
        // Adds 10000 to getCurrentPosition() with no upper bound. For example, a
        // getCurrentPosition() of 25000 passes 35000 to seekTo.
        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.seekTo(player.getCurrentPosition() + 10000);
            }
        });

        rewindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps the target from going below 0. A getCurrentPosition() of 4000 passes 0 to
                // seekTo rather than -6000, while a getCurrentPosition() of 25000 passes 15000.
                if ((player.getCurrentPosition() - 10000) < 0) {
                    player.seekTo(0);
                } else {
                    player.seekTo(player.getCurrentPosition() - 10000);
                }

            }
        });
        //FullScreen Mode
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(val  ->{
            // The branch follows the old value of isFullscreen, and the field is flipped only
            // after the flags and icon change. For example, when isFullscreen is false this branch
            // runs and the field then becomes true.
            if (!isFullscreen) {
                // These flags hide the status and navigation bars and lay content out behind them.
                // LAYOUT_STABLE keeps the reported insets fixed while the bars come and go, and
                // IMMERSIVE keeps them hidden until the user swipes.
                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
                this.getWindow().getDecorView().setSystemUiVisibility(flags);
                fullscreenButton.setImageDrawable(getApplicationContext().getResources().getDrawable(R.drawable.exo_icon_fullscreen_exit,
                        getApplicationContext().getTheme()));

            } else {
                // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag set in the other branch.
                // The window-level FLAG_FULLSCREEN from onCreate stays in force.
                int flags = View.SYSTEM_UI_FLAG_VISIBLE;
                this.getWindow().getDecorView().setSystemUiVisibility(flags);
                fullscreenButton.setImageDrawable(getApplicationContext().getResources().getDrawable(R.drawable.exo_icon_fullscreen_enter,
                        getApplicationContext().getTheme()));
            }
            isFullscreen = !isFullscreen;
        });

        //Manage button
        View playButton = findViewById(R.id.exo_play);
        // Play and pause are looked up on the activity layout rather than inside playerView. Their
        // handlers only toggle playWhenReady and leave the position unchanged.
        View pauseButton = findViewById(R.id.exo_pause);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
            }
        });
        pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(false);
            }
        });
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player player, Player.Events events) {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {

            }

            @Override
            public void onCues(List metadata) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {

            }

            @Override
            public void l0(boolean targetList) {

            }

            @Override
            public void onMetadata(Metadata metadata) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands) {

            }

            @Override
            public void T(boolean playWhenReady, int reason) {

            }

            @Override
            public void F() {
            }

            @Override
            public void i(boolean isLoading) {

            }

            @Override
            public void S(int state) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void A(int reason) {

            }

            @Override
            public void E(boolean shuffleModeEnabled) {

            }

            @Override
            public void x(int error) {

            }

            @Override
            public void X(PlaybackException error) {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo) {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {

            }

            @Override
            public void D(int repeatMode) {

            }

            @Override
            public void z(boolean isPlaying) {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

            }


            @Override
            public void G() {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {

            }


            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {

            }

            @Override
            public void b0(boolean isLoading) {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {

            }


            @Override
            public void P(PlaybackException error) {

            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {

            }
        });
        qualityView.setOnClickListener(val -> {
            // dialogShowing blocks a second track dialog while one is open. Only the callback passed
            // to create clears it, and until that callback runs, taps are ignored.
            if(!dialogShowing && PlayerFragment.canShow (trackSelector)){
                dialogShowing = true;
                // The dialog is shown with a null tag, so the fragment manager cannot look it up
                // by tag later.
                PlayerFragment.create (trackSelector, dialog -> dialogShowing = false)
                        .show(getSupportFragmentManager(), null);
            }
        });

        //PlayList
        RecyclerView recyclerView = findViewById(R.id.recyclerView_NationalTv);
        // A span count of 1 lays the entries out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Entries show in insertion order. The numbers in the variable names do not match their
        // positions.
        ArrayList<ChannelItem> tv = new ArrayList<>();
        ChannelItem demo = new ChannelItem();
        demo.title = ("ABP News");
        demo.imageRes = (R.drawable.abp_news);
        tv.add(demo);
        ChannelItem demo10 =new ChannelItem();
        demo10.title = ("Aaj Tak");
        demo10.imageRes = (R.drawable.ajjtak);
        tv.add(demo10);
        ChannelItem demo9 =new ChannelItem();
        demo9.title = ("NDTV");
        demo9.imageRes = (R.drawable.ndtv);
        tv.add(demo9);
        ChannelItem demo8 =new ChannelItem();
        demo8.title = ("News 24");
        demo8.imageRes = (R.drawable.news24);
        tv.add(demo8);
        ChannelItem demo7= new ChannelItem();
        demo7.title = ("India TV");
        demo7.imageRes = (R.drawable.india_tv);
        tv.add(demo7);
        ChannelItem demo6= new ChannelItem();
        demo6.title = ("India News");
        demo6.imageRes = (R.drawable.india_news);
        tv.add(demo6);
        ChannelItem demo5 =new ChannelItem();
        demo5.title = ("NewsX");
        demo5.imageRes = (R.drawable.news_x);
        tv.add(demo5);
        ChannelItem demo4 =new ChannelItem();
        demo4.title = ("1st India");
        demo4.imageRes = (R.drawable.s1t_india);
        tv.add(demo4);
        ChannelItem demo3= new ChannelItem();
        demo3.title = ("India Today");
        demo3.imageRes = (R.drawable.india_today);
        tv.add(demo3);
        ChannelItem demo2 = new ChannelItem();
        demo2.title = ("News18 Hindi");
        demo2.imageRes = (R.drawable.news18hindi);
        tv.add(demo2);
        ChannelItem demo1 = new ChannelItem();
        demo1.title = ("Times Now");
        demo1.imageRes = (R.drawable.times_now);
        tv.add(demo1);
        ChannelItem demo11 =new ChannelItem();
        demo11.title = ("TV9 Bharat");
        demo11.imageRes = (R.drawable.tv9barat);
        tv.add(demo11);
        // The adapter gets this activity as its context and the list of twelve entries built
        // above.
        ChannelAdapter adapter = new ChannelAdapter(IndiaToday.this, tv);
        recyclerView.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not hand scroll events to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass call. No player method may be called after
        // this.
        player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Mirrors onResume: setPlayWhenReady(false) here and setPlayWhenReady(true) there, so
        // leaving and returning toggles the same call.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Moves to the timeline's default position, which for a live stream is near the live edge.
        // Returning from the background therefore picks up the live broadcast instead of the point
        // where playback paused.
        player.seekToDefaultPosition();
        // Repeats the setPlayWhenReady(true) from onCreate. onResume also runs right after the first
        // onCreate, so at launch this call is issued a second time.
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
