// Stand-in for ExoPlayer's ExoPlayer interface and its Builder; BasePlayer does the work.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.util.Assertions;

import java.util.function.Supplier;

public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);

    class Builder {
        public Supplier<DefaultTrackSelector> trackSelectorSupplier;
        public boolean buildCalled;

        public Builder(Context context) {
            // Unlike ExoPlayer's builder, which also uses the context for renderers and other
            // components, this one uses it only for the default track selector.
            trackSelectorSupplier = () -> new DefaultTrackSelector(context);
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            Assertions.checkState(!buildCalled);
            trackSelectorSupplier = () -> trackSelector;
            return this;
        }

        public ExoPlayer build() {
            Assertions.checkState(!buildCalled);
            buildCalled = true;
            return new BasePlayer(trackSelectorSupplier);
        }
    }
}
