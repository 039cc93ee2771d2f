// Stand-in for ExoPlayer's VideoSize under another name: a listener parameter type only.
package video;

public class VideoDimensions extends com.google.android.exoplayer2.video.VideoSize {
}
