/*
 * One click listener class serves many player screens. The constructor stores the screen and a
 * variant number. Each click flips that screen's isFullscreen flag and passes the new value, with
 * the screen's playerView, to toggle. toggle then sets the system UI flags, hides the action bar,
 * requests an orientation and resizes the player. The listener keeps no state of its own, so the
 * screen's flag alone decides which way the next click goes.
 */
package app.dialog;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.renriza.bdnews.EntertainmentChannel.AmarBanglaLive;
import com.renriza.bdnews.EntertainmentChannel.BoxCinema;
import com.renriza.bdnews.EntertainmentChannel.MusicIndia;
import com.renriza.bdnews.EntertainmentChannel.SangeetBangla;
import com.renriza.bdnews.EntertainmentChannel.SonyMaxHd;
import com.renriza.bdnews.EntertainmentChannel.SonySet;
import com.renriza.bdnews.NationalLiveTv.AajTak;
import com.renriza.bdnews.NationalLiveTv.IndiaNews;
import com.renriza.bdnews.NationalLiveTv.News18Hindi;
import com.renriza.bdnews.NationalLiveTv.NewsX;
import com.renriza.bdnews.NationalLiveTv.TV9Bahart;
import com.renriza.bdnews.NewsChannel.AbpAnandaLive;
import com.renriza.bdnews.NewsChannel.DoinindiBatra;
import com.renriza.bdnews.NewsChannel.News18Bangla;
import com.renriza.bdnews.NewsChannel.ShineTvNews;
import com.renriza.bdnews.Sports.CombatGo;
import com.renriza.bdnews.Sports.JioCricket;
import com.renriza.bdnews.Sports.SonySix;
import com.renriza.bdnews.Sports.SonyTenHindi;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Twin of FullscreenClickListener2 for the other screens: the same toggle between the inline
 * player (300dp high, free orientation) and immersive landscape fullscreen, on each screen's own
 * flag. The variant selects the screen; 20 and every number not listed stand for SonyTenHindi.
 */
public final class FullscreenClickListener implements View.OnClickListener {
    /**
     * Picks the class that host is cast to in onClick; it must match host's real class, or the
     * cast throws ClassCastException.
     */
    public final int variant;
    /**
     * Held as Object so one listener class can serve every screen; each case casts it back to its
     * own type.
     */
    public final Object host;

    /**
     * The activity is stored as given, and nothing ties i to the activity's class, so the caller
     * must pair them correctly.
     */
    public FullscreenClickListener(AppCompatActivity activity, int i) {
        variant = i;
        host = activity;
    }

