// Stand-in for a collections helper (a listOf of one element).
package collections;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
