// Stand-in for ExoPlayer's internal PlaybackInfo: only its trackGroups field is named (ChannelClickListener.invoke).
package player;

import com.google.android.exoplayer2.source.TrackGroupArray;

public class PlaybackInfo {
    public TrackGroupArray trackGroups;
}
