// Stand-in for the player builder's setTrackSelector step, inlined by the decompiler under this name.
package androidx.fragment.app;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import com.google.android.exoplayer2.util.Assertions;

import java.util.function.Supplier;

public class m {
    public static Supplier<DefaultTrackSelector> h(boolean notBuilt, DefaultTrackSelector trackSelector) {
        Assertions.checkState(notBuilt);
        return () -> trackSelector;
    }
}
