// Stand-in for ExoPlayer's ExoPlayerImpl under another name: only its eventFlags is read (ChannelClickListener.invoke).
package player;

import com.google.android.exoplayer2.ExoPlayer;

public interface PlayerImpl extends ExoPlayer {
    int eventFlags = 0;
}
