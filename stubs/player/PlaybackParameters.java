// Stand-in for ExoPlayer's PlaybackParameters under another name; com.google.android.exoplayer2.PlaybackParameters does the work.
package player;

public class PlaybackParameters extends com.google.android.exoplayer2.PlaybackParameters {
    public PlaybackParameters(float speed, float pitch) {
        super(speed, pitch);
    }
}
