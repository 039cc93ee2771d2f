// Stand-in for ExoPlayer's VideoSize under another name: a listener parameter type only.
package render;

public class RenderInfo extends com.google.android.exoplayer2.video.VideoSize {
}
