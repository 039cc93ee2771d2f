// Stand-in for ExoPlayer's TracksInfo under another name: a listener parameter type only.
package i1;

import com.google.android.exoplayer2.TracksInfo;

public class c2_2 extends TracksInfo {
}
