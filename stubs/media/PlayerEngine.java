// Stand-in for ExoPlayer's ExoPlayer and its Builder under another name; BasePlayer does the work.
package media;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

public interface PlayerEngine extends ExoPlayer, PlayerApi {
    class Builder extends ExoPlayer.Builder {
        public Supplier<DefaultTrackSelector> bandwidthMeter;
        public boolean built;

        public Builder(Context context) {
            super(context);
        }
    }
}
