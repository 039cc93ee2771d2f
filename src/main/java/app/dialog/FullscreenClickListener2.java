package app.dialog;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.renriza.bdnews.EntertainmentChannel.BFlexMovies;
import com.renriza.bdnews.EntertainmentChannel.JalsaMovies;
import com.renriza.bdnews.EntertainmentChannel.RuposhiBangla;
import com.renriza.bdnews.EntertainmentChannel.SonyAth;
import com.renriza.bdnews.EntertainmentChannel.SonySab;
import com.renriza.bdnews.EntertainmentChannel.X9mSong;
import com.renriza.bdnews.NationalLiveTv.AbpNews;
import com.renriza.bdnews.NationalLiveTv.IndiaToday;
import com.renriza.bdnews.NationalLiveTv.NDTV;
import com.renriza.bdnews.NationalLiveTv.News24;
import com.renriza.bdnews.NationalLiveTv.S1tIndia;
import com.renriza.bdnews.NationalLiveTv.TimesNow;
import com.renriza.bdnews.NewsChannel.AnandaBarta;
import com.renriza.bdnews.NewsChannel.ExpressNews;
import com.renriza.bdnews.NewsChannel.NewsTimeBangla;
import com.renriza.bdnews.NewsChannel.TV9Bangla;
import com.renriza.bdnews.Sports.DD_Sports;
import com.renriza.bdnews.Sports.JioFootball;
import com.renriza.bdnews.Sports.SonyTenEnglish;
import com.renriza.bdnews.Sports.StarSport;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Toggles a channel's player between the inline layout (300dp high) and
 * immersive landscape fullscreen. The variant selects the hosting activity.
 */
public final class FullscreenClickListener2 implements View.OnClickListener {
    /**
     * Selects which channel activity the host is cast to in onClick. It is fixed for the
     * listener's lifetime.
     */
    public final int variant;
    /**
     * Held as Object so that one listener class can serve every channel; onClick casts it per
     * variant.
     */
    public final Object host;

    /**
     * Neither argument is checked here. A variant outside 0 to 18 is treated as StarSport, and a
     * null activity surfaces only as a NullPointerException on the first click.
     */
    public FullscreenClickListener2(AppCompatActivity activity, int i) {
        variant = i;
        host = activity;
    }

