/*
 * Abstract OnClickListener base that keeps the AajTak screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NationalLiveTv;

import android.view.View;

/** The click listener of AajTak's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class AajTakDismissHandler implements View.OnClickListener {
    public final AajTak owner;

    public AajTakDismissHandler(AajTak owner) {
        this.owner = owner;
    }
}
