// Stand-in for ExoPlayer's BasePlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package media;

import com.google.android.exoplayer2.ExoPlayer;

public interface PlayerControls extends ExoPlayer {
    default void resumeSession() {
        seekToDefaultPosition();
    }
}
