// Stand-in for ExoPlayer's TrackGroupArray under another name: a listener parameter type only.
package z1;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class c0_2 extends TrackGroupArray {
}
