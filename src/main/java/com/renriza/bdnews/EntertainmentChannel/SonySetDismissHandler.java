/*
 * Abstract OnClickListener base that keeps the SonySet screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.view.View;

/** The click listener of SonySet's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class SonySetDismissHandler implements View.OnClickListener {
    public final SonySet owner;

    public SonySetDismissHandler(SonySet owner) {
        this.owner = owner;
    }
}
