/*
 * Lists the app's four home sections as ordered title, logo and screen entries that the tests hold
 * the real UI to. HomeTest walks NEWS, ENTERTAINMENT, NATIONAL and SPORTS in the order of the grid
 * ids. screenList and screenListId map a channel screen's class, by its Java package, to the list
 * and RecyclerView id expected on that screen. The lists are built once at class load and shared
 * by every test, so changing an entry or its order changes what every assertion expects.
 */
package com.renriza.bdnews;

import android.app.Activity;

import com.renriza.bdnews.EntertainmentChannel.*;
import com.renriza.bdnews.NationalLiveTv.*;
import com.renriza.bdnews.NewsChannel.*;
import com.renriza.bdnews.Sports.*;

import java.util.Arrays;
import java.util.List;

/** The app's channels as a user sees them: each home section in order, with the screen a tap opens. */
final class Channels {
    /**
     * A plain value with final fields; tests compare each field directly with a tile's text, its
     * drawable's resource id and the started activity's class name.
     */
    static final class Channel {
        final String title;
        /**
         * A drawable resource id, matched against the id the tile's ImageView drawable was created
         * from.
         */
        final int logo;
        /** The screen its tile or row opens, or null where a tap opens nothing. */
        final Class<? extends Activity> screen;

        Channel(String title, int logo, Class<? extends Activity> screen) {
            this.title = title;
            this.logo = logo;
            this.screen = screen;
        }
    }

    /**
     * List index is tile position: entry i must be the grid's i-th child. Arrays.asList gives a
     * fixed-size list whose elements can still be replaced, and these lists are shared.
     */
    static final List<Channel> NEWS = Arrays.asList(
            new Channel("ABP Ananda", R.drawable.abp, AbpAnandaLive.class),
            new Channel("News18 Bangla", R.drawable.news18bangla, News18Bangla.class),
            new Channel("Express News", R.drawable.express_news, ExpressNews.class),
            new Channel("Shine TV", R.drawable.shionetv, ShineTvNews.class),
            new Channel("News Time", R.drawable.news_time, NewsTimeBangla.class),
            new Channel("Ananda Barta", R.drawable.ananda_barta, AnandaBarta.class),
            new Channel("Doinandin Bangla", R.drawable.doindin, DoinindiBatra.class),
            new Channel("TV9 Bangla", R.drawable.tv9bangla, TV9Bangla.class));

    static final List<Channel> ENTERTAINMENT = Arrays.asList(
            new Channel("BFlex Movies", R.drawable.bflex_movies, BFlexMovies.class),
            new Channel("Box Cinema", R.drawable.box_cinema, BoxCinema.class),
            new Channel("Ruposhi Bangla", R.drawable.ruposhi_bangla, RuposhiBangla.class),
            new Channel("Jalsa Movies", R.drawable.jalsamovies, JalsaMovies.class),
            new Channel("Amar Bangla", R.drawable.amar_bangla, AmarBanglaLive.class),
            new Channel("Sony Max", R.drawable.sony_max, SonyMaxHd.class),
            new Channel("Sony Aath", R.drawable.sony_aath, SonyAth.class),
            new Channel("Sony SET", R.drawable.sony_set, SonySet.class),
            new Channel("Sony SAB", R.drawable.sony_sab, SonySab.class),
            new Channel("Sangeet Bangla", R.drawable.sangeet_bangla, SangeetBangla.class),
            new Channel("9XM HD", R.drawable.x9m, X9mSong.class),
            new Channel("Music India", R.drawable.musicindia, MusicIndia.class));

    static final List<Channel> NATIONAL = Arrays.asList(
            new Channel("ABP News", R.drawable.abp_news, AbpNews.class),
            new Channel("Aaj Tak", R.drawable.ajjtak, AajTak.class),
            new Channel("NDTV", R.drawable.ndtv, NDTV.class),
            new Channel("News 24", R.drawable.news24, News24.class),
            new Channel("India TV", R.drawable.india_tv, IndiaTv.class),
            new Channel("India News", R.drawable.india_news, IndiaNews.class),
            new Channel("NewsX", R.drawable.news_x, NewsX.class),
            new Channel("1st India", R.drawable.s1t_india, S1tIndia.class),
            new Channel("India Today", R.drawable.india_today, IndiaToday.class),
            new Channel("News18 Hindi", R.drawable.news18hindi, News18Hindi.class),
            new Channel("Times Now", R.drawable.times_now, TimesNow.class),
            new Channel("TV9 Bharat", R.drawable.tv9barat, TV9Bahart.class));

    static final List<Channel> SPORTS = Arrays.asList(
            new Channel("Sony Ten", R.drawable.sonyten1, SonyTenEnglish.class),
            new Channel("Sony Ten Hindi", R.drawable.sonyten_hindi, SonyTenHindi.class),
            new Channel("Sony SIX", R.drawable.sony_six, SonySix.class),
            new Channel("DD Sports", R.drawable.dd_sports, DD_Sports.class),
            new Channel("Combat Go", R.drawable.combat_go, CombatGo.class),
            new Channel("Jio Cricket", R.drawable.jio_cricket, JioCricket.class),
            new Channel("Star Sport", R.drawable.star_sport, StarSport.class),
            new Channel("Jio FootBall", R.drawable.jio_fotball, JioFootball.class));

    /** The channel screens list the same channels, but Ruposhi Bangla's place holds Zee Cinema. */
    static List<Channel> screenList(Class<?> screen) {
        // Keeps the package name after the prefix, so com.renriza.bdnews.NationalLiveTv.NDTV gives
        // NationalLiveTv. The class must sit in a subpackage: a class directly in
        // com.renriza.bdnews has a shorter package name, and substring throws.
        switch (screen.getPackage().getName().substring("com.renriza.bdnews.".length())) {
            case "EntertainmentChannel":
                // Copies first so that replacing index 2 leaves the shared ENTERTAINMENT list
                // untouched, since Arrays.asList backs that list with its array.
                Channel[] list = ENTERTAINMENT.toArray(new Channel[0]);
                // Index 2 is Ruposhi Bangla; its Zee Cinema replacement has a null screen, so a
                // tap on that row opens nothing.
                list[2] = new Channel("Zee Cinema", R.drawable.zeebanglacinema, null);
                return Arrays.asList(list);
            case "NationalLiveTv":
                return NATIONAL;
            case "NewsChannel":
                return NEWS;
            default:
                return SPORTS;
        }
    }

    /**
     * Same package switch as screenList, giving the id of the RecyclerView that shows the list;
     * Sports and any unmatched package fall to recyclerView_SportsTv.
     */
    static int screenListId(Class<?> screen) {
        switch (screen.getPackage().getName().substring("com.renriza.bdnews.".length())) {
            case "EntertainmentChannel":
                return R.id.recyclerView_EntertainmentTv;
            case "NationalLiveTv":
                return R.id.recyclerView_NationalTv;
            case "NewsChannel":
                return R.id.recyclerView_NewsChannelTv;
            default:
                return R.id.recyclerView_SportsTv;
        }
    }

    private Channels() {
    }
}
