// Stand-in for ExoPlayer's Timeline under another name: a listener parameter type only.
package i1;

import com.google.android.exoplayer2.Timeline;

public class b2_2 extends Timeline {
}
