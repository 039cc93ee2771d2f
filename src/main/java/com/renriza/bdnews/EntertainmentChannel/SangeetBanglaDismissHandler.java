/*
 * Abstract OnClickListener base that keeps the SangeetBangla screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.view.View;

/** The click listener of SangeetBangla's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class SangeetBanglaDismissHandler implements View.OnClickListener {
    public final SangeetBangla owner;

    public SangeetBanglaDismissHandler(SangeetBangla owner) {
        this.owner = owner;
    }
}
