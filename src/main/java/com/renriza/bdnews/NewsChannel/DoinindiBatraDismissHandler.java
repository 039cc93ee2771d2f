/*
 * Abstract OnClickListener base that keeps the DoinindiBatra screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NewsChannel;

import android.view.View;

/** The click listener of DoinindiBatra's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class DoinindiBatraDismissHandler implements View.OnClickListener {
    public final DoinindiBatra owner;

    public DoinindiBatraDismissHandler(DoinindiBatra owner) {
        this.owner = owner;
    }
}
