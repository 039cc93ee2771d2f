/*
 * Switches a video player in one of twenty activity classes between an inline strip and a
 * landscape, full-height layout when a view is clicked. The constructor stores a variant number
 * and the activity. onClick later switches on that number, casts the activity to one concrete host
 * type, and reads that host's isFullscreen flag and playerView. Each case flips the flag first,
 * then sets the system UI flags, the action bar, the requested orientation and the player's layout
 * params, in that order. The flag lives on the host, so the listener keeps no state of its own
 * between clicks, and every listener built for the same host shares that one flag.
 */
package app.dialog;

import android.content.pm.ActivityInfo;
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
     * Fixed at construction and never changed. The values 0 to 18 each map to one host type; every
     * other int, negative ones included, goes to the default case.
     */
    public final int variant;
    /**
     * Held as Object, not as the activity type, so each case can cast it to its own host class.
     * Nothing checks the pairing of variant and host, so a mismatch shows up only as a
     * ClassCastException when the view is clicked.
     */
    public final Object host;

    /**
     * Nothing is validated or cast here; the activity and the number are stored as given. A
     * listener built with the wrong number for its activity still constructs without error, and
     * the problem appears only when onClick runs.
     */
    public FullscreenClickListener2(AppCompatActivity activity, int i) {
        variant = i;
        host = activity;
    }

    /**
     * Every case runs the same two-way toggle, driven by one boolean on the host that this
     * listener treats as "currently fullscreen": its isFullscreen. Any other code that writes that
     * field also changes which branch the next click takes.
     */
    @Override
    public final void onClick(View view) {
        // Copies the final field into a local before switching. The field cannot change after
        // construction, so every click of one listener takes the same case.
        int i = variant;
        // Every case ends in return, so exactly one branch runs per click and none falls through
        // into the next.
        switch (i) {
            case 0: {
                // The cast succeeds only if the stored activity is this class or a subclass of it,
                // so variant 0 must be constructed together with this host type.
                BFlexMovies bFlexMovies = (BFlexMovies) host;
                // Assigned in both branches of the if below, so it is definitely set by the time
                // setLayoutParams runs after the branch.
                LinearLayout.LayoutParams layoutParams1;
                // The flag decides the direction, not the window flags or the current orientation.
                // If the user rotates the device by hand, the next click still follows whatever
                // the flag says.
                if (bFlexMovies.isFullscreen) {
                    // Flipped before any UI call. If one of the later calls throws, the flag
                    // already reads inline even though the bars, orientation or layout may not
                    // have changed.
                    bFlexMovies.isFullscreen = false;
                    // SYSTEM_UI_FLAG_VISIBLE is zero, so this replaces the whole flag set and
                    // clears the hide-navigation, fullscreen and immersive-sticky bits that the
                    // entering branch set. Unlike the entering call, it runs on every SDK level.
                    bFlexMovies.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    // getSupportActionBar() is called twice, and hide() is called only on a
                    // non-null result. When getSupportActionBar() returns null this step is skipped
                    // and the toggle still completes.
                    if (bFlexMovies.getSupportActionBar() != null) {
                        bFlexMovies.getSupportActionBar().hide();
                    }
                    // Hands rotation back to the system after the forced landscape.
                    bFlexMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    // The cast works only while the player's params are LinearLayout params, which
                    // is what a LinearLayout parent gives its children; params of any other class
                    // make this line throw. The object returned is the one already attached to the
                    // view, and it is edited in place.
                    layoutParams1 = (LinearLayout.LayoutParams) bFlexMovies.playerView.getLayoutParams();
                    // Width is MATCH_PARENT in both states, so the only size that differs between
                    // inline and fullscreen is the height.
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Converts 300 dp to pixels using the application's display density and
                    // truncates toward zero. At density 2.75 this gives 300 × 2.75 = 825 px; at
                    // 1.33125 it gives 399.375, stored as 399.
                    layoutParams1.height = (int) (300 * bFlexMovies.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    // Set before the SDK check below. The next click therefore takes the exit
                    // branch on every device, including those where no bars were hidden.
                    bFlexMovies.isFullscreen = true;
                    // The immersive sticky flag exists only after JELLY_BEAN_MR2, hence the check.
                    // On older devices the system bars stay visible, while orientation and player
                    // size still switch to fullscreen.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // The three flags are OR-ed into one value that replaces any earlier
                        // visibility flags. With immersive sticky, a swipe shows the bars only
                        // briefly and the flags stay set, so the bars remain hidden until the exit
                        // branch writes zero.
                        bFlexMovies.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (bFlexMovies.getSupportActionBar() != null) {
                        bFlexMovies.getSupportActionBar().hide();
                    }
                    // Landscape either way round, following the sensor.
                    bFlexMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    // Fetched again inside this branch, but both branches get the same attached
                    // object, so the edits below land on the params the view already uses.
                    layoutParams1 = (LinearLayout.LayoutParams) bFlexMovies.playerView.getLayoutParams();
                    // The player fills its parent, which is not necessarily the whole screen.
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // MATCH_PARENT is the constant -1, a sizing request rather than a pixel count;
                    // the parent turns it into real pixels during the next layout pass.
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Editing the params object alone does not lay the view out again. Passing it back
                // through setLayoutParams requests a new layout, so the height change takes
                // effect.
                bFlexMovies.playerView.setLayoutParams(layoutParams1);
                // Returns instead of breaking. Nothing follows the switch, so either way the
                // method ends here.
                return;
            }
            // Same toggle as variant 0. JalsaMovies keeps its fullscreen state in isFullscreen.
            case 1: {
                // Variant 1 must be paired with this host type. The cast runs on every click
                // rather than once, so a wrong pairing fails each time the view is tapped.
                JalsaMovies jalsaMovies = (JalsaMovies) host;
                LinearLayout.LayoutParams layoutParams1;
                // Starting from false, the first click enters fullscreen and sets the flag to
                // true. The second click takes this branch and returns to the inline height, and
                // later clicks keep alternating.
                if (jalsaMovies.isFullscreen) {
                    jalsaMovies.isFullscreen = false;
                    // Writing the default visibility on exit lets the status and navigation bars
                    // come back after the immersive flags are gone.
                    jalsaMovies.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (jalsaMovies.getSupportActionBar() != null) {
                        jalsaMovies.getSupportActionBar().hide();
                    }
                    jalsaMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) jalsaMovies.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: at density 1.5 the inline height is 300 × 1.5 = 450 px, and at
                    // density 1.0 it is exactly 300 px.
                    layoutParams1.height = (int) (300 * jalsaMovies.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    jalsaMovies.isFullscreen = true;
                    // The test is strictly greater than JELLY_BEAN_MR2, so API level 18 itself is
                    // excluded and the hiding flags apply only from the next level up.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        jalsaMovies.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (jalsaMovies.getSupportActionBar() != null) {
                        jalsaMovies.getSupportActionBar().hide();
                    }
                    jalsaMovies.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) jalsaMovies.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Height switches from the computed pixel value to MATCH_PARENT, so in
                    // fullscreen the player takes whatever height its parent gives it.
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Applies the edited params in both directions; this single call after the if is
                // what makes either height visible.
                jalsaMovies.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 2: RuposhiBangla keeps its fullscreen state in isFullscreen.
            case 2: {
                // Same cast pattern as the other cases: variant 2 must be constructed with this
                // host type, or the click throws before any state changes.
                RuposhiBangla activity = (RuposhiBangla) host;
                LinearLayout.LayoutParams layoutParams1;
                // The read and the write of the flag happen on the main thread inside one click
                // handler, so two clicks cannot interleave within this block.
                if (activity.isFullscreen) {
                    activity.isFullscreen = false;
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().hide();
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) activity.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Recomputed on each exit rather than cached, so the inline height follows the
                    // density reported at the moment of the click.
                    layoutParams1.height = (int) (300 * activity.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    // The true value tells the next click to restore the inline layout and clear
                    // the system UI flags.
                    activity.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // Fullscreen and hide-navigation are requested together so that both the
                        // status bar and the navigation bar go away; immersive sticky keeps them
                        // from staying on screen after a touch.
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (activity.getSupportActionBar() != null) {
                        activity.getSupportActionBar().hide();
                    }
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) activity.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Only the height changes here; width was already MATCH_PARENT and is written
                    // again for symmetry with the exit branch.
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // The same params object is passed back whichever branch ran, so the view is laid
                // out once per click.
                activity.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 3: SonyAth keeps its fullscreen state in isFullscreen.
            case 3: {
                // Variant 3 reads playerView and isFullscreen directly from this host, so the host
                // must expose both with those exact names and types.
                SonyAth sonyAth = (SonyAth) host;
                LinearLayout.LayoutParams layoutParams1;
                // The flag starts at whatever value the host gives it. If the host begins with
                // true, the first click takes this exit path instead of entering fullscreen.
                if (sonyAth.isFullscreen) {
                    sonyAth.isFullscreen = false;
                    sonyAth.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (sonyAth.getSupportActionBar() != null) {
                        sonyAth.getSupportActionBar().hide();
                    }
                    sonyAth.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyAth.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: at density 4.0 the inline height is 300 × 4.0 = 1200 px; the cast
                    // to int drops any fraction.
                    layoutParams1.height = (int) (300 * sonyAth.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    // Entering fullscreen; the flag is written before the window, the action bar,
                    // the orientation and the layout change.
                    sonyAth.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        sonyAth.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (sonyAth.getSupportActionBar() != null) {
                        sonyAth.getSupportActionBar().hide();
                    }
                    // Requests any landscape rotation. The activity's actual rotation follows once
                    // the system applies the request, which is not necessarily before this method
                    // returns.
                    sonyAth.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyAth.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Re-attaching the params is what schedules the relayout; without this call the
                // edited height would not be applied to the view.
                sonyAth.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 4: SonySab keeps its fullscreen state in isFullscreen.
            case 4: {
                // Variant 4 casts to its own host type; any other activity paired with variant 4
                // throws here on the first click.
                SonySab sonySab = (SonySab) host;
                LinearLayout.LayoutParams layoutParams1;
                // Same two-state toggle: true means fullscreen is showing and this click leaves
                // it; false means this click enters it.
                if (sonySab.isFullscreen) {
                    sonySab.isFullscreen = false;
                    sonySab.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (sonySab.getSupportActionBar() != null) {
                        sonySab.getSupportActionBar().hide();
                    }
                    sonySab.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) sonySab.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // 300 dp becomes pixels through the application context's display metrics. At
                    // density 2.0 that is 600 px, and at density 3.0 it is 900 px.
                    layoutParams1.height = (int) (300 * sonySab.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    sonySab.isFullscreen = true;
                    // Below the version test no visibility flags are written on entry, while the
                    // exit branch still writes zero, which leaves no hiding flags set either way.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        sonySab.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (sonySab.getSupportActionBar() != null) {
                        sonySab.getSupportActionBar().hide();
                    }
                    // Orientation is requested after the bars and action bar are handled and
                    // before the player is resized, the same order as in every case.
                    sonySab.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) sonySab.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Both branches end at this call, so each click applies the new params exactly
                // once.
                sonySab.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 5: X9mSong keeps its fullscreen state in isFullscreen, which this listener sets to
            // true while the player is fullscreen.
            case 5: {
                // Variant 5 is tied to this host type; the cast, and therefore the failure on a
                // mismatch, happens at click time.
                X9mSong x9mSong = (X9mSong) host;
                LinearLayout.LayoutParams layoutParams1;
                // The flag alone tells the states apart; the code never inspects the window's
                // current flags or the player's current height.
                if (x9mSong.isFullscreen) {
                    x9mSong.isFullscreen = false;
                    x9mSong.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (x9mSong.getSupportActionBar() != null) {
                        x9mSong.getSupportActionBar().hide();
                    }
                    x9mSong.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) x9mSong.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: a 2.625 density gives 300 × 2.625 = 787.5, which the int cast
                    // truncates to 787 px.
                    layoutParams1.height = (int) (300 * x9mSong.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    x9mSong.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        // Replaces, rather than adds to, any visibility flags already on the decor
                        // view; earlier bits not in this set are dropped.
                        x9mSong.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (x9mSong.getSupportActionBar() != null) {
                        x9mSong.getSupportActionBar().hide();
                    }
                    x9mSong.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) x9mSong.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // With height MATCH_PARENT inside a LinearLayout parent, the player fills the
                    // parent's height; siblings may be squeezed or pushed out depending on the
                    // parent's own layout.
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Same closing step as the other cases: the mutated params are set back on the
                // view to trigger layout.
                x9mSong.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 6: AbpNews keeps its fullscreen state in isFullscreen.
            case 6: {
                // Variant 6 must be constructed with this host type; the host field is untyped, so
                // the compiler cannot catch a wrong pairing.
                AbpNews abpNews = (AbpNews) host;
                LinearLayout.LayoutParams layoutParams1;
                // Reading true means the previous click entered fullscreen, so this one restores
                // the inline layout.
                if (abpNews.isFullscreen) {
                    abpNews.isFullscreen = false;
                    abpNews.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (abpNews.getSupportActionBar() != null) {
                        abpNews.getSupportActionBar().hide();
                    }
                    abpNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) abpNews.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 1.75 gives 300 × 1.75 = 525 px of inline height.
                    layoutParams1.height = (int) (300 * abpNews.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    // After this write the host's own code, if it reads the flag, sees fullscreen
                    // even before the layout pass completes.
                    abpNews.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        abpNews.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (abpNews.getSupportActionBar() != null) {
                        abpNews.getSupportActionBar().hide();
                    }
                    // The landscape request and the MATCH_PARENT height below together give the
                    // fullscreen look; either one alone leaves the player in a partial state.
                    abpNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) abpNews.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Applies the params after the orientation request; the layout pass that follows
                // uses the new height.
                abpNews.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 7: IndiaToday keeps its fullscreen state in isFullscreen.
            case 7: {
                // Variant 7 maps to this host type, and the cast is repeated on every click.
                IndiaToday indiaToday = (IndiaToday) host;
                LinearLayout.LayoutParams layoutParams1;
                // Alternates on each click: false, then true, then false, starting from whatever
                // value the host gave the flag.
                if (indiaToday.isFullscreen) {
                    indiaToday.isFullscreen = false;
                    indiaToday.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (indiaToday.getSupportActionBar() != null) {
                        indiaToday.getSupportActionBar().hide();
                    }
                    indiaToday.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) indiaToday.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 3.5 gives 300 × 3.5 = 1050 px.
                    layoutParams1.height = (int) (300 * indiaToday.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    indiaToday.isFullscreen = true;
                    // API levels up to and including 18 skip this block, yet the flag set above
                    // still marks the player as fullscreen.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        indiaToday.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (indiaToday.getSupportActionBar() != null) {
                        indiaToday.getSupportActionBar().hide();
                    }
                    indiaToday.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) indiaToday.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // MATCH_PARENT on both axes; the parent's own bounds limit how large the
                    // player actually becomes.
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Without this call the in-place edits stay unapplied until something else lays
                // the view out.
                indiaToday.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 8: NDTV keeps its fullscreen state in isFullscreen, which this listener sets
            // to true while the player is fullscreen.
            case 8: {
                // Variant 8 must be paired with this host type, which has to expose playerView and
                // isFullscreen for this case to compile and run.
                NDTV ndtv = (NDTV) host;
                LinearLayout.LayoutParams layoutParams1;
                // The exit branch runs when the host's flag is true, whether the flag was set by
                // this listener or by other host code.
                if (ndtv.isFullscreen) {
                    ndtv.isFullscreen = false;
                    ndtv.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (ndtv.getSupportActionBar() != null) {
                        ndtv.getSupportActionBar().hide();
                    }
                    ndtv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) ndtv.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 0.75 gives 300 × 0.75 = 225 px, the smallest inline height
                    // among common densities.
                    layoutParams1.height = (int) (300 * ndtv.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    ndtv.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        ndtv.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (ndtv.getSupportActionBar() != null) {
                        ndtv.getSupportActionBar().hide();
                    }
                    // Requested after the system UI change; the system may rotate the activity
                    // once this request is applied.
                    ndtv.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) ndtv.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Commits the height chosen in whichever branch ran.
                ndtv.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 9: News24 keeps its fullscreen state in isFullscreen.
            case 9: {
                // Variant 9 is tied to this host type; the cast is the first statement, so a
                // mismatch throws before the flag is touched.
                News24 news24 = (News24) host;
                LinearLayout.LayoutParams layoutParams1;
                // Same flag-driven toggle as the other cases: a true value means this click leaves
                // fullscreen.
                if (news24.isFullscreen) {
                    news24.isFullscreen = false;
                    news24.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (news24.getSupportActionBar() != null) {
                        news24.getSupportActionBar().hide();
                    }
                    news24.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) news24.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.0 gives exactly 600 px because the product has no
                    // fraction to drop.
                    layoutParams1.height = (int) (300 * news24.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    news24.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        news24.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (news24.getSupportActionBar() != null) {
                        news24.getSupportActionBar().hide();
                    }
                    // Sensor landscape lets either landscape rotation be used while fullscreen.
                    news24.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) news24.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // The single setLayoutParams call after the if keeps the two branches from each
                // needing their own.
                news24.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 10: S1tIndia keeps its fullscreen state in isFullscreen.
            case 10: {
                // Variant 10 uses this host type; a wrong host fails with a ClassCastException
                // here on every click.
                S1tIndia s1tIndia = (S1tIndia) host;
                LinearLayout.LayoutParams layoutParams1;
                // A false flag means the player is inline, so this click takes the else branch and
                // enters fullscreen.
                if (s1tIndia.isFullscreen) {
                    s1tIndia.isFullscreen = false;
                    s1tIndia.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (s1tIndia.getSupportActionBar() != null) {
                        s1tIndia.getSupportActionBar().hide();
                    }
                    s1tIndia.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) s1tIndia.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 1.0 gives 300 px and density 3.0 gives 900 px; the inline
                    // strip keeps the same dp height on every screen.
                    layoutParams1.height = (int) (300 * s1tIndia.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    s1tIndia.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        s1tIndia.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (s1tIndia.getSupportActionBar() != null) {
                        s1tIndia.getSupportActionBar().hide();
                    }
                    // Orientation is requested before the params change, matching the order used
                    // in every case.
                    s1tIndia.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) s1tIndia.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // The edited params are re-applied to force the layout change.
                s1tIndia.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 11 runs the same toggle for its own host type, reading and writing that
            // host's isFullscreen and playerView exactly as the other cases do.
            case 11: {
                TimesNow timesNow = (TimesNow) host;
                LinearLayout.LayoutParams layoutParams1;
                // The flag belongs to this host only, so listeners on other hosts never affect
                // which branch this case takes.
                if (timesNow.isFullscreen) {
                    timesNow.isFullscreen = false;
                    timesNow.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (timesNow.getSupportActionBar() != null) {
                        timesNow.getSupportActionBar().hide();
                    }
                    timesNow.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) timesNow.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.75 gives 825 px; on exit the height goes back to this
                    // fixed strip size.
                    layoutParams1.height = (int) (300 * timesNow.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    timesNow.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        timesNow.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (timesNow.getSupportActionBar() != null) {
                        timesNow.getSupportActionBar().hide();
                    }
                    // On entry this requests landscape; on exit UNSPECIFIED hands orientation back
                    // to the system, so only the fullscreen state forces a rotation.
                    timesNow.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) timesNow.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Ends the case by re-applying the player's params; the return follows directly.
                timesNow.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 12: AnandaBarta keeps its fullscreen state in isFullscreen.
            case 12: {
                // Variant 12 must be paired with this host type; the pairing is checked only by
                // this cast.
                AnandaBarta anandaBarta = (AnandaBarta) host;
                LinearLayout.LayoutParams layoutParams1;
                // Reading true means the player is currently fullscreen and this click restores
                // the strip.
                if (anandaBarta.isFullscreen) {
                    anandaBarta.isFullscreen = false;
                    anandaBarta.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (anandaBarta.getSupportActionBar() != null) {
                        anandaBarta.getSupportActionBar().hide();
                    }
                    anandaBarta.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) anandaBarta.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 1.5 gives 450 px of inline height.
                    layoutParams1.height = (int) (300 * anandaBarta.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    anandaBarta.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        anandaBarta.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (anandaBarta.getSupportActionBar() != null) {
                        anandaBarta.getSupportActionBar().hide();
                    }
                    // Landscape is requested only on entry; the exit branch releases it.
                    anandaBarta.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) anandaBarta.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Applies the new height whichever way the toggle went.
                anandaBarta.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 13: ExpressNews keeps its fullscreen state in isFullscreen.
            case 13: {
                // Variant 13 casts the host to this type; any other activity stored with variant
                // 13 throws here.
                ExpressNews expressNews = (ExpressNews) host;
                LinearLayout.LayoutParams layoutParams1;
                // The state is the host's boolean field; this case flips it on every click.
                if (expressNews.isFullscreen) {
                    expressNews.isFullscreen = false;
                    expressNews.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (expressNews.getSupportActionBar() != null) {
                        expressNews.getSupportActionBar().hide();
                    }
                    expressNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) expressNews.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 4.0 gives 1200 px.
                    layoutParams1.height = (int) (300 * expressNews.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    expressNews.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        expressNews.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (expressNews.getSupportActionBar() != null) {
                        expressNews.getSupportActionBar().hide();
                    }
                    // The requested orientation stays in force until the exit branch replaces it
                    // with UNSPECIFIED.
                    expressNews.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) expressNews.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Re-attaching the params triggers the relayout for the chosen height.
                expressNews.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 14: NewsTimeBangla keeps its fullscreen state in isFullscreen.
            case 14: {
                // Variant 14 maps to this host type and reads that host's playerView.
                NewsTimeBangla newsTimeBangla = (NewsTimeBangla) host;
                LinearLayout.LayoutParams layoutParams1;
                // The branch is chosen by the flag alone, as in the other cases.
                if (newsTimeBangla.isFullscreen) {
                    newsTimeBangla.isFullscreen = false;
                    newsTimeBangla.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (newsTimeBangla.getSupportActionBar() != null) {
                        newsTimeBangla.getSupportActionBar().hide();
                    }
                    newsTimeBangla.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) newsTimeBangla.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.625 gives 787.5, which truncates to 787 px.
                    layoutParams1.height = (int) (300 * newsTimeBangla.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    newsTimeBangla.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        newsTimeBangla.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (newsTimeBangla.getSupportActionBar() != null) {
                        newsTimeBangla.getSupportActionBar().hide();
                    }
                    // The landscape lock is applied after the action bar step and before the
                    // resize.
                    newsTimeBangla.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) newsTimeBangla.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Commits the in-place edits so the player shows its new height.
                newsTimeBangla.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 15 applies the same toggle to its own host type; that host must expose the
            // isFullscreen flag and playerView read below.
            case 15: {
                TV9Bangla tV9Bangla = (TV9Bangla) host;
                LinearLayout.LayoutParams layoutParams1;
                // True sends this click to the exit branch; false sends it to the entry branch.
                if (tV9Bangla.isFullscreen) {
                    tV9Bangla.isFullscreen = false;
                    tV9Bangla.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (tV9Bangla.getSupportActionBar() != null) {
                        tV9Bangla.getSupportActionBar().hide();
                    }
                    tV9Bangla.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) tV9Bangla.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 3.5 gives 1050 px of inline height.
                    layoutParams1.height = (int) (300 * tV9Bangla.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    tV9Bangla.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        tV9Bangla.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (tV9Bangla.getSupportActionBar() != null) {
                        tV9Bangla.getSupportActionBar().hide();
                    }
                    // Either landscape rotation is allowed while the flag is true.
                    tV9Bangla.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) tV9Bangla.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // The single apply step shared by both branches of this case.
                tV9Bangla.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 16: DD_Sports keeps its fullscreen state in isFullscreen.
            case 16: {
                // Variant 16 is bound to this host type through the cast; the constructor does not
                // check it.
                DD_Sports dDSports = (DD_Sports) host;
                LinearLayout.LayoutParams layoutParams1;
                // Toggles on the host's flag, which this listener writes in both branches.
                if (dDSports.isFullscreen) {
                    dDSports.isFullscreen = false;
                    dDSports.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (dDSports.getSupportActionBar() != null) {
                        dDSports.getSupportActionBar().hide();
                    }
                    dDSports.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) dDSports.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 1.75 gives 525 px.
                    layoutParams1.height = (int) (300 * dDSports.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    dDSports.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        dDSports.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (dDSports.getSupportActionBar() != null) {
                        dDSports.getSupportActionBar().hide();
                    }
                    // Requests landscape for the duration of fullscreen; the exit branch undoes
                    // it.
                    dDSports.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) dDSports.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Re-applies the params so the height change is laid out.
                dDSports.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 17: JioFootball keeps its fullscreen state in isFullscreen.
            case 17: {
                // Variant 17 must be constructed with this host type, or the click fails at this
                // cast.
                JioFootball jioFootball = (JioFootball) host;
                LinearLayout.LayoutParams layoutParams1;
                // The flag's current value picks the branch, independent of how the screen is
                // actually oriented.
                if (jioFootball.isFullscreen) {
                    jioFootball.isFullscreen = false;
                    jioFootball.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (jioFootball.getSupportActionBar() != null) {
                        jioFootball.getSupportActionBar().hide();
                    }
                    jioFootball.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) jioFootball.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 0.75 gives 225 px.
                    layoutParams1.height = (int) (300 * jioFootball.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    jioFootball.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        jioFootball.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (jioFootball.getSupportActionBar() != null) {
                        jioFootball.getSupportActionBar().hide();
                    }
                    // Landscape is requested here and released on exit.
                    jioFootball.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) jioFootball.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Applies the height set in either branch.
                jioFootball.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // Variant 18 is the last numbered case and runs the same toggle for its own host type.
            // Any higher number goes to the default branch instead.
            case 18: {
                SonyTenEnglish sonyTenEnglish = (SonyTenEnglish) host;
                LinearLayout.LayoutParams layoutParams1;
                // True means this click leaves fullscreen; the flag is then cleared before any UI
                // call.
                if (sonyTenEnglish.isFullscreen) {
                    sonyTenEnglish.isFullscreen = false;
                    sonyTenEnglish.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (sonyTenEnglish.getSupportActionBar() != null) {
                        sonyTenEnglish.getSupportActionBar().hide();
                    }
                    sonyTenEnglish.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyTenEnglish.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 2.0 gives 600 px.
                    layoutParams1.height = (int) (300 * sonyTenEnglish.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    sonyTenEnglish.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        sonyTenEnglish.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (sonyTenEnglish.getSupportActionBar() != null) {
                        sonyTenEnglish.getSupportActionBar().hide();
                    }
                    // Requests landscape after the system UI and action bar steps.
                    sonyTenEnglish.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) sonyTenEnglish.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Re-applies the params for the chosen height.
                sonyTenEnglish.playerView.setLayoutParams(layoutParams1);
                return;
            }
            // This branch catches every variant outside 0 to 18 and casts the host to StarSport,
            // which keeps its fullscreen state in isFullscreen. Any host of another type fails on
            // this cast.
            default: {
                StarSport starSport = (StarSport) host;
                LinearLayout.LayoutParams layoutParams1;
                // The fallback host uses the same flag-driven toggle; a true value restores the
                // inline strip.
                if (starSport.isFullscreen) {
                    starSport.isFullscreen = false;
                    starSport.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    if (starSport.getSupportActionBar() != null) {
                        starSport.getSupportActionBar().hide();
                    }
                    starSport.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    layoutParams1 = (LinearLayout.LayoutParams) starSport.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Example: density 3.0 gives 900 px of inline height.
                    layoutParams1.height = (int) (300 * starSport.getApplicationContext().getResources().getDisplayMetrics().density);
                } else {
                    starSport.isFullscreen = true;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        starSport.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                    }
                    if (starSport.getSupportActionBar() != null) {
                        starSport.getSupportActionBar().hide();
                    }
                    // Landscape is requested on entry, as in every numbered case.
                    starSport.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    layoutParams1 = (LinearLayout.LayoutParams) starSport.playerView.getLayoutParams();
                    layoutParams1.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    layoutParams1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                }
                // Every path through the switch, this fallback included, ends by re-applying the
                // player's params so the new height is laid out.
                starSport.playerView.setLayoutParams(layoutParams1);
                // Last statement of the last branch; onClick returns with the host's flag and the
                // player's layout switched to the other state.
                return;
            }
        }
    }
}
