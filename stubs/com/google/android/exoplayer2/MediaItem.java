// Stand-in for ExoPlayer's MediaItem: the address of one stream.
package com.google.android.exoplayer2;

public class MediaItem {
    public final String uri;

    protected MediaItem(String uri) {
        this.uri = uri;
    }

    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
