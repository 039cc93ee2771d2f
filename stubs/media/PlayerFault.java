// Stand-in for ExoPlayer's PlaybackException under another name: a listener parameter type only.
package media;

import com.google.android.exoplayer2.PlaybackException;

public class PlayerFault extends PlaybackException {
    public PlayerFault(Throwable cause) {
        super(cause);
    }
}
