/*
 * Abstract OnClickListener base that keeps the BoxCinema screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.EntertainmentChannel;

import android.view.View;

/** The click listener of BoxCinema's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class BoxCinemaDismissHandler implements View.OnClickListener {
    public final BoxCinema owner;

    public BoxCinemaDismissHandler(BoxCinema owner) {
        this.owner = owner;
    }
}
