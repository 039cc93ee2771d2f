// Stand-in for ExoPlayer's Timeline under another name: a listener parameter type only.
package media;

public class MediaTimeline extends com.google.android.exoplayer2.Timeline {
}
