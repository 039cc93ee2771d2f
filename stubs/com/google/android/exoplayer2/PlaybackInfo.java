// Stand-in for ExoPlayer's internal PlaybackInfo: only its trackGroups field is named (ChannelClickListener.invoke).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class PlaybackInfo {
    public TrackGroupArray trackGroups;
}
