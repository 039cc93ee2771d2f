package com.renriza.bdnews.NewsChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.d;
import androidx.fragment.app.m;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import base.BasePlayerActivity;
import base.TopBar;

import app.player.PlayerFragment;

import model.ChannelItem;

import views.ViewSupport;

import playback.DefaultStreamPlayer;
import playback.DeviceDetails;
import playback.MediaDetails;
import playback.MediaEntry;
import playback.PlaybackTimeline;
import playback.PlayerApi;
import playback.PlayerBase;
import playback.PlayerError;
import playback.SpeedParameters;
import playback.StreamPlayer;
import playback.TrackGroupsInfo;

import java.util.ArrayList;
import java.util.List;

import tracks.SelectionList;
import tracks.TrackChooser;

import datasource.StreamSource;

import video.VideoDimensions;

import media.TrackGroupList;

import meta.MetadataEntry;

import util.Checks;

/**
 * Full-screen player screen for a single live HLS stream, with a one-column list of related
 * channels under the player. The stream address is fixed in streamUrl, and the title comes from
 * the launching intent.
 */
public class TV9Bangla extends BasePlayerActivity {

    public StreamPlayer player;
    public PlayerView playerView;
    public String streamUrl = "https://vidcdn.vidgyor.com/tv9bangla-origin/live/playlist.m3u8";
    /**
     * Dialog labels in the order the speed handler expects: index 0 is 0.25x and index 4 is 2x.
     * Reordering this array without changing the which checks makes the dialog apply the wrong
     * speed.
     */
    public String[] speedLabels = new String[]{"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isFullscreen = false, dialogShown;
    public TrackChooser helper;

    /**
     * Builds the player, starts the stream, wires the overlay controls and fills the channel list.
     * Each view lookup must succeed in the chosen layout, or the setter that follows fails.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_news_channel);
        TopBar supportActionBar = getSupportActionBar();
        supportActionBar.hide();
        getWindow().addFlags(1024);
        helper = new TrackChooser(this);
        StreamPlayer.Builder playerBuilder = new StreamPlayer.Builder(this);
        TrackChooser trackChooser = helper;
        // The track selector is attached while built is still false. It has to be set before the
        // builder is marked built on the next lines.
        playerBuilder.trackSelection = m.h(!playerBuilder.built, trackChooser);
        // The builder is single-use: built flips to true right after this check, so a second pass
        // with the same builder would hit the check again.
        Checks.checkState(!playerBuilder.built);
        playerBuilder.built = true;
        this.player = new DefaultStreamPlayer(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        StreamSource.Factory dataSourceFactory = d.l(playerView, this.player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).a(MediaEntry.fromUrl(this.streamUrl));
        // The order matters: the source is set, then the player is prepared, then playback is
        // requested. Playback begins as soon as preparation allows.
        this.player.setSource(mediaSource);
        this.player.prepare();
        this.player.setPlaying(true);
        ImageView forword = playerView.findViewById(R.id.fwd);
        ImageView rewind = playerView.findViewById(R.id.rew);
        ImageView player_track_setting = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView playback_speed = playerView.findViewById(R.id.exo_playback_speed);

        TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);

        TextView Title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. If it is absent, getStringExtra
        // gives null and this line throws before any control is wired.
        Title.setText(getIntent().getStringExtra("Title").toString());

        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        playback_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.a_2.a_3 builder = new androidx.appcompat.app.a_2.a_3(TV9Bangla.this);
                builder.setTitle("Set Speed");
                // The which checks are separate ifs, and each maps one label index to its rate. An
                // index outside 0..4 changes nothing. Every branch except Normal also shows a
                // speed badge.
                builder.a(speedLabels, new DialogInterface.OnClickListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // If the user selects a new speed, update the playback speed
                        if (which == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            SpeedParameters playbackParameters2 = new SpeedParameters(0.25f, 1);
                            player.setSpeed(playbackParameters2);
                        }
                        if (which == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            SpeedParameters playbackParameters2 = new SpeedParameters(0.5f, 1);
                            player.setSpeed(playbackParameters2);
                        }
                        if (which == 2) {
                            // Normal speed hides the badge instead of labelling it, so the overlay
                            // shows a badge only when playback is not at 1x.
                            speed.setVisibility(View.GONE);
                            SpeedParameters playbackParameters2 = new SpeedParameters(1f, 1);
                            player.setSpeed(playbackParameters2);
                        }
                        if (which == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            SpeedParameters playbackParameters2 = new SpeedParameters(1.5f, 1);
                            player.setSpeed(playbackParameters2);
                        }
                        if (which == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            SpeedParameters playbackParameters2 = new SpeedParameters(2f, 1);
                            player.setSpeed(playbackParameters2);
                        }
                    }
                });
                builder.b();
            }
        });

        forword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PlayerBase) player).seekTo((player.getPosition() + 10000));
            }
        });

        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start: from 4000, the rewind seeks to 0 instead of -6000. From
                // 25000 it seeks to 15000.
                if ((player.getPosition() - 10000) < 0) {
                    ((PlayerBase) player).seekTo(0);
                } else {
                    ((PlayerBase) player).seekTo((player.getPosition() - 10000));
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);

        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 15));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlaying(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlaying(false);
            }
        });
        // Every callback is empty, so this listener changes no behaviour. Reactions to errors or
        // state changes would have to be added here.
        player.addListener(new PlayerApi.EventListener() {
            @Override
            public void onRepeatModeChanged(int mode) {
            }

            @Override
            public void onMediaDetailsChanged(MediaDetails details) {
            }

            @Override
            public void onPlaybackStateChanged(int state) {
            }

            @Override
            public void onShuffleModeChanged(boolean enabled) {
            }

            @Override
            public void onFirstFrame() {
            }

            @Override
            public void onSeekProcessed() {
            }

            @Override
            public void onTracksChanged(TrackGroupList groups, SelectionList selections) {
            }

            @Override
            public void onTimelineChanged(PlaybackTimeline timeline, int reason) {
            }

            @Override
            public void onDeviceChanged(DeviceDetails device) {
            }

            @Override
            public void onCommandsChanged(PlayerApi.Commands commands) {
            }

            @Override
            public void onPositionDiscontinuity(PlayerApi.Position oldPosition, PlayerApi.Position newPosition, int reason) {
            }

            @Override
            public void onMediaEntryTransition(MediaEntry entry, int reason) {
            }

            @Override
            public void onPlayerError(PlayerError error) {
            }

            @Override
            public void onSpeedChanged(SpeedParameters parameters) {
            }

            @Override
            public void onSuppressionChanged(int reason) {
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
            }

            @Override
            public void onPlayerErrorChanged(PlayerError error) {
            }

            @Override
            public void onEvents(PlayerApi source, PlayerApi.EventSet events) {
            }

            @Override
            public void onVideoSizeChanged(VideoDimensions size) {
            }

            @Override
            public void onIsPlayingChanged(boolean playing) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTrackGroupsInfoChanged(TrackGroupsInfo info) {
            }

            @Override
            public void onSkipSilenceChanged(boolean enabled) {
            }

            @Override
            public void onMetadata(MetadataEntry metadata) {
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onCues(List list) {
            }

            @Override
            public void onLoadingChanged(boolean loading) {
            }

            @Override
            public void onAudioSessionChanged(int sessionId) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onAvailabilityChanged(boolean available) {
            }
        });
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.b_2.e_2() {
            @Override
            public void C(int visibility) {
            }
        });

        player_track_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialogShown stops a second track dialog from opening while one is up. This
                // method never clears the flag, so the button works again only if the dismiss
                // listener resets it.
                if (!dialogShown) {
                    // The flag is set only when the dialog is actually shown. A refused canShow
                    // leaves the button usable.
                    if (PlayerFragment.canShow(helper)) {
                        dialogShown = true;
                        // Create an instance of the PlayerFragment class and display the dialog
                        PlayerFragment playerFragment = PlayerFragment.create(helper, new DismissResetListener2(TV9Bangla.this, 15));
                        playerFragment.show(getSupportFragmentManager(), null);
                    }
                }
            }
        });
        RecyclerView recyclerView =findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 lays the grid out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channels = new ArrayList<>();
        // d.e appends the filled item to the list and hands back a fresh one
        ChannelItem channel = new ChannelItem();
        channel.title = "ABP Ananda";
        channel.imageRes = R.drawable.abp;
        channel = d.e(channels, channel);
        channel.title = "News18 Bangla";
        channel.imageRes = R.drawable.news18bangla;
        channel = d.e(channels, channel);
        channel.title = "Express News";
        channel.imageRes = R.drawable.express_news;
        channel = d.e(channels, channel);
        channel.title = "Shine TV";
        channel.imageRes = R.drawable.shionetv;
        channel = d.e(channels, channel);
        channel.title = "News Time";
        channel.imageRes = R.drawable.news_time;
        channel = d.e(channels, channel);
        channel.title = "Ananda Barta";
        channel.imageRes = R.drawable.ananda_barta;
        channel = d.e(channels, channel);
        channel.title = "Doinandin Bangla";
        channel.imageRes = R.drawable.doindin;
        channel = d.e(channels, channel);
        channel.title = "TV9 Bangla";
        channel.imageRes = R.drawable.tv9bangla;
        // The last item goes in with a plain add, because no fresh item is needed after it. List
        // order is display order.
        channels.add(channel);
        ChannelAdapter adapter = new ChannelAdapter(this, channels);
        recyclerView.setAdapter(adapter);
        ViewSupport.setNestedScrolling(recyclerView, false);
    }



    @Override
    public void onDestroy() {
        // The player is released before the activity tears down. No handler may touch the player
        // after this.
        this.player.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback stops whenever the activity leaves the foreground.
        this.player.setPlaying(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((PlayerBase) this.player).resume();
        // The player is resumed first and then told to play, undoing the stop in onPause.
        this.player.setPlaying(true);
        super.onResume();
    }
}
