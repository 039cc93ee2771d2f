// Stand-in for ExoPlayer's MediaItem under another name; com.google.android.exoplayer2.MediaItem does the work.
package player;

public class StreamItem extends com.google.android.exoplayer2.MediaItem {
    private StreamItem(String uri) {
        super(uri);
    }

    public static StreamItem fromUri(String uri) {
        return new StreamItem(uri);
    }
}
