// Stand-in for ExoPlayer's SimpleExoPlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package player;

public class SimpleStreamPlayer extends com.google.android.exoplayer2.BasePlayer implements StreamPlayer, PlayerBase {
    public SimpleStreamPlayer(StreamPlayer.Builder builder) {
        super(builder.trackSelector);
    }
}
