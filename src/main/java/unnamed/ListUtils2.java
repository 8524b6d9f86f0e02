package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ListUtils2 {

    /**
     * Returns an immutable list containing the given elements, in order.
     *
     * @param values the elements to be contained in the list.
     * @return an immutable list.
     */
    @Deprecated
    public static <T> List<T> immutableListOf(T... values) {
        // Zero and one elements use the shared empty and singleton lists. Larger inputs wrap the
        // varargs array without copying it, so later writes to a passed-in array show through the
        // list.
        switch (values.length) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(values[0]);
            default:
                return Collections.unmodifiableList(Arrays.asList(values));
        }
    }
}
