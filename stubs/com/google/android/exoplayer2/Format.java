// Stand-in for ExoPlayer's Format: one video track of a stream.
package com.google.android.exoplayer2;

public class Format {
    /** Bits per second, or -1 when the playlist does not say. */
    public final int bitrate;
    /** Pixels, or -1 when the playlist does not say. */
    public final int width;
    public final int height;

    /**
     * ExoPlayer builds a Format through Format.Builder instead of a public constructor like this.
     */
    public Format(int bitrate, int width, int height) {
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }
}
