/*
 * Abstract OnClickListener base that keeps the CombatGo screen it serves in a final field;
 * subclasses must supply onClick.
 */
package com.renriza.bdnews.Sports;

import android.view.View;

/** The click listener of CombatGo's track button; app.dialog.DismissResetListener reaches the screen through owner. */
public abstract class CombatGoDismissHandler implements View.OnClickListener {
    public final CombatGo owner;

    public CombatGoDismissHandler(CombatGo owner) {
        this.owner = owner;
    }
}
