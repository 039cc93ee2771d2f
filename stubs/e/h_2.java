// Stand-in for AndroidX AppCompatActivity under its decompiled name: the base of every screen,
// over the framework's Activity, its action bar and its fragment manager.
package e;

import android.app.Activity;
import android.app.FragmentManager;

import androidx.appcompat.app.ActionBar;

public class h_2 extends Activity {
    /** The action bar, or null when the theme has none. */
    public ActionBar s() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public FragmentManager o() {
        return getFragmentManager();
    }
}
