/*
 * Abstract OnClickListener base that keeps the NewsX screen it serves in a final field; subclasses
 * must supply onClick.
 */
package com.renriza.bdnews.NationalLiveTv;

import android.view.View;

/** The click listener of NewsX's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class NewsXDismissHandler implements View.OnClickListener {
    public final NewsX owner;

    public NewsXDismissHandler(NewsX owner) {
        this.owner = owner;
    }
}
