/*
 * Takes a boxed Number index, unboxes it, calls items.get with it, and returns null.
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
    public Object invoke(Object index) {
        int it = ((Number) index).intValue();
        this.items.get(it);
        return null;
    }
}
