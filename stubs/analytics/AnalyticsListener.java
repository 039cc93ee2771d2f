// Stand-in for ExoPlayer's AnalyticsListener: the three callbacks ChannelClickListener.invoke calls.
package analytics;

import media.MediaInfo;
import player.TrackFormat;

public interface AnalyticsListener {
    void onTrackFormat(EventTime eventTime, TrackFormat format);

    void onMediaInfo(EventTime eventTime, MediaInfo mediaInfo);

    void onError(EventTime eventTime, Exception error);

    class EventTime {
    }
}
