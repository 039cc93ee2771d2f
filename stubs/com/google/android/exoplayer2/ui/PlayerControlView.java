// Stand-in for ExoPlayer's PlayerControlView: only its visibility listener type is used.
package com.google.android.exoplayer2.ui;

public class PlayerControlView {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }
}
