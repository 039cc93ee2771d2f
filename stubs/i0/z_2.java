// Stand-in for AndroidX's ViewCompat under another name; ViewCompat does the work.
package i0;

import android.view.View;

import androidx.core.view.ViewCompat;

public class z_2 extends ViewCompat {
    public static void L(View view, boolean enabled) {
        setNestedScrollingEnabled(view, enabled);
    }
}
