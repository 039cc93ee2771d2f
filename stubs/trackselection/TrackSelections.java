// Stand-in for ExoPlayer's TrackSelectionArray under another name: a listener parameter type only.
package trackselection;

public class TrackSelections extends com.google.android.exoplayer2.trackselection.TrackSelectionArray {
}
