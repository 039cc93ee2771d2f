// Stand-in for ExoPlayer's MediaItem under another name; com.google.android.exoplayer2.MediaItem does the work.
package i1;

import com.google.android.exoplayer2.MediaItem;

public class z0_2 extends MediaItem {
    protected z0_2(String uri) {
        super(uri);
    }

    /** MediaItem.fromUri under another name. */
    public static z0_2 a(String uri) {
        return new z0_2(uri);
    }
}
