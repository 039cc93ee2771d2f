package com.renriza.bdnews.EntertainmentChannel;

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

import app.channel.ChannelAdapter;
import model.ChannelItem;
import listener.DismissResetListener2;
import app.dialog.FullscreenClickListener2;
import app.player.PlayerFragment;

import com.renriza.bdnews.R;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import e.a_2;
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

import o2.j_2;

import q2.n_2;

import s2.q_2;

import z1.c0_2;

/**
 * Screen that plays the HLS stream at streamUrl with overlay controls and a channel list. It
 * shares its layout, controls and list with the other channel screens, but has its own stream and
 * fullscreen listener.
 */
public class BFlexMovies extends h_2 {
    public PlayerView playerView;
    /**
     * This is read only once, in onCreate, to build the media item. The query string is sent as
     * part of the request URL.
     */
    public String streamUrl = "https://m-c036-j2apps.s.llnwi.net/hls/5045.BFlixMovies.in.m3u8?checkedby:iptvcat.net";
    public r_2 player;
    public boolean playerReady = false;

    /**
     * The dialog index i is matched against these positions: 0 is 0.25x, 2 is normal and 4 is 2x.
     * Reordering this array also requires changing the branches in the dialog listener.
     */
    public String[] speedOptions = {"0.25x", "0.5x", "Normal", "1.5x", "2x"};
    public boolean dialogShown;
    public o2.e_2 dialogHelper;
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.exo_player_entertainment);
        a_2 ac =  s();

        ac.e();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialogHelper = new o2.e_2(this);

        r_2.b_2 b2 = new r_2.b_2(this);
        // Both this call and the next one receive the negated value of b2.q before it is set to
        // true. Keep the assignment after them.
        b2.e = m.h(!b2.q, dialogHelper);
        r2.a_2.e(!b2.q);
        b2.q = true;
        // The player is built only after b2 has been fully configured, because b2 is passed in as
        // it stands.
        player = new x1_2(b2);

        playerView =  findViewById(R.id.ExoplayerView);
        // Needs both playerView and player, so it must come after both have been assigned.
        n_2.b_2 mediaDataSourceFactory = d.l(playerView, player);
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).a(z0_2.a(streamUrl));
        player.c(mediaSource);
        player.e();
        player.i(true);

        ImageView btnForword = (ImageView) playerView.findViewById(R.id.fwd);
        ImageView btnRewind = (ImageView) playerView.findViewById(R.id.rew);
        ImageView btnTrackselection = (ImageView) playerView.findViewById(R.id.exo_track_selection_view);
        ImageView btnSpeed = (ImageView) playerView.findViewById(R.id.exo_playback_speed);
        TextView speed = (TextView) playerView.findViewById(R.id.speed);
        ImageView btnBack = (ImageView)playerView.findViewById(R.id.BtnBack);

        TextView title = (TextView) playerView.findViewById(R.id.Title);
        // The launching intent must supply a "Title" extra. If it is missing, getStringExtra
        // returns null and toString() throws inside onCreate.
        title.setText(getIntent().getStringExtra("Title").toString());

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(BFlexMovies.this);
                builder.setTitle("Play Back Speed");
                builder.setItems(speedOptions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                        // Every branch passes one factor to player.b with 1f as the second
                        // argument. Normal (i == 2) hides the label instead of showing "1X".
                        if (i == 0){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.25X");
                            m1_2 param = new m1_2 (0.25f, 1f);
                            player.b(param);
                        }

                        if (i == 1){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("0.5X");
                            m1_2 param = new m1_2 (0.5f, 1f);
                            player.b(param);
                        }
                        if (i == 2){
                            speed.setVisibility(View.GONE);
                            m1_2 param = new m1_2 (1f, 1f);
                            player.b(param);
                        }
                        if (i == 3){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("1.5X");
                            m1_2 param = new m1_2 (1.5f, 1f);
                            player.b(param);
                        }
                        if (i == 4){
                            speed.setVisibility(View.VISIBLE);
                            speed.setText("2X");
                            m1_2 param = new m1_2 (2f, 1f);
                            player.b(param);
                        }

                    }
                });
                builder.b();
            }
        });

        btnForword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((i1.e_2) player).d0(player.Y()+10000);
            }
        });
        btnRewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clamped at zero. For example, Y() of 7000 gives 7000 - 10000 = -3000, so 0 is
                // sent; Y() of 30000 sends 20000.
                if ((player.Y()-10000)<0)
                    ((i1.e_2) player).d0(0);
                else
                    ((i1.e_2) player).d0(player.Y() - 10000);
            }
        });
        ImageView fullScreenIcon = (ImageView) playerView.findViewById(R.id.fullscreen);
        fullScreenIcon.setOnClickListener(new FullscreenClickListener2(this, 0));
        findViewById(R.id.exo_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This makes the same call as the end of onCreate and onResume. The pause button
                // and onPause pass false.
                player.i(true);
            }
        });
        findViewById(R.id.exo_pause).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.i(false);
            }
        });
        // All overrides are empty, so no player event causes any action in this class.
        player.w(new n1_2.d() {

            @Override
            public void x(int i) {

            }

            @Override
            public void F() {

            }

            @Override
            public void S(int i) {

            }

            @Override
            public void A(int i) {

            }

            @Override
            public void G() {

            }

            @Override
            public void K(o_2 info) {

            }

            @Override
            public void H(c0_2 trackGroups, j_2 trackSelections) {

            }

            @Override
            public void g0(c2_2 tracks) {

            }

            @Override
            public void B(a1_2 error) {

            }

            @Override
            public void N(z0_2 mediaItem, int reason) {

            }

            @Override
            public void P(k1_2 mediaMetadata) {

            }

            @Override
            public void z(boolean b) {

            }

            @Override
            public void l0(boolean b) {

            }

            @Override
            public void I(b2_2 timeline, int reason) {

            }

            @Override
            public void D(int shuffleModeEnabled) {

            }

            @Override
            public void E(boolean shuffleModeEnabled) {

            }

            @Override
            public void Q(m1_2 playbackParameters) {

            }

            @Override
            public void Y(n1_2 player, n1_2.c_2 events) {

            }

            @Override
            public void T(boolean b, int reason) {

            }

            @Override
            public void b(q_2 cueGroup) {

            }

            @Override
            public void i(boolean b) {

            }

            @Override
            public void y(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void M(n1_2.e_2 oldPosition, n1_2.e_2 newPosition, int reason) {

            }

            @Override
            public void L(n1_2.b_2 error) {

            }

            @Override
            public void b0(boolean b) {

            }

            @Override
            public void c0(int width, int height) {

            }

            @Override
            public void k0(int playbackState, boolean playWhenReady) {

            }

            @Override
            public void l(List cues) {

            }

            @Override
            public void X(k1_2 mediaMetadata) {

            }

            @Override
            public void k(s1.a_2 metadata) {

            }
        });

        playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
            }
        });


        btnTrackselection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag stops a second selection dialog from opening over the first. It is set
                // before create runs, and the dismiss listener sets it back to false.
                if(!dialogShown) {

                    // A false result from canShow leaves the flag false, so the user can tap again
                    // later.
                    if (!PlayerFragment.canShow(dialogHelper)) {
                    } else {
                        dialogShown = true;
                        PlayerFragment.create(dialogHelper, new DismissResetListener2(BFlexMovies.this, 0)).p0(o(), null);
                    }
                }
            }
        });

        RecyclerView recyclerView_Live = (RecyclerView) findViewById(R.id.recyclerView_EntertainmentTv);
        // A span count of 1 gives a single column of channels.
        recyclerView_Live.setLayoutManager(new GridLayoutManager(this, 1));
        // The list order here is the order the adapter receives. It matches the channel screens
        // that use the same layout.
        ArrayList<ChannelItem> itemList = new ArrayList();

        ChannelItem item1 = new ChannelItem();
        item1.title = "BFlex Movies";
        item1.imageRes = R.drawable.bflex_movies;
        itemList.add(item1);

        ChannelItem item2 = new ChannelItem();
        item2.title = "Box Cinema";
        item2.imageRes = R.drawable.box_cinema;
        itemList.add(item2);

        ChannelItem item3 = new ChannelItem();
        item3.title = "Zee Cinema";
        item3.imageRes = R.drawable.zeebanglacinema;
        itemList.add(item3);

        ChannelItem item4= new ChannelItem();
        item4.title = "Jalsa Movies";
        item4.imageRes = R.drawable.jalsamovies;
        itemList.add(item4);

        ChannelItem item5 = new ChannelItem();
        item5.title = "Amar Bangla";
        item5.imageRes = R.drawable.amar_bangla;
        itemList.add(item5);

        ChannelItem item6 = new ChannelItem();
        item6.title = "Sony Max";
        item6.imageRes = R.drawable.sony_max;
        itemList.add(item6);

        ChannelItem item7 = new ChannelItem();
        item7.title = "Sony Aath";
        item7.imageRes = R.drawable.sony_aath;
        itemList.add(item7);

        ChannelItem item8 = new ChannelItem();
        item8.title = "Sony SET";
        item8.imageRes = R.drawable.sony_set;
        itemList.add(item8);

        ChannelItem item9 = new ChannelItem();
        item9.title = "Sony SAB";
        item9.imageRes = R.drawable.sony_sab;
        itemList.add(item9);

        ChannelItem item10 = new ChannelItem();
        item10.title = "Sangeet Bangla";
        item10.imageRes = R.drawable.sangeet_bangla;
        itemList.add(item10);

        ChannelItem item11 = new ChannelItem();
        item11.title = "9XM HD";
        item11.imageRes = R.drawable.x9m;
        itemList.add(item11);

        ChannelItem item12 = new ChannelItem();
        item12.title = "Music India";
        item12.imageRes = R.drawable.musicindia;
        itemList.add(item12);

        ChannelAdapter adapter = new ChannelAdapter(this, itemList);
        recyclerView_Live.setAdapter(adapter);
        z_2.L(recyclerView_Live, false);

    }
    @Override
    public void onDestroy() {
        // player is never null here, because onCreate assigns it before any later lifecycle
        // callback runs.
        player.a();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // onResume always passes true, so coming back to the screen restarts playback even if the
        // user had paused.
        player.i(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        ((i1.e_2) player).e0();
        // Follows e0() on every resume, including the first resume right after onCreate.
        player.i(true);
        super.onResume();
    }

}
