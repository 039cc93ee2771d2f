// Stand-in for ExoPlayer's Timeline under another name: a listener parameter type only.
package playback;

public class PlaybackTimeline extends com.google.android.exoplayer2.Timeline {
}
