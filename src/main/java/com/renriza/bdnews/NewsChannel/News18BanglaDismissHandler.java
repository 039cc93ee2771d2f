/*
 * Abstract OnClickListener base that keeps the News18Bangla screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.NewsChannel;

import android.view.View;

/** The click listener of News18Bangla's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class News18BanglaDismissHandler implements View.OnClickListener {
    public final News18Bangla owner;

    public News18BanglaDismissHandler(News18Bangla owner) {
        this.owner = owner;
    }
}
