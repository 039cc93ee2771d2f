// Stand-in for ExoPlayer's PlaybackParameters under another name: playback speed and pitch.
package playback;

public class PlaybackSpeed extends com.google.android.exoplayer2.PlaybackParameters {
    public PlaybackSpeed(float speed, float pitch) {
        super(speed, pitch);
    }
}
