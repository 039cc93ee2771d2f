// Stand-in for AndroidX's ActionBar: the framework's action bar, under every name the screens use.
package androidx.appcompat.app;

public class ActionBar implements e.a_2, base.SupportBar, base.TitleBar, base.ActionBarHolder, base.TopBar,
        base.SupportActionBar, base.ActionBarCompat, compat.ActionBarHolder, activity.ActionBarController {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    @Override
    public void hide() {
        bar.hide();
    }

    @Override
    public void setHomeButtonEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }
}