    /**
     * Every case runs the same two-way toggle, driven by one boolean on the host that this
     * listener treats as "currently fullscreen". The field name differs per channel (playerReady,
     * initialized, paused and others), but its meaning here is the same. Any other code that
     * writes that field also changes which branch the next click takes.
     */
    @Override
    public final void onClick(View view) {
        int i = variant;
        // Each variant must match the concrete class of the host given to the constructor. A
        // mismatch throws ClassCastException on the cast at the top of the case. Values 0 to 18
        // each select a named channel, and every other value, negative ones included, falls to the
        // default branch.
        switch (i) {
            case 0: {
                BFlexMovies bFlexMovies = (BFlexMovies) host;
                LinearLayout.LayoutParams layoutParams1;
                // The flag is flipped before the window and layout calls. The next click therefore
                // takes the other branch even if a later call in this one throws.
                if (bFlexMovies.playerReady) {
                    bFlexMovies.playerReady = false;
                    // Clearing every system UI flag brings back the status and navigation bars.
                    // Unlike the hiding call in the other branch, this runs on every API level.
                    bFlexMovies.getWindow().getDecorView().setSystemUiVisibility(0);
                    // getSupportActionBar() is called twice, and hide() is called only on a
                    // non-null result. When getSupportActionBar() returns null this step is skipped
                    // and the toggle still completes.
                    if (bFlexMovies.getSupportActionBar() != null) {
                        bFlexMovies.getSupportActionBar().hide();
                    }
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which hands rotation back to the
                    // system after the forced landscape.
                    bFlexMovies.setRequestedOrientation(-1);
                    // This cast requires the player view's parent to be a LinearLayout. With any
                    // other parent it throws ClassCastException.
                    layoutParams1 = (LinearLayout.LayoutParams) bFlexMovies.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    // This converts 300dp to pixels and truncates with the int cast. Density 1.5
                    // gives 450px, 2.0 gives 600px and 2.75 gives 825px.
                    layoutParams1.height = (int) (300 * bFlexMovies.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    bFlexMovies.playerReady = true;
                    // The immersive sticky flag exists only from API 19, hence the check. On older
                    // devices the system bars stay visible, while orientation and player size
                    // still switch to fullscreen.
                    if (Build.VERSION.SDK_INT > 18) {
                        // hide navigation | fullscreen | immersive sticky
                        bFlexMovies.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (bFlexMovies.getSupportActionBar() != null) {
                        bFlexMovies.getSupportActionBar().hide();
                    }
                    // 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE: landscape either way round,
                    // following the sensor.
                    bFlexMovies.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) bFlexMovies.playerView.getLayoutParams();
                    // -1 is MATCH_PARENT for both dimensions. The player fills its parent, which
                    // is not necessarily the whole screen.
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                // Passing the same mutated params object back to setLayoutParams is what requests
                // a new layout. Changing width and height on the object alone would not re-measure
                // the view.
                bFlexMovies.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Same toggle as variant 0. JalsaMovies keeps its fullscreen state in initialized.
            case 1: {
                JalsaMovies jalsaMovies = (JalsaMovies) host;
                LinearLayout.LayoutParams layoutParams1;
                if (jalsaMovies.initialized) {
                    jalsaMovies.initialized = false;
                    jalsaMovies.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (jalsaMovies.getSupportActionBar() != null) {
                        jalsaMovies.getSupportActionBar().hide();
                    }
                    jalsaMovies.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) jalsaMovies.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * jalsaMovies.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    jalsaMovies.initialized = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        jalsaMovies.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (jalsaMovies.getSupportActionBar() != null) {
                        jalsaMovies.getSupportActionBar().hide();
                    }
                    jalsaMovies.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) jalsaMovies.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                jalsaMovies.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 2: RuposhiBangla keeps its fullscreen state in isReady.
            case 2: {
                RuposhiBangla activity = (RuposhiBangla) host;
                LinearLayout.LayoutParams layoutParams1;
                if (activity.isReady) {
                    activity.isReady = false;
                    activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().hide();
                    }
                    activity.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) activity.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    activity.isReady = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().hide();
                    }
                    activity.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) activity.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                activity.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 3: SonyAth keeps its fullscreen state in loaded.
            case 3: {
                SonyAth sonyAth = (SonyAth) host;
                LinearLayout.LayoutParams layoutParams1;
                if (sonyAth.loaded) {
                    sonyAth.loaded = false;
                    sonyAth.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (sonyAth.getSupportActionBar() != null) {
                        sonyAth.getSupportActionBar().hide();
                    }
                    sonyAth.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyAth.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * sonyAth.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    sonyAth.loaded = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        sonyAth.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (sonyAth.getSupportActionBar() != null) {
                        sonyAth.getSupportActionBar().hide();
                    }
                    sonyAth.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyAth.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                sonyAth.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 4: SonySab keeps its fullscreen state in isReady.
            case 4: {
                SonySab sonySab = (SonySab) host;
                LinearLayout.LayoutParams layoutParams1;
                if (sonySab.isReady) {
                    sonySab.isReady = false;
                    sonySab.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (sonySab.getSupportActionBar() != null) {
                        sonySab.getSupportActionBar().hide();
                    }
                    sonySab.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) sonySab.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * sonySab.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    sonySab.isReady = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        sonySab.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (sonySab.getSupportActionBar() != null) {
                        sonySab.getSupportActionBar().hide();
                    }
                    sonySab.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) sonySab.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                sonySab.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 5: X9mSong keeps its fullscreen state in paused, which this listener sets to
            // true while the player is fullscreen.
            case 5: {
                X9mSong x9mSong = (X9mSong) host;
                LinearLayout.LayoutParams layoutParams1;
                if (x9mSong.paused) {
                    x9mSong.paused = false;
                    x9mSong.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (x9mSong.getSupportActionBar() != null) {
                        x9mSong.getSupportActionBar().hide();
                    }
                    x9mSong.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) x9mSong.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * x9mSong.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    x9mSong.paused = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        x9mSong.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (x9mSong.getSupportActionBar() != null) {
                        x9mSong.getSupportActionBar().hide();
                    }
                    x9mSong.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) x9mSong.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                x9mSong.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 6: AbpNews keeps its fullscreen state in fullscreenEnabled.
            case 6: {
                AbpNews abpNews = (AbpNews) host;
                LinearLayout.LayoutParams layoutParams1;
                if (abpNews.fullscreenEnabled) {
                    abpNews.fullscreenEnabled = false;
                    abpNews.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (abpNews.getSupportActionBar() != null) {
                        abpNews.getSupportActionBar().hide();
                    }
                    abpNews.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) abpNews.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * abpNews.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    abpNews.fullscreenEnabled = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        abpNews.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (abpNews.getSupportActionBar() != null) {
                        abpNews.getSupportActionBar().hide();
                    }
                    abpNews.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) abpNews.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                abpNews.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 7: IndiaToday keeps its fullscreen state in fullscreen.
            case 7: {
                IndiaToday indiaToday = (IndiaToday) host;
                LinearLayout.LayoutParams layoutParams1;
                if (indiaToday.fullscreen) {
                    indiaToday.fullscreen = false;
                    indiaToday.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (indiaToday.getSupportActionBar() != null) {
                        indiaToday.getSupportActionBar().hide();
                    }
                    indiaToday.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) indiaToday.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * indiaToday.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    indiaToday.fullscreen = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        indiaToday.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (indiaToday.getSupportActionBar() != null) {
                        indiaToday.getSupportActionBar().hide();
                    }
                    indiaToday.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) indiaToday.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                indiaToday.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 8: NDTV keeps its fullscreen state in hasStarted, which this listener sets
            // to true while the player is fullscreen.
            case 8: {
                NDTV ndtv = (NDTV) host;
                LinearLayout.LayoutParams layoutParams1;
                if (ndtv.hasStarted) {
                    ndtv.hasStarted = false;
                    ndtv.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (ndtv.getSupportActionBar() != null) {
                        ndtv.getSupportActionBar().hide();
                    }
                    ndtv.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) ndtv.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * ndtv.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    ndtv.hasStarted = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        ndtv.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (ndtv.getSupportActionBar() != null) {
                        ndtv.getSupportActionBar().hide();
                    }
                    ndtv.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) ndtv.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                ndtv.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 9: News24 keeps its fullscreen state in ready.
            case 9: {
                News24 news24 = (News24) host;
                LinearLayout.LayoutParams layoutParams1;
                if (news24.ready) {
                    news24.ready = false;
                    news24.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (news24.getSupportActionBar() != null) {
                        news24.getSupportActionBar().hide();
                    }
                    news24.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) news24.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * news24.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    news24.ready = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        news24.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (news24.getSupportActionBar() != null) {
                        news24.getSupportActionBar().hide();
                    }
                    news24.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) news24.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                news24.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 10: S1tIndia keeps its fullscreen state in fullscreen.
            case 10: {
                S1tIndia s1tIndia = (S1tIndia) host;
                LinearLayout.LayoutParams layoutParams1;
                if (s1tIndia.fullscreen) {
                    s1tIndia.fullscreen = false;
                    s1tIndia.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (s1tIndia.getSupportActionBar() != null) {
                        s1tIndia.getSupportActionBar().hide();
                    }
                    s1tIndia.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) s1tIndia.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * s1tIndia.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    s1tIndia.fullscreen = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        s1tIndia.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (s1tIndia.getSupportActionBar() != null) {
                        s1tIndia.getSupportActionBar().hide();
                    }
                    s1tIndia.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) s1tIndia.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                s1tIndia.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 11: TimesNow keeps its fullscreen state in isFullscreen.
            case 11: {
                TimesNow timesNow = (TimesNow) host;
                LinearLayout.LayoutParams layoutParams1;
                if (timesNow.isFullscreen) {
                    timesNow.isFullscreen = false;
                    timesNow.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (timesNow.getSupportActionBar() != null) {
                        timesNow.getSupportActionBar().hide();
                    }
                    timesNow.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) timesNow.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * timesNow.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    timesNow.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        timesNow.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (timesNow.getSupportActionBar() != null) {
                        timesNow.getSupportActionBar().hide();
                    }
                    timesNow.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) timesNow.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                timesNow.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 12: AnandaBarta keeps its fullscreen state in fullscreen.
            case 12: {
                AnandaBarta anandaBarta = (AnandaBarta) host;
                LinearLayout.LayoutParams layoutParams1;
                if (anandaBarta.fullscreen) {
                    anandaBarta.fullscreen = false;
                    anandaBarta.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (anandaBarta.getSupportActionBar() != null) {
                        anandaBarta.getSupportActionBar().hide();
                    }
                    anandaBarta.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) anandaBarta.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * anandaBarta.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    anandaBarta.fullscreen = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        anandaBarta.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (anandaBarta.getSupportActionBar() != null) {
                        anandaBarta.getSupportActionBar().hide();
                    }
                    anandaBarta.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) anandaBarta.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                anandaBarta.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 13: ExpressNews keeps its fullscreen state in isReady.
            case 13: {
                ExpressNews expressNews = (ExpressNews) host;
                LinearLayout.LayoutParams layoutParams1;
                if (expressNews.isReady) {
                    expressNews.isReady = false;
                    expressNews.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (expressNews.getSupportActionBar() != null) {
                        expressNews.getSupportActionBar().hide();
                    }
                    expressNews.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) expressNews.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * expressNews.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    expressNews.isReady = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        expressNews.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (expressNews.getSupportActionBar() != null) {
                        expressNews.getSupportActionBar().hide();
                    }
                    expressNews.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) expressNews.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                expressNews.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 14: NewsTimeBangla keeps its fullscreen state in enabled.
            case 14: {
                NewsTimeBangla newsTimeBangla = (NewsTimeBangla) host;
                LinearLayout.LayoutParams layoutParams1;
                if (newsTimeBangla.enabled) {
                    newsTimeBangla.enabled = false;
                    newsTimeBangla.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (newsTimeBangla.getSupportActionBar() != null) {
                        newsTimeBangla.getSupportActionBar().hide();
                    }
                    newsTimeBangla.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) newsTimeBangla.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * newsTimeBangla.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    newsTimeBangla.enabled = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        newsTimeBangla.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (newsTimeBangla.getSupportActionBar() != null) {
                        newsTimeBangla.getSupportActionBar().hide();
                    }
                    newsTimeBangla.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) newsTimeBangla.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                newsTimeBangla.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 15: TV9Bangla keeps its fullscreen state in isFullscreen.
            case 15: {
                TV9Bangla tV9Bangla = (TV9Bangla) host;
                LinearLayout.LayoutParams layoutParams1;
                if (tV9Bangla.isFullscreen) {
                    tV9Bangla.isFullscreen = false;
                    tV9Bangla.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (tV9Bangla.getSupportActionBar() != null) {
                        tV9Bangla.getSupportActionBar().hide();
                    }
                    tV9Bangla.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) tV9Bangla.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * tV9Bangla.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    tV9Bangla.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        tV9Bangla.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (tV9Bangla.getSupportActionBar() != null) {
                        tV9Bangla.getSupportActionBar().hide();
                    }
                    tV9Bangla.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) tV9Bangla.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                tV9Bangla.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 16: DD_Sports keeps its fullscreen state in isReady.
            case 16: {
                DD_Sports dDSports = (DD_Sports) host;
                LinearLayout.LayoutParams layoutParams1;
                if (dDSports.isReady) {
                    dDSports.isReady = false;
                    dDSports.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (dDSports.getSupportActionBar() != null) {
                        dDSports.getSupportActionBar().hide();
                    }
                    dDSports.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) dDSports.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * dDSports.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    dDSports.isReady = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        dDSports.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (dDSports.getSupportActionBar() != null) {
                        dDSports.getSupportActionBar().hide();
                    }
                    dDSports.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) dDSports.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                dDSports.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 17: JioFootball keeps its fullscreen state in isReady.
            case 17: {
                JioFootball jioFootball = (JioFootball) host;
                LinearLayout.LayoutParams layoutParams1;
                if (jioFootball.isReady) {
                    jioFootball.isReady = false;
                    jioFootball.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (jioFootball.getSupportActionBar() != null) {
                        jioFootball.getSupportActionBar().hide();
                    }
                    jioFootball.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) jioFootball.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * jioFootball.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    jioFootball.isReady = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        jioFootball.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (jioFootball.getSupportActionBar() != null) {
                        jioFootball.getSupportActionBar().hide();
                    }
                    jioFootball.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) jioFootball.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                jioFootball.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 18: SonyTenEnglish keeps its fullscreen state in isFullscreen.
            case 18: {
                SonyTenEnglish sonyTenEnglish = (SonyTenEnglish) host;
                LinearLayout.LayoutParams layoutParams1;
                if (sonyTenEnglish.isFullscreen) {
                    sonyTenEnglish.isFullscreen = false;
                    sonyTenEnglish.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (sonyTenEnglish.getSupportActionBar() != null) {
                        sonyTenEnglish.getSupportActionBar().hide();
                    }
                    sonyTenEnglish.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyTenEnglish.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * sonyTenEnglish.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    sonyTenEnglish.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        sonyTenEnglish.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (sonyTenEnglish.getSupportActionBar() != null) {
                        sonyTenEnglish.getSupportActionBar().hide();
                    }
                    sonyTenEnglish.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyTenEnglish.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                sonyTenEnglish.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // This branch catches every variant outside 0 to 18 and casts the host to StarSport,
            // which keeps its fullscreen state in initialized. Any host of another type fails on
            // this cast.
            default: {
                StarSport starSport = (StarSport) host;
                LinearLayout.LayoutParams layoutParams1;
                if (starSport.initialized) {
                    starSport.initialized = false;
                    starSport.getWindow().getDecorView().setSystemUiVisibility(0);
                    if (starSport.getSupportActionBar() != null) {
                        starSport.getSupportActionBar().hide();
                    }
                    starSport.setRequestedOrientation(-1);
                    layoutParams1 = (LinearLayout.LayoutParams) starSport.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = (int) (300 * starSport.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    starSport.initialized = true;
                    if (Build.VERSION.SDK_INT > 18) {
                        starSport.getWindow().getDecorView().setSystemUiVisibility(4102);
                    }
                    if (starSport.getSupportActionBar() != null) {
                        starSport.getSupportActionBar().hide();
                    }
                    starSport.setRequestedOrientation(6);
                    layoutParams1 = (LinearLayout.LayoutParams) starSport.playerView.getLayoutParams();
                    layoutParams1.width = -1;
                    layoutParams1.height = -1;
                }
                starSport.playerView.setLayoutParams(layoutParams1);
                return;
            }
        }
    }
}
