// Stand-in for AndroidX's ActionBar under another name; androidx.appcompat.app.ActionBar does the work.
package activity;

public interface ActionBarController {
    void hide();
}
