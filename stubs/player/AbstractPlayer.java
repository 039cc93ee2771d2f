// Stand-in for ExoPlayer's BasePlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package player;

import com.google.android.exoplayer2.ExoPlayer;

public interface AbstractPlayer extends ExoPlayer {
    default void resume() {
        seekToDefaultPosition();
    }
}
