// Stand-in for ExoPlayer's ExoPlayerImpl under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

public class BasicStreamPlayer extends com.google.android.exoplayer2.BasePlayer implements StreamPlayer {
    public BasicStreamPlayer(StreamPlayer.Setup setup) {
        super(setup.selectorSupplier);
    }
}
