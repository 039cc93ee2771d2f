// Stand-in for ExoPlayer's ExoPlayer and its Builder under another name; BasePlayer does the work.
package engine;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

public interface StreamPlayer extends ExoPlayer, PlaybackControl {
    default void setPlaybackSpeed(PlaybackSpeed playbackSpeed) {
        setPlaybackParameters(playbackSpeed);
    }

    class Builder extends ExoPlayer.Builder {
        public Supplier<DefaultTrackSelector> trackPickerSupplier;
        public boolean built;

        public Builder(Context context) {
            super(context);
        }
    }
}
