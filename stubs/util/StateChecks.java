// Stand-in for ExoPlayer's Assertions.checkState under another name; util.Checks does the work.
package util;

public final class StateChecks {
    public static void check(boolean expression) {
        Checks.checkState(expression);
    }
}
