/*
 * Builds the home screen as four channel grids. Each grid is a RecyclerView with four columns, fed
 * by its own ChannelAdapter2 over a hard-coded list of ChannelItem2 entries that hold a display
 * name and a drawable resource. All work runs once in onCreate, in the same order for every grid:
 * look up the view, set the grid layout, fill the list, attach the adapter, then turn off nested
 * scrolling. The grids share no list or adapter, so editing one section never changes another.
 * List order is display order, filled row by row.
 */
package com.renriza.bdnews.MainActivity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelAdapter2;
import items.ChannelItem2;

import com.renriza.bdnews.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; until then, each of the four
        // lookups returns null.
        setContentView(R.layout.activity_main);
        // This assumes the activity theme supplies a support action bar, because the result is
        // used without a null check.
        ActionBar ac = getSupportActionBar();
        ac.hide();
        // Only the side effect of getting the shared analytics instance is used; the returned
        // object is not kept.
        FirebaseAnalytics.getInstance(this);
        RecyclerView recyclerViewNews = findViewById(R.id.recyclerView_NewsChannelTv);
        // With four spans per row, the 8 entries below fill exactly two rows: indexes 0 to 3, then
        // 4 to 7.
        recyclerViewNews.setLayoutManager(new GridLayoutManager(MainActivity.this, 4));
        ArrayList<ChannelItem2> my_lst_itm = new ArrayList<>();
        // Each entry gets a new object. If the fields of the previous object were reassigned
        // instead, several list slots would point to one object and all of them would show the
        // last name and image.
        ChannelItem2 list = new ChannelItem2();
        list.name = "ABP Ananda";
        list.imageRes = R.drawable.abp;
        my_lst_itm.add(list);
        list = new ChannelItem2();
        list.name = "News18 Bangla";
        list.imageRes = R.drawable.news18bangla;
        my_lst_itm.add(list);
        list = new ChannelItem2();
        list.name = "Express News";
        list.imageRes = R.drawable.express_news;
        my_lst_itm.add(list);
        list = new ChannelItem2();
        list.name = "Shine TV";
        list.imageRes = R.drawable.shionetv;
        my_lst_itm.add(list);
        list = new ChannelItem2();
        list.name = "News Time";
        list.imageRes = R.drawable.news_time;
        my_lst_itm.add(list);
        list = new ChannelItem2();
        list.name = "Ananda Barta";
        list.imageRes = R.drawable.ananda_barta;
        my_lst_itm.add(list);
        list = new ChannelItem2();
        list.name = "Doinandin Bangla";
        list.imageRes = R.drawable.doindin;
        my_lst_itm.add(list);
        list = new ChannelItem2();
        list.name = "TV9 Bangla";
        list.imageRes = R.drawable.tv9bangla;
        my_lst_itm.add(list);
        // The adapter is created after the list is complete, with the activity as context, so the
        // grid's first layout already has all 8 entries.
        ChannelAdapter2 channelAdapter = new ChannelAdapter2(MainActivity.this, my_lst_itm);
        recyclerViewNews.setAdapter(channelAdapter);
        // With nested scrolling off, drags on this grid are not sent as nested scroll events to an
        // enclosing nested-scrolling parent. The same call closes each of the other sections.
        ViewCompat.setNestedScrollingEnabled(recyclerViewNews, false);

        RecyclerView recyclerViewEntertainment = findViewById(R.id.recyclerView_EntertainmentTv);
        // This list is built like the news grid but uses list2 as the reused variable; its 12
        // entries in four columns make three rows.
        recyclerViewEntertainment.setLayoutManager(new GridLayoutManager(MainActivity.this, 4));
        ArrayList<ChannelItem2> my_lst_itm2 = new ArrayList<>();
        ChannelItem2 list2 = new ChannelItem2();
        list2.name = "BFlex Movies";
        list2.imageRes = R.drawable.bflex_movies;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Box Cinema";
        list2.imageRes = R.drawable.box_cinema;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Ruposhi Bangla";
        list2.imageRes = R.drawable.ruposhi_bangla;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Jalsa Movies";
        list2.imageRes = R.drawable.jalsamovies;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Amar Bangla";
        list2.imageRes = R.drawable.amar_bangla;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Sony Max";
        list2.imageRes = R.drawable.sony_max;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Sony Aath";
        list2.imageRes = R.drawable.sony_aath;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Sony SET";
        list2.imageRes = R.drawable.sony_set;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Sony SAB";
        list2.imageRes = R.drawable.sony_sab;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Sangeet Bangla";
        list2.imageRes = R.drawable.sangeet_bangla;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "9XM HD";
        list2.imageRes = R.drawable.x9m;
        my_lst_itm2.add(list2);
        list2 = new ChannelItem2();
        list2.name = "Music India";
        list2.imageRes = R.drawable.musicindia;
        my_lst_itm2.add(list2);
        ChannelAdapter2 channelAdapter2 = new ChannelAdapter2(MainActivity.this, my_lst_itm2);
        recyclerViewEntertainment.setAdapter(channelAdapter2);
        ViewCompat.setNestedScrollingEnabled(recyclerViewEntertainment, false);

        RecyclerView recyclerViewNational = findViewById(R.id.recyclerView_NationalTv);
        // This list also has 12 entries, giving three rows of four. Each entry's image comes from
        // a separate drawable resource, so adding a channel needs both a name and a resource.
        recyclerViewNational.setLayoutManager(new GridLayoutManager(MainActivity.this, 4));
        ArrayList<ChannelItem2> my_lst_itm3 = new ArrayList<>();
        ChannelItem2 list3 = new ChannelItem2();
        list3.name = "ABP News";
        list3.imageRes = R.drawable.abp_news;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "Aaj Tak";
        list3.imageRes = R.drawable.ajjtak;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "NDTV";
        list3.imageRes = R.drawable.ndtv;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "News 24";
        list3.imageRes = R.drawable.news24;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "India TV";
        list3.imageRes = R.drawable.india_tv;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "India News";
        list3.imageRes = R.drawable.india_news;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "NewsX";
        list3.imageRes = R.drawable.news_x;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "1st India";
        list3.imageRes = R.drawable.s1t_india;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "India Today";
        list3.imageRes = R.drawable.india_today;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "News18 Hindi";
        list3.imageRes = R.drawable.news18hindi;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "Times Now";
        list3.imageRes = R.drawable.times_now;
        my_lst_itm3.add(list3);
        list3 = new ChannelItem2();
        list3.name = "TV9 Bharat";
        list3.imageRes = R.drawable.tv9barat;
        my_lst_itm3.add(list3);
        ChannelAdapter2 channelAdapter3 = new ChannelAdapter2(MainActivity.this, my_lst_itm3);
        recyclerViewNational.setAdapter(channelAdapter3);
        ViewCompat.setNestedScrollingEnabled(recyclerViewNational, false);

        RecyclerView recyclerViewSports = findViewById(R.id.recyclerView_SportsTv);
        // This list has eight entries, giving two full rows of four.
        recyclerViewSports.setLayoutManager(new GridLayoutManager(MainActivity.this, 4));
        ArrayList<ChannelItem2> my_lst_itm4 = new ArrayList<>();
        ChannelItem2 list4 = new ChannelItem2();
        list4.name = "Sony Ten";
        list4.imageRes = R.drawable.sonyten1;
        my_lst_itm4.add(list4);
        list4 = new ChannelItem2();
        list4.name = "Sony Ten Hindi";
        list4.imageRes = R.drawable.sonyten_hindi;
        my_lst_itm4.add(list4);
        list4 = new ChannelItem2();
        list4.name = "Sony SIX";
        list4.imageRes = R.drawable.sony_six;
        my_lst_itm4.add(list4);
        list4 = new ChannelItem2();
        list4.name = "DD Sports";
        list4.imageRes = R.drawable.dd_sports;
        my_lst_itm4.add(list4);
        list4 = new ChannelItem2();
        list4.name = "Combat Go";
        list4.imageRes = R.drawable.combat_go;
        my_lst_itm4.add(list4);
        list4 = new ChannelItem2();
        list4.name = "Jio Cricket";
        list4.imageRes = R.drawable.jio_cricket;
        my_lst_itm4.add(list4);
        list4 = new ChannelItem2();
        list4.name = "Star Sport";
        list4.imageRes = R.drawable.star_sport;
        my_lst_itm4.add(list4);
        list4 = new ChannelItem2();
        list4.name = "Jio FootBall";
        list4.imageRes = R.drawable.jio_fotball;
        my_lst_itm4.add(list4);

        // As in the other sections, this grid gets its own adapter, so notifying one adapter of
        // changes never refreshes another grid.
        ChannelAdapter2 channelAdapter5 = new ChannelAdapter2(MainActivity.this, my_lst_itm4);
        recyclerViewSports.setAdapter(channelAdapter5);
        ViewCompat.setNestedScrollingEnabled(recyclerViewSports, false);
    }

}
