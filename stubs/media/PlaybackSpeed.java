// Stand-in for ExoPlayer's PlaybackParameters under another name: playback speed and pitch.
package media;

import com.google.android.exoplayer2.PlaybackParameters;

public class PlaybackSpeed extends PlaybackParameters {
    public PlaybackSpeed(float speed, float pitch) {
        super(speed, pitch);
    }
}
