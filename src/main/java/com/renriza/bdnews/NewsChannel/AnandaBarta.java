package com.renriza.bdnews.NewsChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.d;
import androidx.fragment.app.m;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import e.h_2;

import app.dialog.FullscreenClickListener2;
import listener.DismissResetListener2;

import app.channel.ChannelAdapter;

import app.player.PlayerFragment;

import model.ChannelItem;

import i0.z_2;

import i1.a1_2;
import i1.b2_2;
import i1.c2_2;
import i1.k1_2;
import i1.m1_2;
import i1.n1_2;
import i1.o_2;
import i1.r_2;
import i1.x1_2;
import i1.z0_2;

import java.util.ArrayList;
import java.util.List;

import o2.j_2;

import q2.n_2;

import s2.q_2;

import z1.c0_2;

/**
 * Plays one fixed HLS live stream with custom seek, speed and track controls, and lists news
 * channels in a one-column grid under the player.
 */
public class AnandaBarta extends h_2
{
    public r_2 player;
    /**
     * Read only once, in onCreate, when the media source is built. Assigning a new URL afterwards
     * does not change what plays.
     */
    public String streamUrl = "https://5dd3981940faa.streamlock.net:1935/abnews/abnews/playlist.m3u8";

    public boolean fullscreen = false;
    public boolean dialogShown;
    public PlayerView playerView;
    public o2.e_2 promptHelper;
    /**
     * The speed dialog maps the tapped index to a rate, so order matters: 0 is 0.25x and 4 is 2x.
     * Reordering or adding entries means changing the which checks below too.
     */
    public String[] speedLabels = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(com.renriza.bdnews.R.layout.exo_player_news_channel);
        e.a_2 actionBar = s();
        actionBar.e();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        promptHelper = new o2.e_2(this);
        r_2.b_2 builder = new r_2.b_2(this);
        // This call and the next both receive !builder.q while q still holds its initial value.
        // Moving the assignment on the following line above them changes what they get.
        builder.e = m.h(!builder.q, promptHelper);
        r2.a_2.e(!builder.q);
        builder.q = true;
        // Built after q is set. This one player is paused in onPause, resumed in onResume and
        // passed to a() in onDestroy.
        player = new x1_2(builder);

        playerView = findViewById(com.renriza.bdnews.R.id.ExoplayerView);
        // Data source factory for the HLS stream
        n_2.b_2 dataSourceFactory = d.l(playerView, player);

