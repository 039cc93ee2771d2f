// Stand-in for ExoPlayer's PlaybackException under another name: a listener parameter type only.
package i1;

import com.google.android.exoplayer2.PlaybackException;

public class k1_2 extends PlaybackException {
    public k1_2(Throwable cause) {
        super(cause);
    }
}
