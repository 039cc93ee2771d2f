// Stand-in for AndroidX's ViewCompat under another name; ViewCompat does the work.
package ui;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewUtils extends ViewCompat {
    /** Sits where the other screens turn nested scrolling off, and does the same. */
    public static void setVisible(View view, boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }
}
