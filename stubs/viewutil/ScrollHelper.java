// Stand-in for AndroidX's ViewCompat under another name; ViewCompat does the work.
package viewutil;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ScrollHelper extends ViewCompat {
    public static void setScrollingEnabled(View view, boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }
}
