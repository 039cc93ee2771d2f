// Stand-in for an AndroidX activity base under another name, with the getters its screens call;
// e.h_2 does the work.
package base;

import android.app.FragmentManager;

import androidx.appcompat.app.ActionBar;

import e.h_2;

public class BasePlayerActivity extends h_2 {
    public ActionBar getSupportActionBar() {
        return s();
    }

    public ActionBar getBar() {
        return s();
    }

    public ActionBar getTitleBar() {
        return s();
    }

    public ActionBar getSupportBar() {
        return s();
    }

    public FragmentManager getSupportFragmentManager() {
        return o();
    }

    public FragmentManager getSupportFragments() {
        return o();
    }

    public FragmentManager getDialogHost() {
        return o();
    }

    public FragmentManager getDialogManager() {
        return o();
    }

    public FragmentManager getFragmentHost() {
        return o();
    }
}
