// Stand-in for ExoPlayer's PlaybackException under another name: a listener parameter type only.
package player;

public class PlaybackException extends com.google.android.exoplayer2.PlaybackException {
    public PlaybackException(Throwable cause) {
        super(cause);
    }
}
