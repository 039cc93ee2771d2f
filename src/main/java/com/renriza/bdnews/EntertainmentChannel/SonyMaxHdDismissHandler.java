/*
 * Abstract OnClickListener base that keeps the SonyMaxHd screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.view.View;

/** The click listener of SonyMaxHd's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class SonyMaxHdDismissHandler implements View.OnClickListener {
    public final SonyMaxHd owner;

    public SonyMaxHdDismissHandler(SonyMaxHd owner) {
        this.owner = owner;
    }
}