    @Override
    public void onClick(View view) {
        // Every case runs in the same order: flip the flag first, then pass the new value. toggle
        // therefore applies the state the screen has just entered; for example, false becomes true
        // and the player goes fullscreen.
        switch (variant) {
            case 0: {
                AmarBanglaLive amarBanglaLive = (AmarBanglaLive) host;
                amarBanglaLive.isFullscreen = !amarBanglaLive.isFullscreen;
                toggle(amarBanglaLive, amarBanglaLive.playerView, amarBanglaLive.isFullscreen);
                return;
            }
            case 1: {
                BoxCinema boxCinema = (BoxCinema) host;
                boxCinema.isFullscreen = !boxCinema.isFullscreen;
                toggle(boxCinema, boxCinema.playerView, boxCinema.isFullscreen);
                return;
            }
            case 2: {
                MusicIndia musicIndia = (MusicIndia) host;
                musicIndia.isFullscreen = !musicIndia.isFullscreen;
                toggle(musicIndia, musicIndia.playerView, musicIndia.isFullscreen);
                return;
            }
            case 3: {
                SangeetBangla sangeetBangla = (SangeetBangla) host;
                sangeetBangla.isFullscreen = !sangeetBangla.isFullscreen;
                toggle(sangeetBangla, sangeetBangla.playerView, sangeetBangla.isFullscreen);
                return;
            }
            case 4: {
                SonyMaxHd sonyMaxHd = (SonyMaxHd) host;
                sonyMaxHd.isFullscreen = !sonyMaxHd.isFullscreen;
                toggle(sonyMaxHd, sonyMaxHd.playerView, sonyMaxHd.isFullscreen);
                return;
            }
            case 5: {
                SonySet sonySet = (SonySet) host;
                sonySet.isFullscreen = !sonySet.isFullscreen;
                toggle(sonySet, sonySet.playerView, sonySet.isFullscreen);
                return;
            }
            // Numbers 6 and 9 have no case, so like 20 they reach the default branch.
            case 7: {
                AajTak aajTak = (AajTak) host;
                aajTak.isFullscreen = !aajTak.isFullscreen;
                toggle(aajTak, aajTak.playerView, aajTak.isFullscreen);
                return;
            }
            case 8: {
                IndiaNews indiaNews = (IndiaNews) host;
                indiaNews.isFullscreen = !indiaNews.isFullscreen;
                toggle(indiaNews, indiaNews.playerView, indiaNews.isFullscreen);
                return;
            }
            case 10: {
                News18Hindi news18Hindi = (News18Hindi) host;
                news18Hindi.isFullscreen = !news18Hindi.isFullscreen;
                toggle(news18Hindi, news18Hindi.playerView, news18Hindi.isFullscreen);
                return;
            }
            case 11: {
                NewsX newsX = (NewsX) host;
                newsX.isFullscreen = !newsX.isFullscreen;
                toggle(newsX, newsX.playerView, newsX.isFullscreen);
                return;
            }
            case 12: {
                TV9Bahart tV9Bahart = (TV9Bahart) host;
                tV9Bahart.isFullscreen = !tV9Bahart.isFullscreen;
                toggle(tV9Bahart, tV9Bahart.playerView, tV9Bahart.isFullscreen);
                return;
            }
            case 13: {
                AbpAnandaLive abpAnandaLive = (AbpAnandaLive) host;
                abpAnandaLive.isFullscreen = !abpAnandaLive.isFullscreen;
                toggle(abpAnandaLive, abpAnandaLive.playerView, abpAnandaLive.isFullscreen);
                return;
            }
            case 14: {
                DoinindiBatra doinindiBatra = (DoinindiBatra) host;
                doinindiBatra.isFullscreen = !doinindiBatra.isFullscreen;
                toggle(doinindiBatra, doinindiBatra.playerView, doinindiBatra.isFullscreen);
                return;
            }
            case 15: {
                News18Bangla news18Bangla = (News18Bangla) host;
                news18Bangla.isFullscreen = !news18Bangla.isFullscreen;
                toggle(news18Bangla, news18Bangla.playerView, news18Bangla.isFullscreen);
                return;
            }
            case 16: {
                ShineTvNews shineTvNews = (ShineTvNews) host;
                shineTvNews.isFullscreen = !shineTvNews.isFullscreen;
                toggle(shineTvNews, shineTvNews.playerView, shineTvNews.isFullscreen);
                return;
            }
            case 17: {
                CombatGo combatGo = (CombatGo) host;
                combatGo.isFullscreen = !combatGo.isFullscreen;
                toggle(combatGo, combatGo.playerView, combatGo.isFullscreen);
                return;
            }
            case 18: {
                JioCricket jioCricket = (JioCricket) host;
                jioCricket.isFullscreen = !jioCricket.isFullscreen;
                toggle(jioCricket, jioCricket.playerView, jioCricket.isFullscreen);
                return;
            }
            case 19: {
                SonySix sonySix = (SonySix) host;
                sonySix.isFullscreen = !sonySix.isFullscreen;
                toggle(sonySix, sonySix.playerView, sonySix.isFullscreen);
                return;
            }
            // Any unmatched variant casts host to SonyTenHindi, so a host of another class fails
            // here with ClassCastException.
            default: {
                SonyTenHindi sonyTenHindi = (SonyTenHindi) host;
                sonyTenHindi.isFullscreen = !sonyTenHindi.isFullscreen;
                toggle(sonyTenHindi, sonyTenHindi.playerView, sonyTenHindi.isFullscreen);
                return;
            }
        }
    }

    /** Applies the state the flag now holds: true is fullscreen. */
    private static void toggle(AppCompatActivity host, PlayerView playerView, boolean fullscreen) {
        // Leaving fullscreen clears every system UI flag, which brings back the status and
        // navigation bars.
        if (!fullscreen) {
            host.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Immersive sticky mode needs API 19, one above JELLY_BEAN_MR2 (18). On API 18 or
            // older, entering fullscreen leaves the system bars as they are, and only the later
            // steps run.
            host.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        // The action bar is hidden in both directions, so leaving fullscreen does not bring it
        // back; the null check covers themes with no support action bar.
        if (host.getSupportActionBar() != null) {
            host.getSupportActionBar().hide();
        }
        // SENSOR_LANDSCAPE lets the sensor pick either landscape side; UNSPECIFIED hands
        // orientation back to the system.
        host.setRequestedOrientation(fullscreen ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The cast assumes the player view sits in a LinearLayout; any other parent layout throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) playerView.getLayoutParams();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The inline height is 300dp converted to pixels and truncated: at density 2.0 it is 600
        // px, and at 2.625 it is 787 (787.5 cut down).
        layoutParams.height = fullscreen ? LinearLayout.LayoutParams.MATCH_PARENT
                : (int) (300 * host.getApplicationContext().getResources().getDisplayMetrics().density);
        // Setting the params back on the view requests a new layout; changing the fields alone
        // would not resize the view on screen.
        playerView.setLayoutParams(layoutParams);
    }
}
