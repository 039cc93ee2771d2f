// Stand-in for AndroidX's ViewCompat under another name; ViewCompat does the work.
package views;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ViewSupport extends ViewCompat {
    public static void setNestedScrolling(View view, boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }
}
