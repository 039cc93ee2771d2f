/*
 * Abstract OnClickListener base that keeps the JioCricket screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.Sports;

import android.view.View;

/** The click listener of JioCricket's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class JioCricketDismissHandler implements View.OnClickListener {
    public final JioCricket owner;

    public JioCricketDismissHandler(JioCricket owner) {
        this.owner = owner;
    }
}
