// Stand-in for ExoPlayer UI's controller visibility listener under its decompiled name.
package com.google.android.exoplayer2.ui;

public class b_2 {
    public interface e_2 extends PlayerControlView.VisibilityListener {
        void C(int visibility);

        @Override
        default void onVisibilityChange(int visibility) {
            C(visibility);
        }
    }
}
