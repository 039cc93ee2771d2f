/*
 * Plays one fixed HLS stream in a full-screen ExoPlayer view and lists channel entries in a column
 * below it. Setup runs entirely in onCreate: a DefaultTrackSelector is fed into the player
 * builder, the player is bound to the PlayerView, the stream is loaded and prepared, and the
 * overlay controls are given their handlers. Those handlers, together with onPause, onResume and
 * onDestroy, all share the player and trackSelector fields. The track button listener here is an
 * anonymous subclass of SonyTenHindiDismissHandler rather than a plain View.OnClickListener, which
 * changes what this refers to inside it.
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

import app.channel.ChannelAdapter;
import model.ChannelItem;
import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;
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
import java.util.Objects;

/**
 * player, playerView and trackSelector are null until onCreate runs; the public fields are reached
 * from the anonymous listeners built there.
 */
public class SonyTenHindi extends AppCompatActivity
{
    /**
     * Created once in onCreate and used by every control handler and lifecycle method until
     * onDestroy releases it.
     */
    public ExoPlayer player;
    public PlayerView playerView;
    /**
     * The single stream address this activity loads; onCreate turns it into a MediaItem and then
     * an HLS source.
     */
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/nmQFuHURTYGQBNdUG-2Qdw/master.m3u8";
    /**
     * Shared between the player builder and PlayerFragment, so the track dialog receives the same
     * selector the player was built with.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Dialog rows for playback speed. The listener keys on the row index, so changing the order of
     * these labels changes which rate each one sets.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    public boolean isFullscreen = false;

    /**
     * Starts false and turns true immediately before the track dialog is shown.
     */
    public boolean dialogShowing;

