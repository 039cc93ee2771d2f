// Stand-in for an AndroidX activity base under another name; e.h_2 does the work.
package activity;

import android.app.FragmentManager;

import androidx.appcompat.app.ActionBar;

import e.h_2;

public class BasePlayerActivity extends h_2 {
    public ActionBar getSupportActionBar() {
        return s();
    }

    public FragmentManager getSupportFragmentManager() {
        return o();
    }
}
