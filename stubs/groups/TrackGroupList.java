// Stand-in for ExoPlayer's TrackGroupArray under another name: a listener parameter type only.
package groups;

public class TrackGroupList extends com.google.android.exoplayer2.source.TrackGroupArray {
}
