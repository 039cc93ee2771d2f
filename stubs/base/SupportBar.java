// Stand-in for AndroidX's ActionBar under another name; androidx.appcompat.app.ActionBar does the work.
package base;

public interface SupportBar {
    void hide();

    void setHomeButtonEnabled(boolean enabled);

    default void setHomeButtonShown(boolean shown) {
        setHomeButtonEnabled(shown);
    }
}