        // The URL goes in as a media item wrapped in an HLS source, so streamUrl must point at an
        // HLS playlist.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(z0_2.a(streamUrl));
        // The source is attached first, then e(), then i(true). i(true) is the same call the play
        // button makes, so playback is requested without a tap.
        player.c(mediaSource);
        player.e();
        player.i(true);
        // These views are looked up inside playerView, so each id must exist in the player's
        // controller layout. Otherwise findViewById returns null and setting a listener on it
        // throws.
        ImageView m3u8Fwd = playerView.findViewById(R.id.fwd);
        ImageView m3u8Rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionBtn = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_track_selection_view);
        ImageView exo_playback_speed = playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_playback_speed);
        TextView textView = playerView.findViewById(com.renriza.bdnews.R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. When it is absent,
        // getStringExtra returns null and the toString call throws.
        Title.setText(getIntent().getStringExtra("Title").toString());
        BtnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        exo_playback_speed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Let the user pick a playback speed from a list
                AlertDialog.Builder builder = new AlertDialog.Builder(AnandaBarta.this);
                builder.setTitle("Set Speed");
                builder.setItems(speedLabels, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // which follows speedLabels order. Each branch puts the rate in the first
                        // m1_2 argument and keeps the second at 1f; for example, which 3 gives
                        // m1_2(1.5f, 1f).
                        if (which == 0)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("0.25X");
                            m1_2 playbackParameters = new m1_2(0.25f, 1f);
                            player.b(playbackParameters);

                        }
                        if (which == 1)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("0.5X");
                            m1_2 playbackParameters = new m1_2(0.50f, 1f);
                            player.b(playbackParameters);
                        }
                        // Normal hides the speed label instead of showing "1X", so the label is
                        // visible only while the rate differs from 1.
                        if (which == 2)
                        {
                            textView.setVisibility(View.GONE);
                            m1_2 playbackParameters = new m1_2(1f, 1f);
                            player.b(playbackParameters);
                        }
                        if (which == 3)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("1.5X");
                            m1_2 playbackParameters = new m1_2(1.5f, 1f);
                            player.b(playbackParameters);
                        }
                        if (which == 4)
                        {
                            textView.setVisibility(View.VISIBLE);
                            textView.setText("2X");
                            m1_2 playbackParameters = new m1_2(2f, 1f);
                            player.b(playbackParameters);
                        }
                    }
                });
                builder.show();
            }
        });

        // Skip forward and back by 10 seconds
        m3u8Fwd.setOnClickListener(new View.OnClickListener() {
            // The sum goes straight to d0; the clamping below applies to rewind only.
            @Override
            public void onClick(View v) {
                ((i1.e_2) player).d0(player.Y() + 10000);
            }
        });

        m3u8Rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at the start. At 4000 the difference would be -6000, so it seeks to 0; at
                // 25000 it seeks to 15000.
                if (player.Y() - 10000 < 0) {
                    ((i1.e_2) player).d0(0);
                } else {
                    ((i1.e_2) player).d0(player.Y() - 10000);
                }
            }
        });

        playerView.findViewById(R.id.fullscreen).setOnClickListener(new FullscreenClickListener2(this, 12));
        // Play and pause are looked up on the activity, not inside playerView like the buttons
        // above.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((i1.e_2) player).i(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((i1.e_2) player).i(false);
            }
        });
        player.w(new n1_2.d() {
            @Override
            public void l(List cues) {
            }

            @Override
            public void b(q_2 cueGroup) {
            }

            @Override
            public void k(s1.a_2 metadata) {
            }

            @Override
            public void b0(boolean isLoading) {
            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void x(int playbackState) {
            }

            @Override
            public void E(boolean playWhenReady) {
            }

            @Override
            public void i(boolean isPlaying) {
            }

            @Override
            public void L(n1_2.b_2 availableCommands) {
            }

            @Override
            public void Y(n1_2 player, n1_2.c_2 events) {
            }

            @Override
            public void c0(int width, int height) {
            }

            @Override
            public void k0(int reason, boolean canSeek) {
            }

            @Override
            public void Q(m1_2 playbackParameters) {
            }

            @Override
            public void F() {
            }

            @Override
            public void z(boolean isPlaying) {
            }

            @Override
            public void g0(c2_2 videoSize) {
            }

            @Override
            public void G() {
            }

            @Override
            public void H(c0_2 trackGroups, j_2 trackSelections) {
            }

            @Override
            public void I(b2_2 timeline, int reason) {
            }

            @Override
            public void K(o_2 mediaMetadata) {
            }

            @Override
            public void T(boolean playWhenReady, int reason) {
            }

            @Override
            public void N(z0_2 mediaItem, int reason) {
            }

            @Override
            public void P(k1_2 mediaMetadata) {
            }

            @Override
            public void l0(boolean shuffleModeEnabled) {
            }

            @Override
            public void M(n1_2.e_2 oldPosition, n1_2.e_2 newPosition, int reason) {
            }

            @Override
            public void S(int repeatMode) {
            }

            @Override
            public void A(int repeatMode) {
            }

            @Override
            public void B(a1_2 error) {
            }

            @Override
            public void D(int reason) {
            }


            @Override
            public void X(k1_2 mediaMetadata) {
            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int visibility) {
            }
        });
        trackSelectionBtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // dialogShown is set before the fragment is shown, so further taps do nothing
                // while it stays true. The dismiss listener sets it back to false.
                if (!dialogShown && PlayerFragment.canShow(promptHelper))
                {
                    dialogShown = true;
                    PlayerFragment.create(promptHelper, new DismissResetListener2(AnandaBarta.this, 12)).p0(AnandaBarta.this.o(), null);
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // d.e adds the item to the list and returns the next one to fill
        ArrayList<ChannelItem> channelItemsNewsChannelTv = new ArrayList<>();
        // Only the first item is created directly. Each later one comes from d.e, which also
        // appends the item passed in.
        ChannelItem abpAnanda = new ChannelItem();
        abpAnanda.title = "ABP Ananda";
        abpAnanda.imageRes = R.drawable.abp;

        ChannelItem news18Bangla = d.e(channelItemsNewsChannelTv, abpAnanda);
        news18Bangla.title = "News18 Bangla";
        news18Bangla.imageRes = R.drawable.news18bangla;

        ChannelItem expressNews = d.e(channelItemsNewsChannelTv, news18Bangla);
        expressNews.title = "Express News";
        expressNews.imageRes = R.drawable.express_news;

        ChannelItem shineTv = d.e(channelItemsNewsChannelTv, expressNews);
        shineTv.title = "Shine TV";
        shineTv.imageRes = R.drawable.shionetv;

        ChannelItem newsTime = d.e(channelItemsNewsChannelTv, shineTv);
        newsTime.title = "News Time";
        newsTime.imageRes = R.drawable.news_time;

        ChannelItem anandaBarta = d.e(channelItemsNewsChannelTv, newsTime);
        anandaBarta.title = "Ananda Barta";
        anandaBarta.imageRes = R.drawable.ananda_barta;

        ChannelItem doinandinBangla = d.e(channelItemsNewsChannelTv, anandaBarta);
        doinandinBangla.title = "Doinandin Bangla";
        doinandinBangla.imageRes = R.drawable.doindin;

        ChannelItem tv9Bangla = d.e(channelItemsNewsChannelTv, doinandinBangla);
        tv9Bangla.title = "TV9 Bangla";
        tv9Bangla.imageRes = R.drawable.tv9bangla;
        // The last item never goes through d.e, so it must be appended here or TV9 Bangla drops
        // out. The list ends with eight items, from ABP Ananda to TV9 Bangla.
        channelItemsNewsChannelTv.add(tv9Bangla);

        // The list includes this activity's own channel, Ananda Barta.
        ChannelAdapter channelAdapter = new ChannelAdapter(AnandaBarta.this, channelItemsNewsChannelTv);
        recyclerView.setAdapter(channelAdapter);

        z_2.L(recyclerView, false);

    }

    @Override
    public void onPause() {
        // Pause is requested before the superclass handles onPause.
        player.i(false);
        super.onPause();
    }

    /**
     * Mirrors onPause: after e0(), i(true) requests playback again, both before the superclass
     * runs.
     */
    @Override
    public void onResume() {
        ((i1.e_2) player).e0();
        player.i(true);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // This is the last call on the player. It is created only in onCreate, so nothing may use
        // it after this.
        player.a();
        super.onDestroy();
    }
}
