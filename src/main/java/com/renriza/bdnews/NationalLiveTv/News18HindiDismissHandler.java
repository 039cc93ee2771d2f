/*
 * Abstract OnClickListener base that keeps the News18Hindi screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NationalLiveTv;

import android.view.View;

/** The click listener of News18Hindi's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class News18HindiDismissHandler implements View.OnClickListener {
    public final News18Hindi owner;

    public News18HindiDismissHandler(News18Hindi owner) {
        this.owner = owner;
    }
}
