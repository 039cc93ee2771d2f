// Stand-in for ExoPlayer's MediaItem under another name: the address of one stream.
package engine;

import com.google.android.exoplayer2.MediaItem;

public class MediaEntry extends MediaItem {
    protected MediaEntry(String uri) {
        super(uri);
    }

    public static MediaEntry fromUrl(String url) {
        return new MediaEntry(url);
    }
}
