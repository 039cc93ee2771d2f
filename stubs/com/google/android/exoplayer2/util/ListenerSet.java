// Stand-in for ExoPlayer's ListenerSet: only its Event (ChannelClickListener and ChannelClickListener2 implement it).
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    public interface Event {
        /**
         * In ExoPlayer, Event is generic in the listener type.
         */
        void invoke(Object listener);
    }
}
