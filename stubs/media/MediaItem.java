// Stand-in for ExoPlayer's MediaItem under another name: the address of one stream.
package media;

public class MediaItem extends com.google.android.exoplayer2.MediaItem {
    protected MediaItem(String uri) {
        super(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
