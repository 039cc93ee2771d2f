// Stand-in for ExoPlayer's BasePlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package engine;

import com.google.android.exoplayer2.ExoPlayer;

public interface BaseStreamPlayer extends ExoPlayer {
    default void resumePlayback() {
        seekToDefaultPosition();
    }
}
