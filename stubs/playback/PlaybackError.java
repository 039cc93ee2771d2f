// Stand-in for ExoPlayer's PlaybackException under another name: a listener parameter type only.
package playback;

public class PlaybackError extends com.google.android.exoplayer2.PlaybackException {
    public PlaybackError(Throwable cause) {
        super(cause);
    }
}
