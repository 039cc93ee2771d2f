/*
 * One dismiss listener class serves many player screens. The constructor stores the screen as an
 * Object along with an index. onDismiss casts the screen to the class that index names and sets
 * that screen's dialogShowing to false. Nothing else is touched, so playback and the dismissed
 * dialog itself are left alone.
 */
package listener;

import android.content.DialogInterface;

import com.renriza.bdnews.EntertainmentChannel.BFlexMovies;
import com.renriza.bdnews.EntertainmentChannel.JalsaMovies;
import com.renriza.bdnews.EntertainmentChannel.SonyAth;
import com.renriza.bdnews.EntertainmentChannel.SonySab;
import com.renriza.bdnews.EntertainmentChannel.X9mSong;
import com.renriza.bdnews.NationalLiveTv.AbpNews;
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

/**
 * Twin of app.dialog.DismissResetListener for the screens on FullscreenClickListener2, numbered by
 * their variant: on dismiss it clears the screen's own track-dialog flag, so that its track button
 * opens the dialog again. 19 and every number not listed stand for StarSport.
 */
public final class DismissResetListener2 implements DialogInterface.OnDismissListener {
    /**
     * Picks the class that target is cast to; it must match target's real class, or onDismiss
     * throws ClassCastException.
     */
    public final int index;
    /**
     * Kept as Object so one class can serve all these screens; each case casts it back to its own
     * type.
     */
    public final Object target;

    public DismissResetListener2(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Indexes 2 and 7 have no case, so they end in the default branch.
        switch (index) {
            case 0:
                ((BFlexMovies) target).dialogShowing = false;
                // Each case returns at once; falling into the next case would cast the same target
                // to a different class and throw.
                return;
            case 1:
                ((JalsaMovies) target).dialogShowing = false;
                return;
            case 3:
                ((SonyAth) target).dialogShowing = false;
                return;
            case 4:
                ((SonySab) target).dialogShowing = false;
                return;
            case 5:
                ((X9mSong) target).dialogShowing = false;
                return;
            case 6:
                ((AbpNews) target).dialogShowing = false;
                return;
            case 8:
                ((NDTV) target).dialogShowing = false;
                return;
            case 9:
                ((News24) target).dialogShowing = false;
                return;
            case 10:
                ((S1tIndia) target).dialogShowing = false;
                return;
            case 11:
                ((TimesNow) target).dialogShowing = false;
                return;
            case 12:
                ((AnandaBarta) target).dialogShowing = false;
                return;
            case 13:
                ((ExpressNews) target).dialogShowing = false;
                return;
            case 14:
                ((NewsTimeBangla) target).dialogShowing = false;
                return;
            case 15:
                ((TV9Bangla) target).dialogShowing = false;
                return;
            case 16:
                ((DD_Sports) target).dialogShowing = false;
                return;
            case 17:
                ((JioFootball) target).dialogShowing = false;
                return;
            case 18:
                ((SonyTenEnglish) target).dialogShowing = false;
                return;
            // Any index without a case lands here, so a target that is not a StarSport fails with
            // ClassCastException.
            default:
                ((StarSport) target).dialogShowing = false;
                return;
        }
    }
}
