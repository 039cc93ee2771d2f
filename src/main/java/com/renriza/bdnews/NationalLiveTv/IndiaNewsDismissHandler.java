/*
 * Abstract OnClickListener base that keeps the IndiaNews screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NationalLiveTv;

import android.view.View;

/** The click listener of IndiaNews's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class IndiaNewsDismissHandler implements View.OnClickListener {
    public final IndiaNews owner;

    public IndiaNewsDismissHandler(IndiaNews owner) {
        this.owner = owner;
    }
}
