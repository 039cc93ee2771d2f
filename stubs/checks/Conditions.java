// Stand-in for ExoPlayer's Assertions.checkState under another name; util.Checks does the work.
package checks;

import util.Checks;

public final class Conditions {
    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }
}
