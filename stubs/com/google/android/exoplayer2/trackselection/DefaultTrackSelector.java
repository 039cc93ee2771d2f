// Stand-in for ExoPlayer's DefaultTrackSelector: the video tracks the player found and the one
// chosen (null: automatic).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

import com.google.android.exoplayer2.Format;

import java.util.List;

public class DefaultTrackSelector {
    private List<Format> tracks = List.of();
    private Format selectedTrack;

    public DefaultTrackSelector(Context context) {
    }

    /**
     * ExoPlayer's DefaultTrackSelector has none of these track methods; choices go through its
     * Parameters instead.
     */
    public void setTracks(List<Format> tracks) {
        this.tracks = List.copyOf(tracks);
        selectedTrack = null;
    }

    public List<Format> getTracks() {
        return tracks;
    }

    public void selectTrack(Format track) {
        selectedTrack = track;
    }

    public Format getSelectedTrack() {
        return selectedTrack;
    }
}
