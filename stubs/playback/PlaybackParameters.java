// Stand-in for ExoPlayer's PlaybackParameters under another name: playback speed and pitch.
package playback;

public class PlaybackParameters extends com.google.android.exoplayer2.PlaybackParameters {
    public PlaybackParameters(float speed, float pitch) {
        super(speed, pitch);
    }
}
