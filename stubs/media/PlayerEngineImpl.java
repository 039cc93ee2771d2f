// Stand-in for ExoPlayer's SimpleExoPlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package media;

import com.google.android.exoplayer2.BasePlayer;

public class PlayerEngineImpl extends BasePlayer implements PlayerEngine, PlayerControls {
    public PlayerEngineImpl(PlayerEngine.Builder builder) {
        super(builder.bandwidthMeter);
    }
}
