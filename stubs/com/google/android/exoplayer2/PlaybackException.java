// Stand-in for ExoPlayer's PlaybackException: why a stream could not be played.
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    /**
     * ExoPlayer's constructor also takes a message and an error code.
     */
    public PlaybackException(Throwable cause) {
        super(cause);
    }
}
