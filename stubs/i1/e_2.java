// Stand-in for ExoPlayer's BasePlayer under another name (the type the screens cast the player to); com.google.android.exoplayer2.BasePlayer does the work.
package i1;

import com.google.android.exoplayer2.ExoPlayer;

public interface e_2 extends ExoPlayer {
    default void d0(long positionMs) {
        seekTo(positionMs);
    }

    default void e0() {
        seekToDefaultPosition();
    }

    default void i(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }
}
