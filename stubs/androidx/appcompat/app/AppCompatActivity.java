// Stand-in for AndroidX's AppCompatActivity: the base of every screen, over the framework's
// Activity, its action bar and its fragment manager.
package androidx.appcompat.app;

import android.app.FragmentManager;

import android.app.Activity;

public class AppCompatActivity extends Activity {
    /** The action bar, or null when the theme has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    public FragmentManager getSupportFragmentManager() {
        // The framework's FragmentManager, where AndroidX returns
        // androidx.fragment.app.FragmentManager.
        return getFragmentManager();
    }
}
