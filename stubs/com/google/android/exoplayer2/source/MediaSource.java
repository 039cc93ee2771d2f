// Stand-in for ExoPlayer's MediaSource: what a player prepares from.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.List;

/**
 * ExoPlayer's MediaSource has no method that returns tracks like this one.
 */
public interface MediaSource {
    /** Reads the stream's description and returns its video tracks. */
    List<Format> loadTracks() throws IOException;
}