    /**
     * The order inside matters: the player must be built before the view binds it, and playerView
     * must be found before the controls inside it are looked up.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must define ExoplayerView, recyclerView_SportsTv, exo_play and exo_pause,
        // with the remaining overlay ids inside the player view; lookups are used without null
        // checks, so a missing id throws.
        setContentView(R.layout.exo_player_sports);
        // getSupportActionBar() must return non-null here, or requireNonNull throws and onCreate fails.
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).hide();

        // Removes the status bar so the video can fill the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set up the player with the track selector.
        trackSelector = new DefaultTrackSelector(this);
        // Its fields are assigned directly below instead of through builder setter methods.
        ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
        // This call and the next both read !playerBuilder.buildCalled before buildCalled is set to
        // true below. Moving that assignment up would flip the value they receive.
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.buildCalled, trackSelector);
        Assertions.checkState(!playerBuilder.buildCalled);
        // Flags the builder as used; the builder itself is handed to the SimpleExoPlayer
        // constructor on the next line.
        playerBuilder.buildCalled = true;
        player = new SimpleExoPlayer(playerBuilder);

        // Every overlay lookup below searches inside this view, so it must be found first.
        playerView = findViewById(R.id.ExoplayerView);
        // The returned DataSource.Factory is what the HLS factory uses to fetch the playlist and
        // its segments.
        DataSource.Factory dataSourceFactory = ScreenHelpers.attachPlayer(playerView, player);

        // Create the HLS source for the stream URL.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(streamUrl));
        // The source must be set before prepare, which begins loading whatever source is set when
        // it is called.
        player.setMediaSource(mediaSource);

        // Loading starts here; because playWhenReady is set true next, playback begins
        // automatically once the player is ready.
        player.prepare();

        // setPlayWhenReady(true) is the same call the play button and onResume make; the pause
        // button and onPause pass false.
        player.setPlayWhenReady(true);

        // These ids are searched within playerView only, so they must be part of its controller
        // layout.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedTv = playerView.findViewById(R.id.speed);
        ImageView exo_back = playerView.findViewById(R.id.BtnBack);
        TextView playerViewTitle = playerView.findViewById(R.id.Title);
        // A missing "Title" extra makes getStringExtra return null, and toString then throws
        // NullPointerException, ending onCreate after the player is already prepared.
        String mTitle = getIntent().getStringExtra("Title").toString();
        playerViewTitle.setText(mTitle);

        // on below line we are adding click listener to our back button.
        exo_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same handling as pressing the system back key.
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Each tap builds a new dialog with no row marked as current; only the speedTv
                // badge shows the active rate.
                AlertDialog.Builder builder = new AlertDialog.Builder(SonyTenHindi.this);

                builder.setTitle("Set Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener()
                {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // i is the row index in speedOptions. Rows 0 to 4 pass 0.25, 0.5, 1, 1.5
                        // and 2 as the first PlaybackParameters argument, with 1f as the second in every branch.
                        // Any other index changes nothing.
                        if (i == 0)
                        {
                            // The badge appears for every non-normal rate and remains until the
                            // Normal row hides it.
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("0.25X");
                            PlaybackParameters param = new PlaybackParameters(0.25f, 1f);
                            player.setPlaybackParameters(param);
                        }

                        // Plain ifs rather than else-if; since i holds a single value, no more
                        // than one block runs.
                        if (i == 1)
                        {
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("0.5X");
                            PlaybackParameters param = new PlaybackParameters(0.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 2)
                        {
                            // Normal hides the badge rather than writing text into it, so the
                            // badge is visible only while the rate is not 1.
                            speedTv.setVisibility(View.GONE);
                            PlaybackParameters param = new PlaybackParameters(1f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 3)
                        {
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("1.5X");
                            PlaybackParameters param = new PlaybackParameters(1.5f, 1f);
                            player.setPlaybackParameters(param);
                        }
                        if (i == 4)
                        {
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("2X");
                            PlaybackParameters param = new PlaybackParameters(2f, 1f);
                            player.setPlaybackParameters(param);
                        }
                    }
                });
                builder.show();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener()
        {
            // Adds a fixed 10000 to getCurrentPosition() with no upper clamp here, so 30000 becomes 40000.
            @Override
            public void onClick(View v) {
                player.seekTo((player.getCurrentPosition()) + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clamps at zero: a getCurrentPosition() of 4000 would give -6000, so 0 is passed
                // instead, while 25000 passes 15000.
                if ((player.getCurrentPosition() - 10000) < 0)
                {
                    player.seekTo(0);
                } else {
                    // The position is fetched again rather than reusing the checked value, so time
                    // elapsed between the two calls is included in the target.
                    player.seekTo((player.getCurrentPosition()) - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        // FullscreenClickListener holds the click behaviour and is built with this activity and
        // the number 20.
        fullscreen.setOnClickListener(new FullscreenClickListener(this, 20));

        // Searched from the activity root, not inside playerView like the overlay controls above.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                player.setPlayWhenReady(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Clears playWhenReady only, keeping position, buffer and speed, so the play
                // button picks up from the same point.
                player.setPlayWhenReady(false);
            }
        });

        // Each override below is empty, so no player event causes any action in this activity.
        player.addListener(new Player.Listener()
        {
            @Override
            public void A(int value)
            {

            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata)
            {

            }

            @Override
            public void D(int value)
            {

            }

            @Override
            public void E(boolean value)
            {

            }

            @Override
            public void F()
            {

            }

            @Override
            public void G()
            {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
            {

            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason)
            {

            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo)
            {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands availableCommands)
            {

            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason)
            {

            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason)
            {

            }

            @Override
            public void P(PlaybackException error)
            {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
            {

            }

            @Override
            public void S(int value)
            {

            }

            @Override
            public void T(boolean value, int reason)
            {

            }

            @Override
            public void X(PlaybackException error)
            {

            }

            @Override
            public void onEvents(Player player, Player.Events events)
            {

            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize)
            {

            }

            @Override
            public void b0(boolean value)
            {

            }

            @Override
            public void onSurfaceSizeChanged(int width, int height)
            {

            }

            @Override
            public void onTracksInfoChanged(TracksInfo tracksInfo)
            {

            }

            @Override
            public void i(boolean value)
            {

            }

            @Override
            public void onMetadata(Metadata metadata)
            {

            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted)
            {

            }

            @Override
            public void onCues(List cues)
            {

            }

            @Override
            public void l0(boolean value)
            {

            }

            @Override
            public void x(int value)
            {

            }

            @Override
            public void y(boolean value, int reason)
            {

            }

            @Override
            public void z(boolean value)
            {

            }
        });

        // Empty handler, so controller visibility changes have no extra effect.
        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener()
        {
            @Override
            public void onVisibilityChange(int visibility)
            {

            }
        });

        // The listener is an anonymous subclass of SonyTenHindiDismissHandler built with this
        // activity; inside its methods, this means that listener object, not the activity.
        trackSelectionView.setOnClickListener(new SonyTenHindiDismissHandler(this)
        {
            @Override
            public void onClick(View view)
            {
                // dialogShowing is set before the dialog opens, so repeated taps show at most one.
                // The dismiss listener resets it. The dialog opens only when
                // PlayerFragment.canShow accepts trackSelector.
                if(!dialogShowing && PlayerFragment.canShow(trackSelector))
                {
                    dialogShowing = true;
                    // Because this is the anonymous listener here, DismissResetListener receives
                    // that object and 19 rather than the activity. If the flag set above were
                    // never reset on dismissal, the track button would stop opening the dialog.
                    PlayerFragment.create(trackSelector, new DismissResetListener(this, 19)).show(getSupportFragmentManager(), null);
                }

            }
        });

        // Kept local; the class stores neither the list view nor its adapter.
        RecyclerView channelRecycleView;
        RecyclerView.Adapter channelAdapter;
        channelRecycleView = findViewById(R.id.recyclerView_SportsTv);
        // A span count of 1 gives a single column of items.
        channelRecycleView.setLayoutManager(new GridLayoutManager(this, 1));

        // Order of the add calls is the display order, from position 0 for the first item built
        // below to position 7 for the last.
        ArrayList<ChannelItem> fruits = new ArrayList<>();
        ChannelItem sonyTen1 = new ChannelItem();
        sonyTen1.title = "Sony Ten";
        sonyTen1.imageRes = R.drawable.sonyten1;
        fruits.add(sonyTen1);
        ChannelItem sonyTenHindi = new ChannelItem();
        sonyTenHindi.title = "Sony Ten Hindi";
        sonyTenHindi.imageRes = R.drawable.sonyten_hindi;
        fruits.add(sonyTenHindi);
        ChannelItem sonySix = new ChannelItem();
        sonySix.title = "Sony SIX";
        sonySix.imageRes = R.drawable.sony_six;
        fruits.add(sonySix);
        ChannelItem DDsports = new ChannelItem();
        DDsports.title = "DD Sports";
        DDsports.imageRes = R.drawable.dd_sports;
        fruits.add(DDsports);
        ChannelItem combatGo = new ChannelItem();
        combatGo.title = "Combat Go";
        combatGo.imageRes = R.drawable.combat_go;
        fruits.add(combatGo);
        ChannelItem jioCricket = new ChannelItem();
        jioCricket.title = "Jio Cricket";
        jioCricket.imageRes = R.drawable.jio_cricket;
        fruits.add(jioCricket);
        ChannelItem starSport = new ChannelItem();
        starSport.title = "Star Sport";
        starSport.imageRes = R.drawable.star_sport;
        fruits.add(starSport);
        ChannelItem jioFootBall = new ChannelItem();
        jioFootBall.title = "Jio FootBall";
        jioFootBall.imageRes = R.drawable.jio_fotball;
        fruits.add(jioFootBall);
        //end channel Portion

        channelAdapter = new ChannelAdapter(SonyTenHindi.this,fruits);
        // The adapter is built with this activity and the list above; later edits to that list
        // would appear only after the adapter is notified.
        channelRecycleView.setAdapter(channelAdapter);
        // Disables nested scroll dispatch from the list to any scrolling parent, so the list moves
        // as an ordinary child of it.
        ViewCompat.setNestedScrollingEnabled(channelRecycleView , false);
    }

    /**
     * The player is released before the superclass teardown, and the handlers from onCreate still
     * point at it, so none of them may fire afterward.
     */
    @Override
    public void onDestroy()
    {
        // This method should release the player.
        player.release();
        super.onDestroy();
    }

    /**
     * Pauses without releasing, leaving the player and its prepared source for onResume.
     */
    @Override
    public void onPause() {
        // This method should pause the player.
        player.setPlayWhenReady(false);
        super.onPause();
    }

    /**
     * onResume also runs right after the first onCreate, so seekToDefaultPosition() and
     * setPlayWhenReady(true) follow the calls made there on every start, not only after a pause.
     */
    @Override
    public void onResume() {
        // This method should start/resume the player.
        player.seekToDefaultPosition();
        // Follows seekToDefaultPosition, so playback resumes at the current window's default
        // position rather than the paused spot; for a live window that is near the live edge.
        player.setPlayWhenReady(true);
        super.onResume();
    }
}
