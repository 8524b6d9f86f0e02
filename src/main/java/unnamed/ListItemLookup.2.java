/*
 * Reads the list element at the given index and returns null. List.get throws
 * IndexOutOfBoundsException for an index outside the list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemLookup implements Function1 {
    public final List items;

    public ListItemLookup(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        items.get(i);

        return null;
    }
}
