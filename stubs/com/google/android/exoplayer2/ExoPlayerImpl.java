// Stand-in for ExoPlayer's ExoPlayerImpl: only its eventFlags is read (ChannelClickListener.invoke).
package com.google.android.exoplayer2;

public interface ExoPlayerImpl extends ExoPlayer {
    /**
     * Always 0 here; in ExoPlayer, ExoPlayerImpl is a class, not an interface.
     */
    int eventFlags = 0;
}
