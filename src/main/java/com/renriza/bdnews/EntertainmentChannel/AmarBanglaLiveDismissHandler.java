/*
 * Abstract OnClickListener base that keeps the AmarBanglaLive screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.view.View;

/** The click listener of AmarBanglaLive's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class AmarBanglaLiveDismissHandler implements View.OnClickListener {
    public final AmarBanglaLive owner;

    public AmarBanglaLiveDismissHandler(AmarBanglaLive owner) {
        this.owner = owner;
    }
}
