/*
 * Narrows a Number of any type to int, reads that element from the captured list and returns null.
 * List.get throws IndexOutOfBoundsException for an index outside the list.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ListItemGetter implements Function1 {
    public final /* synthetic */ List items;

    public /* synthetic */ ListItemGetter(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int idx = ((Number) index).intValue();
        this.items.get(idx);
        return null;
    }
}
