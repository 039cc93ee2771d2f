// Stand-in for ExoPlayer's TracksInfo under another name: a listener parameter type only.
package player;

public class TrackInfo extends com.google.android.exoplayer2.TracksInfo {
}
