// Stand-in for ExoPlayer's PlaybackParameters under another name: playback speed and pitch.
package playback;

public class SpeedParams extends com.google.android.exoplayer2.PlaybackParameters {
    public SpeedParams(float speed, float pitch) {
        super(speed, pitch);
    }
}
