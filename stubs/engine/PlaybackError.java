// Stand-in for ExoPlayer's PlaybackException under another name: a listener parameter type only.
package engine;

import com.google.android.exoplayer2.PlaybackException;

public class PlaybackError extends PlaybackException {
    public PlaybackError(Throwable cause) {
        super(cause);
    }
}
