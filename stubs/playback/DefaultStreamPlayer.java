// Stand-in for ExoPlayer's ExoPlayerImpl under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

public class DefaultStreamPlayer extends com.google.android.exoplayer2.BasePlayer implements StreamPlayer {
    public DefaultStreamPlayer(StreamPlayer.Builder builder) {
        super(builder.trackSelection);
    }
}
