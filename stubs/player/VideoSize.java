// Stand-in for ExoPlayer's VideoSize under another name: a listener parameter type only.
package player;

public class VideoSize extends com.google.android.exoplayer2.video.VideoSize {
}
