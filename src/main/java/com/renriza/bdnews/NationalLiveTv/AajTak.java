package com.renriza.bdnews.NationalLiveTv;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.d;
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

import base.BasePlayerActivity;
import base.SupportBar;

import ui.ViewSupport;

import playback.MediaDetails;
import playback.MediaTimeline;
import playback.TrackInfo;
import playback.PlaybackIssue;
import playback.PlaybackSpeed;
import playback.PlayerControl;
import playback.PlayerErrorInfo;
import playback.StreamPlayer;
import playback.StreamPlayerImpl;
import playback.MediaEntry;
import playback.PlayerBase;

import java.util.ArrayList;
import java.util.List;

import tracks.ChosenTracks;
import tracks.TrackChooser;

import datasource.StreamSource;

import metadata.MetaInfo;

import util.StateChecks;

import video.FrameSize;

import media.TrackGroupList;

/**
 * Full-screen player for a single HLS live stream. It has seek, speed and track-selection controls
 * and a one-column channel list.
 */
public class AajTak extends BasePlayerActivity {
    public PlayerView playerView;
    public StreamPlayer player;
    public String streamUrl ="https://aajtakhdlive-amd.akamaized.net/hls/live/2014415-b/aajtakhd/aajtakhdlive/aajtakhd_5/chunklist.m3u8";
    /**
     * Labels for the speed dialog. The click handler maps index 0 to 4 onto 0.25, 0.5, 1.0, 1.5
     * and 2.0, so this order must stay in step with those branches.
     */
    public String[] menu = new String[] {"0.25x","0.5x","Normal","1.5x", "2x"};
    public boolean ini = false;
    public TrackChooser trackSelector;
    public boolean dialogShowing;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_national_channel);
        SupportBar ac = getBar();
        ac.hide();

       getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The player is built with this selector, and the track dialog is given the same instance.
        trackSelector = new TrackChooser(this);
        StreamPlayer.Builder playerBuilder = new StreamPlayer.Builder(this);
        playerBuilder.trackSelectorSupplier = m.h(!playerBuilder.built, trackSelector);
        StateChecks.check(!playerBuilder.built); // Check that we haven't built the player already
        // Marking the builder as built after the check means a second build from the same builder
        // fails that check.
        playerBuilder.built = true;
        player = new StreamPlayerImpl(playerBuilder);
        playerView = findViewById(R.id.ExoplayerView);
        StreamSource.Factory dataSourceFactory =
                d.l(playerView, player);
        // The stream is loaded as HLS, so streamUrl must point to an HLS playlist.
        HlsMediaSource hlsMediaSource =
                new HlsMediaSource.Factory(dataSourceFactory).a(MediaEntry.fromUrl(streamUrl));
        // Set the source, then prepare, then request playback. onPause and onResume later act on
        // this same prepared player.
        player.setSource(hlsMediaSource);
        player.prepare();
        player.setPlaying(true);
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView dropdown = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView exo_speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);
        TextView title = playerView.findViewById(R.id.Title);
        // The starting intent must carry a "Title" string extra. getStringExtra returns null when
        // it is absent, and the toString call then throws.
        title.setText(getIntent().getStringExtra("Title").toString());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        exo_speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                androidx.appcompat.app.a_2.a_3 mBuilder = new androidx.appcompat.app.a_2.a_3(AajTak.this);
                mBuilder.setTitle("Set Speed");
                mBuilder.a(menu, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped label in menu. Index 2 ("Normal") hides
                        // the speed badge, and every other choice shows its label. The second
                        // PlaybackSpeed argument is 1.0f in every branch.
                        if(which == (0)){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            PlaybackSpeed param = new PlaybackSpeed(0.25f,1.0f);
                            player.setSpeed(param);
                        }else if(which == 1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            PlaybackSpeed param = new PlaybackSpeed(0.5f,1.0f);
                            player.setSpeed(param);
                        }else if(which == 2){
                            speed.setVisibility(View.GONE);
                            PlaybackSpeed param = new PlaybackSpeed(1.0f,1.0f);
                            player.setSpeed(param);
                        }else if(which == 3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            PlaybackSpeed param = new PlaybackSpeed(1.5f,1.0f);
                            player.setSpeed(param);
                        }else if(which == 4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            PlaybackSpeed param = new PlaybackSpeed(2.0f,1.0f);
                            player.setSpeed(param);
                        }

                    }
                });
                mBuilder.b();
            }
        });
        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps forward 10000 from the current position.
                PlayerControl player1 = player;
                ((PlayerBase) player1).seekTo(player1.getPosition() + 10000);
            }
        });
        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start. From position 4000 the target would be -6000, so it seeks
                // to 0; from 25000 it seeks to 15000.
                if (player.getPosition()  - 10000 < 0) {
                    ((PlayerBase) player).seekTo(0);
                } else {
                    PlayerControl player3 = player;
                    ((PlayerBase) player3).seekTo(player3.getPosition() - 10000);
                }
            }
        });
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 7));
        // These play and pause views are found on the activity rather than through playerView.
        // They only switch the play flag and do not prepare or release the player.
        findViewById(R.id.exo_play).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((PlayerBase) player).setPlaying(true);
                    }
                });
        findViewById(R.id.exo_pause).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((PlayerBase) player).setPlaying(false);
                    }
                });
        // Every callback is left empty, so playback errors and state changes get no handling in
        // this screen.
        player.addListener(new PlayerControl.Listener() {
            @Override
            public void onRepeatModeChange(int repeatMode) {

            }

            @Override
            public void onMediaDetailsChange(MediaDetails details) {

            }

            @Override
            public void onPlaybackStateChange(int playbackState) {

            }

            @Override
            public void onPlayWhenReadyChange(boolean playWhenReady) {

            }

            @Override
            public void onSeekDone() {

            }

            @Override
            public void onFirstFrame() {

            }

            @Override
            public void onTracksChange(TrackGroupList groups, ChosenTracks trackSelections) {

            }

            @Override
            public void onTimelineChange(MediaTimeline timeline, int reason) {

            }

            @Override
            public void onErrorInfo(PlayerErrorInfo error) {

            }

            @Override
            public void onCommandsChange(PlayerControl.Commands availableCommands) {

            }

            @Override
            public void onPositionJump(PlayerControl.Position oldPosition, PlayerControl.Position newPosition, int reason) {

            }

            @Override
            public void onMediaTransition(MediaEntry mediaItem, int reason) {

            }

            @Override
            public void onIssue(PlaybackIssue playbackParameters) {

            }

            @Override
            public void onSpeedChange(PlaybackSpeed playbackParameters) {

            }

            @Override
            public void onStateChange(int state) {

            }

            @Override
            public void onPlayWhenReadyReason(boolean playWhenReady, int reason) {

            }

            @Override
            public void onIssueChange(PlaybackIssue playbackParameters) {

            }

            @Override
            public void onEvents(PlayerControl player, PlayerControl.Events events) {

            }

            @Override
            public void onFrameSizeChange(FrameSize videoSize) {

            }

            @Override
            public void onLoadingChange(boolean isLoading) {

            }

            @Override
            public void onIndexChange(int windowIndex, int mediaItemIndex) {

            }

            @Override
            public void onTrackInfoChange(TrackInfo trackGroups) {

            }

            @Override
            public void onPlayingChange(boolean isPlaying) {

            }

            @Override
            public void onMetadata(MetaInfo metadata) {

            }

            @Override
            public void onLevelChange(int playWhen, boolean reason) {

            }

            @Override
            public void onCues(List cues) {

            }

            @Override
            public void onLoadingStateChange(boolean isLoading) {

            }

            @Override
            public void onMillis(int ms) {

            }

            @Override
            public void onPlayerStateChange(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onShuffleModeChange(boolean shuffleModeEnabled) {

            }
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.b_2.e_2() {
            @Override
            public void C(int visibility) {

            }
        });
        dropdown.setOnClickListener(
                new AajTakDismissHandler(this) {
                    @Override
                    public void onClick(View view) {
                        // The flag is set before the dialog is created, so a repeated tap cannot
                        // open a second dialog. The dialog opens only when PlayerFragment.canShow
                        // accepts the selector.
                        if (!dialogShowing && PlayerFragment.canShow(trackSelector)) {
                            dialogShowing = true;
                            PlayerFragment.create(trackSelector, new DismissResetListener(this, 6)).p0(o(), null);

                        }
                    }
                });
        RecyclerView recyclerViewNational = findViewById(R.id.recyclerView_NationalTv);
        // One span per row, so the twelve channels below stack into a single column.
        recyclerViewNational.setLayoutManager(new GridLayoutManager(AajTak.this, 1));
        ArrayList<ChannelItem> my_lst_itm3 = new ArrayList<>();
        // Each entry needs a new ChannelItem because the list holds references. A shared object
        // would leave every row with the last values assigned.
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
        ChannelAdapter channelAdapter3 = new ChannelAdapter(AajTak.this, my_lst_itm3);
        recyclerViewNational.setAdapter(channelAdapter3);
        ViewSupport.setNestedScrolling(recyclerViewNational, false);
    }
    /**
     * Releases the player before the activity is torn down. The player must not be used after this
     * call.
     */
    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }
    /**
     * Stops playback whenever the screen leaves the foreground.
     */
    @Override
    public void onPause() {
        player.setPlaying(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((PlayerBase) player).restore();
        player.setPlaying(true);
        super.onResume();
    }

}
