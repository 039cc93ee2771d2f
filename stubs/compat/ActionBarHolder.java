// Stand-in for AndroidX's ActionBar under another name; androidx.appcompat.app.ActionBar does the work.
package compat;

public interface ActionBarHolder {
    void hide();
}
