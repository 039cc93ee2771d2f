// Stand-in for ExoPlayer's MediaItem under another name; com.google.android.exoplayer2.MediaItem does the work.
package playback;

public class MediaItem extends com.google.android.exoplayer2.MediaItem {
    protected MediaItem(String uri) {
        super(uri);
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
