/*
 * Abstract OnClickListener base that keeps the AbpAnandaLive screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NewsChannel;

import android.view.View;

/** The click listener of AbpAnandaLive's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class AbpAnandaLiveDismissHandler implements View.OnClickListener {
    public final AbpAnandaLive owner;

    public AbpAnandaLiveDismissHandler(AbpAnandaLive owner) {
        this.owner = owner;
    }
}
