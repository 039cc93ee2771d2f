package app.dialog;

import android.content.DialogInterface;

import com.renriza.bdnews.EntertainmentChannel.AmarBanglaLiveDismissHandler;
import com.renriza.bdnews.EntertainmentChannel.BoxCinemaDismissHandler;
import com.renriza.bdnews.EntertainmentChannel.MusicIndiaDismissHandler;
import com.renriza.bdnews.EntertainmentChannel.SangeetBanglaDismissHandler;
import com.renriza.bdnews.EntertainmentChannel.SonyMaxHdDismissHandler;
import com.renriza.bdnews.EntertainmentChannel.SonySetDismissHandler;
import com.renriza.bdnews.NationalLiveTv.AajTakDismissHandler;
import com.renriza.bdnews.NationalLiveTv.IndiaNewsDismissHandler;
import com.renriza.bdnews.NationalLiveTv.IndiaTvDismissHandler;
import com.renriza.bdnews.NationalLiveTv.News18HindiDismissHandler;
import com.renriza.bdnews.NationalLiveTv.NewsXDismissHandler;
import com.renriza.bdnews.NationalLiveTv.TV9BahartDismissHandler;
import com.renriza.bdnews.NewsChannel.AbpAnandaLiveDismissHandler;
import com.renriza.bdnews.NewsChannel.DoinindiBatraDismissHandler;
import com.renriza.bdnews.NewsChannel.News18BanglaDismissHandler;
import com.renriza.bdnews.NewsChannel.ShineTvNewsDismissHandler;
import com.renriza.bdnews.Sports.CombatGoDismissHandler;
import com.renriza.bdnews.Sports.JioCricketDismissHandler;
import com.renriza.bdnews.Sports.SonySixDismissHandler;
import com.renriza.bdnews.Sports.SonyTenHindiDismissHandler;

/** Resets a boolean flag to false when the associated dialog is dismissed. */
public final class DismissResetListener implements DialogInterface.OnDismissListener {

  /**
   * Selects which handler type target is cast to in onDismiss. The values 0 to 18 each map to one
   * type, and any other value, negative or large, goes to the default type.
   */
  public final int index;
  /**
   * Held as Object so that one listener class can serve all twenty handler types. Its runtime type
   * must match the type that index picks, or the cast throws ClassCastException when the dialog is
   * dismissed.
   */
  public final Object target;

  /**
   * Both fields are set only here and are final, so the pairing of target and index chosen by the
   * caller fixes the behaviour of every later dismissal.
   */
  public DismissResetListener(Object target, int index) {
    this.index = index;
    this.target = target;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    // Each case casts target, follows its owner reference and sets that owner's dialogShowing to
    // false. Nothing is read from dialog. For example, index 6 with an AajTakDismissHandler target
    // clears the flag on that handler's owner and then returns.
    switch (index) {
      // Every case returns at once, so no case falls through into the next one.
      case 0:
        ((AmarBanglaLiveDismissHandler) target).owner.dialogShowing = false;
        return;
      case 1:
        ((BoxCinemaDismissHandler) target).owner.dialogShowing = false;
        return;
      case 2:
        ((MusicIndiaDismissHandler) target).owner.dialogShowing = false;
        return;
      case 3:
        ((SangeetBanglaDismissHandler) target).owner.dialogShowing = false;
        return;
      case 4:
        ((SonyMaxHdDismissHandler) target).owner.dialogShowing = false;
        return;
      case 5:
        ((SonySetDismissHandler) target).owner.dialogShowing = false;
        return;
      case 6:
        ((AajTakDismissHandler) target).owner.dialogShowing = false;
        return;
      case 7:
        ((IndiaNewsDismissHandler) target).owner.dialogShowing = false;
        return;
      case 8:
        ((IndiaTvDismissHandler) target).owner.dialogShowing = false;
        return;
      case 9:
        ((News18HindiDismissHandler) target).owner.dialogShowing = false;
        return;
      case 10:
        ((NewsXDismissHandler) target).owner.dialogShowing = false;
        return;
      case 11:
        ((TV9BahartDismissHandler) target).owner.dialogShowing = false;
        return;
      case 12:
        ((AbpAnandaLiveDismissHandler) target).owner.dialogShowing = false;
        return;
      case 13:
        ((DoinindiBatraDismissHandler) target).owner.dialogShowing = false;
        return;
      case 14:
        ((News18BanglaDismissHandler) target).owner.dialogShowing = false;
        return;
      case 15:
        ((ShineTvNewsDismissHandler) target).owner.dialogShowing = false;
        return;
      case 16:
        ((CombatGoDismissHandler) target).owner.dialogShowing = false;
        return;
      case 17:
        ((JioCricketDismissHandler) target).owner.dialogShowing = false;
        return;
      case 18:
        ((SonySixDismissHandler) target).owner.dialogShowing = false;
        return;
      // Reached for index 19 and for any value outside 0 to 18, such as -1 or 25. All of these are
      // treated as SonyTenHindiDismissHandler.
      default:
        ((SonyTenHindiDismissHandler) target).owner.dialogShowing = false;
        return;
    }
  }
}
