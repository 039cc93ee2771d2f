// Stand-in for ExoPlayer's TrackSelectionArray under another name: a listener parameter type only.
package tracks;

public class ChosenTracks extends com.google.android.exoplayer2.trackselection.TrackSelectionArray {
}
