// Stand-in for ExoPlayer's ExoPlayerImpl under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

public class StreamPlayerImpl extends com.google.android.exoplayer2.BasePlayer implements StreamPlayer {
    public StreamPlayerImpl(StreamPlayer.Builder builder) {
        super(builder.trackSelectorSupplier);
    }
}
