// Stand-in for AndroidX's ActionBar under its decompiled name: e() hides it.
package e;

public interface a_2 {
    void hide();

    default void e() {
        hide();
    }
}
