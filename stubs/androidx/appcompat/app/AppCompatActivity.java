// Stand-in for AndroidX's AppCompatActivity; e.h_2 does the work.
package androidx.appcompat.app;

import android.app.FragmentManager;

import e.h_2;

public class AppCompatActivity extends h_2 {
    public ActionBar getSupportActionBar() {
        return s();
    }

    public FragmentManager getSupportFragmentManager() {
        return o();
    }
}
