// Stand-in for ExoPlayer's ExoPlayer interface and its Builder under another name; com.google.android.exoplayer2.BasePlayer does the work.
package playback;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

public interface StreamPlayer extends ExoPlayer, PlayerControl, PlayerBase, BasePlayback {
    default void setSource(MediaSource mediaSource) {
        setMediaSource(mediaSource);
    }

    default void setSpeed(PlaybackParameters playbackParameters) {
        setPlaybackParameters(playbackParameters);
    }

    default void setSpeedParams(PlaybackParameters playbackParameters) {
        setPlaybackParameters(playbackParameters);
    }

    default void addCallback(PlayerControl.Callback callback) {
        addListener(callback);
    }

    class Builder extends ExoPlayer.Builder {
        public Supplier<DefaultTrackSelector> trackSelection;
        public boolean built;

        public Builder(Context context) {
            super(context);
        }

        @Override
        public StreamPlayer build() {
            return new StreamPlayerImpl(this);
        }
    }

    class Setup extends ExoPlayer.Builder {
        public Supplier<DefaultTrackSelector> selectorSupplier;
        public boolean built;

        public Setup(Context context) {
            super(context);
        }
    }
}
