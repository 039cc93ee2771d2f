// Stand-in for ExoPlayer's Timeline under another name: a listener parameter type only.
package player;

public class Timeline extends com.google.android.exoplayer2.Timeline {
}
