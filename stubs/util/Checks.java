// Stand-in for a library's state check (ExoPlayer's Assertions.checkState).
package util;

public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
