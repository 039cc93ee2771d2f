// Stand-in for ExoPlayer's MediaItem under another name; com.google.android.exoplayer2.MediaItem does the work.
package playback;

public class MediaEntry extends com.google.android.exoplayer2.MediaItem {
    protected MediaEntry(String uri) {
        super(uri);
    }

    public static MediaEntry fromUri(String uri) {
        return new MediaEntry(uri);
    }

    /** The name some screens give fromUri. */
    public static MediaEntry fromUrl(String url) {
        return fromUri(url);
    }
}
