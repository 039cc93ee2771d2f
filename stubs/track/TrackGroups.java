// Stand-in for ExoPlayer's TrackGroupArray under another name: a listener parameter type only.
package track;

public class TrackGroups extends com.google.android.exoplayer2.source.TrackGroupArray {
}
