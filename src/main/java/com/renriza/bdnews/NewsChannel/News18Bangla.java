package com.renriza.bdnews.NewsChannel;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
 * Full-screen player screen for one fixed HLS stream. It adds its own seek, speed, play/pause and
 * back controls, and shows a single-column list of channels under the video.
 */
public class News18Bangla extends h_2 {

    /**
     * Must point to an HLS playlist, because it is only passed to HlsMediaSource.Factory in
     * onCreate. Changing the field after onCreate has no effect on what is playing.
     */
    public String streamUrl = "https://news18bangla-lh.akamaihd.net/i/n18bangla_1@2289/index_4_av-p.m3u8?checkedby:iptvcat.net";
    public PlayerView playerView;
    public r_2 player;
    public o2.e_2 dataSourceFactory;
    /**
     * The dialog index drives the branches in the speed listener, 0 through 4. Reordering or
     * inserting entries here means the branches must be changed to match. Index 2 is the
     * normal-speed entry that hides the label.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean isReady = false;
    /**
     * Set just before the selection fragment is shown. While it is true, further taps on the track
     * button return at once.
     */
    public boolean dialogShowing;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exo_player_news_channel);

        e.a_2 actionBar = s();
        // Throws NullPointerException if the activity theme provides no action bar.
        Objects.requireNonNull(actionBar).e();

        Window w = getWindow();
        // Hides the status bar so the video fills the screen.
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dataSourceFactory = new o2.e_2(this);

        // Create the player with the track selector
        r_2.b_2 playerBuilder = new r_2.b_2(this);
        // Lines 465 and 466 both receive !playerBuilder.q before line 467 sets it. Moving line 467
        // above them changes what they are passed.
        playerBuilder.e = m.h(!playerBuilder.q, dataSourceFactory);
        r2.a_2.e(!playerBuilder.q);
        playerBuilder.q = true;
        player = new x1_2(playerBuilder);

        playerView = (PlayerView) findViewById(R.id.ExoplayerView);
        n_2.b_2 mediaSourceFactory = d.l(playerView, player);
        // Only the HLS factory is used, so a non-HLS streamUrl will not be handled here.
        HlsMediaSource mediaSource
                = new HlsMediaSource.Factory(mediaSourceFactory)
                .a(z0_2.a(streamUrl));

        player.c(mediaSource);
        player.e();
        player.i(true);

        // The controls are looked up inside playerView, so the player's controller layout must
        // define these ids. A missing id gives null, and the setOnClickListener call on it throws.
        ImageView fwd = playerView.findViewById(R.id.fwd);
        ImageView rew = playerView.findViewById(R.id.rew);
        ImageView trackSelectionButton = playerView.findViewById(R.id.exo_track_selection_view);
        ImageView speedButton = playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = playerView.findViewById(R.id.speed);
        ImageView BtnBack = playerView.findViewById(R.id.BtnBack);
        TextView Title = playerView.findViewById(R.id.Title);
        // The launching intent must carry a "Title" string extra. If it is absent, getStringExtra
        // returns null and toString() throws.
        String title = getIntent().getStringExtra("Title").toString();
        Title.setText(title);


        BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        speedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder1 = new AlertDialog.Builder(News18Bangla.this);
                builder1.setTitle("Set Speed");

                builder1.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the position in speedOptions. Only the first constructor argument
                        // follows the choice; the second is 1f in every branch. The label text is
                        // upper-case, for example "0.25X", while the dialog entry is "0.25x".
                        if (i == 0) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            m1_2 param1 = new m1_2(0.25f, 1f);
                            player.b(param1);
                        }
                        if (i == 1) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            m1_2 param = new m1_2(0.5f, 1f);
                            player.b(param);
                        }
                        // The normal entry hides the label instead of showing a value.
                        if (i == 2) {
                            speed.setVisibility(View.GONE);
                            m1_2 param1 = new m1_2(1f, 1f);
                            player.b(param1);
                        }
                        if (i == 3) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            m1_2 param = new m1_2(1.5f, 1f);
                            player.b(param);
                        }
                        if (i == 4) {
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            m1_2 param = new m1_2(2f, 1f);
                            player.b(param);
                        }
                    }
                });

                // show the dialog
                builder1.b();
            }
        });

        fwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The step is 10 * 1000 = 10000. Forward adds it with no upper bound. Only rewind
                // clamps, and only at 0.
                long fwdPos = player.Y() + (10 * 1000);
                ((i1.e_2) player).d0(fwdPos);
            }
        });


        rew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamps at 0. For example, 4000 - 10000 = -6000, so the target becomes 0. From
                // 25000 the target is 15000.
                if ((player.Y() - 10 * 1000) < 0)
                    ((i1.e_2) player).d0(0);
                else {
                    long rew = player.Y() - (10 * 1000);
                    ((i1.e_2) player).d0(rew);
                }
            }
        });

        ImageView fullScreen = (ImageView) playerView.findViewById(R.id.fullscreen);
        // The second argument is passed through as given.
        fullScreen.setOnClickListener(new FullscreenClickListener(this, 15));
        // These two ids are looked up on the activity rather than on playerView, so they must
        // resolve uniquely in the whole view tree.
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.i(true);
            }
        });

        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.i(false);
            }
        });

        //this is state listner
        player.w(new n1_2.d() {
            @Override
            public void A(int value) {}

            @Override
            public void B(a1_2 data) {}

            @Override
            public void D(int value) {}

            @Override
            public void E(boolean flag) {}

            @Override
            public void F() {}

            @Override
            public void G() {}

            @Override
            public void H(c0_2 first, j_2 second) {}

            @Override
            public void I(b2_2 data, int value) {}

            @Override
            public void K(o_2 error) {}

            @Override
            public void L(n1_2.b_2 data) {}

            @Override
            public void M(n1_2.e_2 first, n1_2.e_2 second, int value) {}

            @Override
            public void N(z0_2 item, int value) {}

            @Override
            public void P(k1_2 error) {}

            @Override
            public void Q(m1_2 parameters) {}

            @Override
            public void S(int value) {}

            @Override
            public void T(boolean flag, int value) {}

            @Override
            public void X(k1_2 error) {}

            @Override
            public void Y(n1_2 source, n1_2.c_2 data) {}

            @Override
            public void b(q_2 data) {}

            @Override
            public void b0(boolean flag) {}

            @Override
            public void c0(int first, int second) {}

            @Override
            public void g0(c2_2 data) {}

            @Override
            public void i(boolean flag) {}

            @Override
            public void k(s1.a_2 data) {}

            @Override
            public void k0(int value, boolean flag) {}

            @Override
            public void l(List list) {}

            @Override
            public void l0(boolean flag) {}

            @Override
            public void x(int value) {}

            @Override
            public void y(boolean playWhenReady, int playbackState) {}

            @Override
            public void z(boolean flag) {}
        });

        playerView.setControllerVisibilityListener(new com.google.android.exoplayer2.ui.b_2.e_2() {
            @Override
            public void C(int visibility) {
            }
        });

        trackSelectionButton.setOnClickListener(new News18BanglaDismissHandler(this) {
            @Override
            public void onClick(View view) {
                // The early return keeps a second fragment from being stacked while one is
                // pending, or when no stream is available.
                if (dialogShowing || !PlayerFragment.canShow(dataSourceFactory)) {
                    return;
                }
                dialogShowing = true;
                PlayerFragment.create(dataSourceFactory, new DismissResetListener(this, 14))
                        .p0(o(), null);
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView_NewsChannelTv);
        // A span count of 1 gives a single column. Items appear in the order they are added below.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        ArrayList<ChannelItem> channelItems = new ArrayList<>();

        ChannelItem channelItem = new ChannelItem();
        channelItem.title = "ABP Ananda";
        channelItem.imageRes = R.drawable.abp;
        channelItems.add(channelItem);

        ChannelItem News18Bangla = new ChannelItem();
        News18Bangla.title = "News18 Bangla";
        News18Bangla.imageRes = R.drawable.news18bangla;
        channelItems.add(News18Bangla);

        ChannelItem ExpressNews = new ChannelItem();
        ExpressNews.title = "Express News";
        ExpressNews.imageRes = R.drawable.express_news;
        channelItems.add(ExpressNews);

        ChannelItem chItem = new ChannelItem();
        chItem.title = "Shine TV";
        chItem.imageRes = R.drawable.shionetv;
        channelItems.add(chItem);

        ChannelItem channel = new ChannelItem();
        channel.title = "News Time";
        channel.imageRes = R.drawable.news_time;
        channelItems.add(channel);

        ChannelItem newsItem = new ChannelItem();
        newsItem.title = "Ananda Barta";
        newsItem.imageRes = R.drawable.ananda_barta;
        channelItems.add(newsItem);

        ChannelItem doinandinItem = new ChannelItem();
        doinandinItem.title = "Doinandin Bangla";
        doinandinItem.imageRes = R.drawable.doindin;
        channelItems.add(doinandinItem);

        ChannelItem tv9item = new ChannelItem();
        tv9item.title = "TV9 Bangla";
        tv9item.imageRes = R.drawable.tv9bangla;
        channelItems.add(tv9item);


        ChannelAdapter adapter = new ChannelAdapter(this, channelItems);
        recyclerView.setAdapter(adapter);
        z_2.L(recyclerView, false);

    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(). The field is not cleared, so player must not be used
        // after this point.
        player.a();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // This passes false, as the pause button does; onResume and the play button pass true.
        // Keep these pairs matched.
        player.i(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((i1.e_2) player).e0();
        // onCreate already passed true, so on first launch this call repeats it.
        player.i(true);
        super.onResume();
    }

}
