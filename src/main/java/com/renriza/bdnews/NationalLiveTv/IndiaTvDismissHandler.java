/*
 * Abstract OnClickListener base that keeps the IndiaTv screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NationalLiveTv;

import android.view.View;

/** The click listener of IndiaTv's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class IndiaTvDismissHandler implements View.OnClickListener {
    public final IndiaTv owner;

    public IndiaTvDismissHandler(IndiaTv owner) {
        this.owner = owner;
    }
}
