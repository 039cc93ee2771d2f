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

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import e.BasePlayerActivity;

import app.channel.ChannelAdapter;

import app.dialog.DismissResetListener;
import app.dialog.FullscreenClickListener;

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
import java.util.Objects;

import o2.j_2;

import q2.n_2;

import s2.q_2;

import z1.c0_2;

/**
 * Screen that plays one fixed HLS stream with its own on-screen controls and shows a one-column
 * list of twelve channels under the player.
 */
public class TV9Bahart extends BasePlayerActivity {
    // Player variables
    public r_2 player;
    public PlayerView playerView;

    public o2.e_2 adManager;
    /**
     * Set once the options button has shown its fragment. The fragment's dismiss listener clears it,
     * so that button acts again.
     */
    public boolean dialogShowing;

    /**
     * The .m3u8 playlist is why this URL is built into an HlsMediaSource below. A stream in
     * another format would need a different source factory.
     */
    public String streamUrl = "https://vidcdn.vidgyor.com/tv9bharatvarsh-origin/live/playlist.m3u8";
    /**
     * Order matters: the speed dialog maps the tapped index 0 to 4 onto these entries, so
     * reordering or adding an entry means changing those branches too.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean fullscreen = false;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, which returns null until a layout is set.
        setContentView(R.layout.exo_player_national_channel);

//        get actionbar and apply changes
        e.a_2 actionBar = s();
        // Fails here with NullPointerException if s() returns null, rather than at the e() call on
        // the next line.
        Objects.requireNonNull(actionBar);
        actionBar.e();

//        Hide status bar
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created before the builder because line 544 passes it in.
        adManager = new o2.e_2(TV9Bahart.this);

//        load link in Exo player
        r_2.b_2 builder = new r_2.b_2(TV9Bahart.this);
        // builder.q is still false here and at the check below, so both receive true. Setting q
        // before these reads would flip both arguments.
        builder.e = m.h(!builder.q, adManager);
        // the builder may only be used once
        r2.a_2.e(!builder.q);
        builder.q = true;
        player = new x1_2(builder);
        // Looked up before the data source factory, which takes both this view and the player.
        playerView = findViewById(R.id.ExoplayerView);

        n_2.b_2 dataSourceFactory = d.l(playerView, player);

        HlsMediaSource streamLink = new HlsMediaSource.Factory(dataSourceFactory).a(z0_2.a(streamUrl));
        player.c(streamLink);
        player.e();
        player.i(true);

//        InitComponents
        ImageView forward = playerView.findViewById(R.id.fwd);
        ImageView rewind = playerView.findViewById(R.id.rew);
        ImageView options = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speed = playerView.findViewById(R.id.exo_playback_speed);
        TextView speedText = playerView.findViewById(R.id.speed);
        ImageView back = playerView.findViewById(R.id.BtnBack);

        TextView title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. getStringExtra returns null when
        // it is absent, and toString() on that throws.
        title.setText(getIntent().getStringExtra("Title").toString());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so closing from this button behaves exactly like the
                // system back key.
                onBackPressed();
            }
        });

//        Change video speed
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.a_2.a_3 mBuilder = new androidx.appcompat.app.a_2.a_3(TV9Bahart.this);
                mBuilder.setTitle("Set Speed");
                mBuilder.a(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // These are separate ifs, but each index matches only one branch. An index
                        // outside 0 to 4 changes nothing. The second argument stays 1f in every
                        // branch.
                        if (i == 0) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.25X");
                            m1_2 param = new m1_2(0.25f, 1f);
                            player.b(param);
                        }

                        if (i == 1) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("0.5X");
                            m1_2 param = new m1_2(0.5f, 1f);
                            player.b(param);
                        }

                        // Normal speed hides the label instead of showing "1X", so the label
                        // appears only for a non-default speed.
                        if (i == 2) {
                            speedText.setVisibility(View.GONE);
                            m1_2 param = new m1_2(1f, 1f);
                            player.b(param);
                        }

                        if (i == 3) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("1.5X");
                            m1_2 param = new m1_2(1.5f, 1f);
                            player.b(param);
                        }

                        if (i == 4) {
                            speedText.setVisibility(View.VISIBLE);
                            speedText.setText("2X");
                            m1_2 param = new m1_2(2f, 1f);
                            player.b(param);
                        }
                    }
                });
                mBuilder.b();
            }
        });

//        Forward
        forward.setOnClickListener(new View.OnClickListener() {
            // Adds 10 * 1000 = 10000 to Y(). Example: Y() = 25000 gives d0(35000).
            @Override
            public void onClick(View v) {
                ((i1.e_2) player).d0(player.Y() + 10 * 1000);
            }
        });

//        Rewind
        rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clamps so d0 never gets a negative value. Example: Y() = 4000 gives 4000 - 10000
                // = -6000, which is below 0, so d0(0) is used. Y() = 15000 gives d0(5000).
                if ((player.Y() - 10 * 1000) < 0)
                    ((i1.e_2) player).d0(0);
                else
                    ((i1.e_2) player).d0(player.Y() - 10 * 1000);
            }
        });

//        Go fullscreen
        ImageView fullscreenButton = playerView.findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(new FullscreenClickListener(TV9Bahart.this, 12));
        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.b_2.e_2() {
            @Override
            public void C(int visibility) {

            }
        });

//        play and pause
        findViewById(R.id.exo_play)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((i1.e_2) player).i(true);
                            }
                        });

        findViewById(R.id.exo_pause)
                .setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((i1.e_2) player).i(false);
                            }
                        });


        // Every callback below is empty, so this listener changes no state in this class.
        player.w(new n1_2.d() {
            @Override
            public void A(int i) {

            }

            @Override
            public void B(a1_2 error) {

            }

            @Override
            public void D(int i) {

            }

            @Override
            public void E(boolean b) {

            }

            @Override
            public void F() {

            }

            @Override
            public void G() {

            }

            @Override
            public void H(c0_2 trackGroups, j_2 trackSelections) {

            }

            @Override
            public void I(b2_2 timeline, int i) {

            }

            @Override
            public void K(o_2 playbackParameters) {

            }

            @Override
            public void L(n1_2.b_2 events) {

            }

            @Override
            public void M(n1_2.e_2 oldPosition, n1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void N(z0_2 mediaItem, int reason) {

            }

            @Override
            public void P(k1_2 mediaMetadata) {

            }

            @Override
            public void Q(m1_2 params) {

            }

            @Override
            public void S(int error) {

            }

            @Override
            public void T(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void X(k1_2 mediaMetadata) {

            }

            @Override
            public void Y(n1_2 player, n1_2.c_2 events) {

            }

            @Override
            public void b(q_2 videoSize) {

            }

            @Override
            public void b0(boolean isLoading) {

            }

            @Override
            public void c0(int i, int i1) {

            }

            @Override
            public void g0(c2_2 cueGroup) {

            }

            @Override
            public void i(boolean b) {

            }

            @Override
            public void k(s1.a_2 metadata) {

            }

            @Override
            public void k0(int i, boolean b) {

            }

            @Override
            public void l(List cues) {

            }

            @Override
            public void l0(boolean b) {

            }

            @Override
            public void x(int i) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void z(boolean b) {

            }
        });

//        Option
        options.setOnClickListener(new TV9BahartDismissHandler(this) {
            @Override
            public void onClick(View v) {
                // dialogShowing is set before the fragment is created, so a second tap cannot create
                // another one.
                if (!dialogShowing && PlayerFragment.canShow(adManager)) {
                    dialogShowing = true;
                    PlayerFragment.create(
                            adManager,
                            new DismissResetListener(this, 11)
                    ).p0(o(), null);
                }
            }
        });

//        LiveTV Section

        int spanCount = 1;
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView_NationalTv);
        // A span count of 1 lays the grid out as a single column, one channel per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));

        // d.e adds the item to the list and hands back the next empty item
        ArrayList<ChannelItem> image_details = new ArrayList<>();
        ChannelItem item = new ChannelItem();
        item.title = "ABP News";
        item.imageRes = R.drawable.abp_news;
        item = d.e(image_details, item);
        item.title = "Aaj Tak";
        item.imageRes = R.drawable.ajjtak;
        item = d.e(image_details, item);
        item.title = "NDTV";
        item.imageRes = R.drawable.ndtv;
        item = d.e(image_details, item);
        item.title = "News 24";
        item.imageRes = R.drawable.news24;
        item = d.e(image_details, item);
        item.title = "India TV";
        item.imageRes = R.drawable.india_tv;
        item = d.e(image_details, item);
        item.title = "India News";
        item.imageRes = R.drawable.india_news;
        item = d.e(image_details, item);
        item.title = "NewsX";
        item.imageRes = R.drawable.news_x;
        item = d.e(image_details, item);
        item.title = "1st India";
        item.imageRes = R.drawable.s1t_india;
        item = d.e(image_details, item);
        item.title = "India Today";
        item.imageRes = R.drawable.india_today;
        item = d.e(image_details, item);
        item.title = "News18 Hindi";
        item.imageRes = R.drawable.news18hindi;
        item = d.e(image_details, item);
        item.title = "Times Now";
        item.imageRes = R.drawable.times_now;
        item = d.e(image_details, item);
        item.title = "TV9 Bharat";
        item.imageRes = R.drawable.tv9barat;
        // The last item is added directly. Passing it to d.e would leave one more empty item that
        // is never used. The order of these entries is the order shown in the list.
        image_details.add(item);

        ChannelAdapter customAdapter = new ChannelAdapter(this, image_details);
        recyclerView.setAdapter(customAdapter);
        z_2.L(recyclerView, false);

    }

    @Override
    public void onDestroy() {
//        Release player services
        player.a();
        super.onDestroy();
    }

    /**
     * i(false) is the same call the pause button makes, so leaving the screen acts like pressing
     * pause.
     */
    @Override
    public void onPause() {
//        Stop player when this activity is not visible
        player.i(false);
        super.onPause();
    }

    @Override
    public void onResume() {
//        Play player when this activity is returned to foreground
        ((i1.e_2) player).e0();
        // onResume also runs right after onCreate, which already called i(true), so on first start
        // this call repeats it. i(true) is the call the play button makes.
        player.i(true);
        super.onResume();
    }
}
