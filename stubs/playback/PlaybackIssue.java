// Stand-in for ExoPlayer's PlaybackException under another name: a listener parameter type only.
package playback;

public class PlaybackIssue extends com.google.android.exoplayer2.PlaybackException {
    public PlaybackIssue(Throwable cause) {
        super(cause);
    }
}
