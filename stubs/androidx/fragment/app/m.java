// Stand-in for the player builder's setTrackSelector step, inlined by the decompiler under this name.
package androidx.fragment.app;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.function.Supplier;

import util.Checks;

public class m {
    public static Supplier<DefaultTrackSelector> h(boolean notBuilt, DefaultTrackSelector trackSelector) {
        Checks.checkState(notBuilt);
        return () -> trackSelector;
    }
}
