// Stand-in for ExoPlayer's VideoSize under another name: a listener parameter type only.
package s2;

import com.google.android.exoplayer2.video.VideoSize;

public class q_2 extends VideoSize {
}
