/*
 * Turns an index into a call of the two-argument action, passing the index and the element at that
 * position in items; an index out of range throws from get.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemAction implements Function1 {
    public final SectionListBuilder action;
    public final List items;

    public IndexedItemAction(SectionListBuilder action, List items) {
        this.action = action;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        final Object item = items.get(position);
        return action.invoke(Integer.valueOf(position), item);
    }
}
