// Stand-in for ExoPlayer's MediaMetadata under another name: a listener parameter type only.
package i1;

import com.google.android.exoplayer2.MediaMetadata;

public class a1_2 extends MediaMetadata {
}
