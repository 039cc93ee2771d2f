// Stand-in for ExoPlayer's ExoPlayer interface and its Builder under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

public interface VideoPlayer extends ExoPlayer {
    class Builder extends ExoPlayer.Builder {
        public Supplier<DefaultTrackSelector> loadControl;
        public boolean built;

        public Builder(Context context) {
            super(context);
        }
    }
}
