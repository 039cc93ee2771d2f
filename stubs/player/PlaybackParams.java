// Stand-in for ExoPlayer's PlaybackParameters under another name; com.google.android.exoplayer2.PlaybackParameters does the work.
package player;

public class PlaybackParams extends com.google.android.exoplayer2.PlaybackParameters {
    public PlaybackParams(float speed, float pitch) {
        super(speed, pitch);
    }
}
