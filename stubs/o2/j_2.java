// Stand-in for ExoPlayer's TrackSelectionArray under another name: a listener parameter type only.
package o2;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public class j_2 extends TrackSelectionArray {
}
