// Stand-in for ExoPlayer's TrackGroupArray under another name: a listener parameter type only.
package source;

public class TrackGroupArray extends com.google.android.exoplayer2.source.TrackGroupArray {
}
