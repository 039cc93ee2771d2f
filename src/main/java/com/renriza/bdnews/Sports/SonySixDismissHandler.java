/*
 * Abstract OnClickListener base that keeps the SonySix screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.Sports;

import android.view.View;

/** The click listener of SonySix's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class SonySixDismissHandler implements View.OnClickListener {
    public final SonySix owner;

    public SonySixDismissHandler(SonySix owner) {
        this.owner = owner;
    }
}
