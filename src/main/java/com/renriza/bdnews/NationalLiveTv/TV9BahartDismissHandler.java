/*
 * Abstract OnClickListener base that keeps the TV9Bahart screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NationalLiveTv;

import android.view.View;

/** The click listener of TV9Bahart's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class TV9BahartDismissHandler implements View.OnClickListener {
    public final TV9Bahart owner;

    public TV9BahartDismissHandler(TV9Bahart owner) {
        this.owner = owner;
    }
}
