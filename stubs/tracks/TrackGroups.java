// Stand-in for ExoPlayer's TrackGroupArray under another name: a listener parameter type only.
package tracks;

public class TrackGroups extends com.google.android.exoplayer2.source.TrackGroupArray {
}
