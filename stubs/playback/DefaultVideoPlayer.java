// Stand-in for ExoPlayer's ExoPlayerImpl under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

public class DefaultVideoPlayer extends com.google.android.exoplayer2.BasePlayer implements VideoPlayer, BasePlayer {
    public DefaultVideoPlayer(VideoPlayer.Builder builder) {
        super(builder.loadControl);
    }
}
