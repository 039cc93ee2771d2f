// Stand-in for ExoPlayer's PlaybackParameters under another name; com.google.android.exoplayer2.PlaybackParameters does the work.
package i1;

import com.google.android.exoplayer2.PlaybackParameters;

public class m1_2 extends PlaybackParameters {
    public m1_2(float speed, float pitch) {
        super(speed, pitch);
    }
}
