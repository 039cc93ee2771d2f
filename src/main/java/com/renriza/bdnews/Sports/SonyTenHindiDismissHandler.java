/*
 * Abstract OnClickListener base that keeps the SonyTenHindi screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.Sports;

import android.view.View;

/** The click listener of SonyTenHindi's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class SonyTenHindiDismissHandler implements View.OnClickListener {
    public final SonyTenHindi owner;

    public SonyTenHindiDismissHandler(SonyTenHindi owner) {
        this.owner = owner;
    }
}
