/*
 * A function that looks up the element at a numeric index in a list and always returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor2 implements Function1 {
    public final List items;

    public ListItemAccessor2(final List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(final Object index) {
        int position = ((Number)index).intValue();
        // The element is discarded, but the lookup still throws for an index outside the list.
        this.items.get(position);
        return null;
    }
}
