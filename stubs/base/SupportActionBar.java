// Stand-in for AndroidX's ActionBar under another name; androidx.appcompat.app.ActionBar does the work.
package base;

public interface SupportActionBar {
    void hide();
}
