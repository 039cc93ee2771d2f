package com.renriza.bdnews.Sports;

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
import model.ChannelItem;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;
import app.player.PlayerFragment;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import e.h_2;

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
import java.util.Objects;

import o2.j_2;

import q2.n_2;

import s2.q_2;

import z1.c0_2;

/**
 * Full-screen activity that plays the HLS stream at streamUrl with its own controls and lists
 * other channels underneath. It matches SonyTenHindi except for streamUrl and the listener classes
 * and numbers passed at fullscreen and track selection.
 */
public class SonyTenEnglish extends h_2
{
    public r_2 player;
    public PlayerView playerView;
    public String streamUrl = "https://pubads.g.doubleclick.net/ssai/event/Syu8F41-R1y_JmQ7x0oNxQ/master.m3u8";
    public o2.e_2 adsLoader;
    /**
     * Labels for the speed dialog. The click handler below goes by their index, so entries must
     * keep the positions its if-branches expect.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};

    public boolean isFullscreen = false;

    public boolean isDialogShown;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exo_player_sports);

        // s() must return non-null here, or requireNonNull throws and onCreate fails.
        e.a_2 actionBar = s();
        Objects.requireNonNull(actionBar).e();

        // Hides the status bar for this window while the activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Set up the player with the track selector.
        adsLoader = new o2.e_2(this);
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        o2.e_2 trackSelector = adsLoader;
        // This call and the next both read !playerBuilder.q before q is set to true below. Moving
        // that assignment up would flip the value they receive.
        playerBuilder.e = m.h(!playerBuilder.q, trackSelector);
        r2.a_2.e(!playerBuilder.q);
        playerBuilder.q = true;
        player = new x1_2(playerBuilder);

        playerView = findViewById(R.id.ExoplayerView);
        n_2.b_2 dataSourceFactory = d.l(playerView, player);

        // Create the HLS source for the stream URL.
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .a(z0_2.a(streamUrl));
        player.c(mediaSource);

        player.e();

        // i(true) is the same call the play button and onResume make; the pause button and onPause
        // pass false.
        player.i(true);

        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionView = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedTv = playerView.findViewById(R.id.speed);
        ImageView exo_back = playerView.findViewById(R.id.BtnBack);
        TextView playerViewTitle = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. If it is absent, getStringExtra
        // returns null and toString() throws.
        String mTitle = getIntent().getStringExtra("Title").toString();
        playerViewTitle.setText(mTitle);

        // on below line we are adding click listener to our back button.
        exo_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

        speed.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                androidx.appcompat.app.a_2.a_3 builder = new androidx.appcompat.app.a_2.a_3(SonyTenEnglish.this);

                builder.setTitle("Set Speed");
                builder.a(speedOptions, new DialogInterface.OnClickListener()
                {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i)
                    {
                        // i is the row index in speedOptions. Rows 0 to 4 pass 0.25, 0.5, 1, 1.5
                        // and 2 as the first m1_2 argument, with 1f as the second in every branch.
                        // Any other index changes nothing.
                        if (i == 0)
                        {
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("0.25X");
                            m1_2 param = new m1_2(0.25f, 1f);
                            player.b(param);
                        }

                        if (i == 1)
                        {
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("0.5X");
                            m1_2 param = new m1_2(0.5f, 1f);
                            player.b(param);
                        }
                        if (i == 2)
                        {
                            // Row 2 is "Normal", so the label is hidden rather than showing a
                            // speed. Text from an earlier pick stays set but is not visible.
                            speedTv.setVisibility(View.GONE);
                            m1_2 param = new m1_2(1f, 1f);
                            player.b(param);
                        }
                        if (i == 3)
                        {
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("1.5X");
                            m1_2 param = new m1_2(1.5f, 1f);
                            player.b(param);
                        }
                        if (i == 4)
                        {
                            speedTv.setVisibility(View.VISIBLE);
                            speedTv.setText("2X");
                            m1_2 param = new m1_2(2f, 1f);
                            player.b(param);
                        }
                    }
                });
                builder.b();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener()
        {
            // Adds a fixed 10000 to Y() with no upper clamp here, so 30000 becomes 40000.
            @Override
            public void onClick(View v) {
                ((i1.e_2) player).d0((player.Y()) + 10000);
            }
        });

        rew.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Clamps at zero: a Y() of 4000 would give -6000, so 0 is passed instead, while
                // 25000 passes 15000.
                if ((player.Y() - 10000) < 0)
                {
                    ((i1.e_2) player).d0(0);
                } else {
                    ((i1.e_2) player).d0((player.Y()) - 10000);
                }
            }
        });

        ImageView fullscreen = playerView.findViewById(R.id.fullscreen);
        fullscreen.setOnClickListener(new FullscreenClickListener2(this, 18));

        // exo_play and exo_pause are looked up in the whole activity layout, unlike the other
        // controls, which are searched inside playerView.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ((i1.e_2) player).i(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ((i1.e_2) player).i(false);
            }
        });

        // Every callback here is empty, so registering this listener adds no behaviour.
        player.w(new n1_2.d()
        {
            @Override
            public void A(int value)
            {

            }

            @Override
            public void B(a1_2 metadata)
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
            public void H(c0_2 trackGroups, j_2 trackSelections)
            {

            }

            @Override
            public void I(b2_2 timeline, int reason)
            {

            }

            @Override
            public void K(o_2 info)
            {

            }

            @Override
            public void L(n1_2.b_2 commands)
            {

            }

            @Override
            public void M(n1_2.e_2 oldPosition, n1_2.e_2 newPosition, int reason)
            {

            }

            @Override
            public void N(z0_2 mediaItem, int reason)
            {

            }

            @Override
            public void P(k1_2 error)
            {

            }

            @Override
            public void Q(m1_2 playbackParameters)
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
            public void X(k1_2 error)
            {

            }

            @Override
            public void Y(n1_2 source, n1_2.c_2 events)
            {

            }

            @Override
            public void b(q_2 videoSize)
            {

            }

            @Override
            public void b0(boolean value)
            {

            }

            @Override
            public void c0(int width, int height)
            {

            }

            @Override
            public void g0(c2_2 tracks)
            {

            }

            @Override
            public void i(boolean value)
            {

            }

            @Override
            public void k(s1.a_2 metadata)
            {

            }

            @Override
            public void k0(int value, boolean flag)
            {

            }

            @Override
            public void l(List cues)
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

        // Also empty; changes in controller visibility are not acted on.
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.b_2.e_2()
        {
            @Override
            public void C(int visibility)
            {

            }
        });

        trackSelectionView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // isDialogShown is set before the dialog opens, so repeated taps show at most one.
                // The dismiss listener resets it. The dialog opens only when
                // PlayerFragment.canShow accepts adsLoader.
                if(!isDialogShown && PlayerFragment.canShow(adsLoader))
                {
                    isDialogShown = true;
                    PlayerFragment.create(adsLoader, new DismissResetListener2(SonyTenEnglish.this, 18)).p0(o(), null);
                }
            }
        });

        RecyclerView channelRecycleView;
        RecyclerView.Adapter channelAdapter;
        channelRecycleView = findViewById(R.id.recyclerView_SportsTv);
        // A span count of 1 makes the grid a single column.
        channelRecycleView.setLayoutManager(new GridLayoutManager(this, 1));

        // SonyTenHindi builds the same eight entries in the same order, so a change here belongs
        // there too. Each entry gets a name and imageResId before it is added.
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

        channelAdapter = new ChannelAdapter(SonyTenEnglish.this,fruits);
        channelRecycleView.setAdapter(channelAdapter);
        z_2.L(channelRecycleView , false);
    }

    @Override
    public void onDestroy()
    {
        // This method should release the player.
        player.a();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // This method should pause the player.
        player.i(false);
        super.onPause();
    }

    /**
     * onResume also runs right after the first onCreate, so e0() and i(true) follow the calls made
     * there on every start, not only after a pause.
     */
    @Override
    public void onResume() {
        // This method should start/resume the player.
        ((i1.e_2) player).e0();
        player.i(true);
        super.onResume();
    }
}
