// Stand-in for ExoPlayer's SimpleExoPlayer under another name; com.google.android.exoplayer2.BasePlayer does the work.
package player;

public class SimplePlayer extends com.google.android.exoplayer2.BasePlayer
        implements StreamPlayer, AbstractPlayer, Player, BasePlayer {
    public SimplePlayer(StreamPlayer.Builder builder) {
        super(builder.trackSelector);
    }

    public SimplePlayer(Player.Builder builder) {
        super(builder.loadControl);
    }
}
