// Stand-in for ExoPlayer's Assertions.checkState under another name; util.Checks does the work.
package r2;

import util.Checks;

public final class a_2 {
    public static void e(boolean expression) {
        Checks.checkState(expression);
    }
}
