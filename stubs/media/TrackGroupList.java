// Stand-in for ExoPlayer's TrackGroupArray under another name: a listener parameter type only.
package media;

public class TrackGroupList extends com.google.android.exoplayer2.source.TrackGroupArray {
}
