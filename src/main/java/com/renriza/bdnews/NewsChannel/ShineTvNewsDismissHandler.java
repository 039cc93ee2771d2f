/*
 * Abstract OnClickListener base that keeps the ShineTvNews screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NewsChannel;

import android.view.View;

/** The click listener of ShineTvNews's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class ShineTvNewsDismissHandler implements View.OnClickListener {
    public final ShineTvNews owner;

    public ShineTvNewsDismissHandler(ShineTvNews owner) {
        this.owner = owner;
    }
}
