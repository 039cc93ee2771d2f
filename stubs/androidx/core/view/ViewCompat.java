// Stand-in for AndroidX's ViewCompat: the framework's View does the work.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        view.setNestedScrollingEnabled(enabled);
    }
}
