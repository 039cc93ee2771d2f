/*
 * Abstract OnClickListener base that keeps the MusicIndia screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.view.View;

/** The click listener of MusicIndia's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class MusicIndiaDismissHandler implements View.OnClickListener {
    public final MusicIndia owner;

    public MusicIndiaDismissHandler(MusicIndia owner) {
        this.owner = owner;
    }
}
