// Stand-in for ExoPlayer's TrackSelectionArray under another name: a listener parameter type only.
package selection;

public class TrackChoices extends com.google.android.exoplayer2.trackselection.TrackSelectionArray {
}
