// Stand-in for ExoPlayer's Assertions under another name; util.Checks does the work.
package util;

public final class Preconditions {
    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }
}
