// Stand-in for ExoPlayer's PlaybackException under another name: a listener parameter type only.
package playback;

public class PlayerError extends com.google.android.exoplayer2.PlaybackException {
    public PlayerError(Throwable cause) {
        super(cause);
    }
}
