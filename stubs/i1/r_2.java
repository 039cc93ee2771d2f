// Stand-in for ExoPlayer's ExoPlayer and its Builder under another name; com.google.android.exoplayer2.BasePlayer does the work.
package i1;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

public interface r_2 extends ExoPlayer, n1_2 {
    default void c(HlsMediaSource mediaSource) {
        setMediaSource(mediaSource);
    }

    default void e() {
        prepare();
    }

    default void i(boolean playWhenReady) {
        setPlayWhenReady(playWhenReady);
    }

    default void b(m1_2 playbackParameters) {
        setPlaybackParameters(playbackParameters);
    }

    default long Y() {
        return getCurrentPosition();
    }

    default void w(n1_2.d listener) {
        addListener(listener);
    }

    default void a() {
        release();
    }

    /** ExoPlayer.Builder under another name: `e` is its track selector supplier, `q` its built flag. */
    class b_2 extends ExoPlayer.Builder {
        public Supplier<DefaultTrackSelector> e = trackSelectorSupplier;
        public boolean q;

        public b_2(Context context) {
            super(context);
        }
    }
}
