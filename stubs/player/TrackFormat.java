// Stand-in for ExoPlayer's Format under another name: a listener parameter type only (ChannelClickListener.invoke).
package player;

import com.google.android.exoplayer2.Format;

public class TrackFormat extends Format {
    public TrackFormat(int bitrate, int width, int height) {
        super(bitrate, width, height);
    }
}
