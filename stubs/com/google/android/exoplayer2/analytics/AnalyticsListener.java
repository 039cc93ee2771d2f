// Stand-in for ExoPlayer's AnalyticsListener: the three callbacks ChannelClickListener.invoke calls.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;

public interface AnalyticsListener {
    /**
     * Abstract here; in ExoPlayer, every AnalyticsListener method has an empty default body.
     */
    void onTrackFormat(EventTime eventTime, Format format);

    void onMediaInfo(EventTime eventTime, MediaMetadata mediaInfo);

    void onError(EventTime eventTime, Exception error);

    class EventTime {
    }
}
