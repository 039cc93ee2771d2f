// Stand-in for ExoPlayer's BasePlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

public interface PlayerBase extends com.google.android.exoplayer2.Player {
    default void setPlaying(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    default void setAutoPlay(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    default void seekToPosition(long positionMs) {
        seekTo(positionMs);
    }

    default void restore() {
        seekToDefaultPosition();
    }

    default void resume() {
        seekToDefaultPosition();
    }

    default void resumePlayback() {
        seekToDefaultPosition();
    }
}
