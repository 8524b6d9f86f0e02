/*
 * Collector that updates a shared list from InteractionEvent values: FocusEvent values are
 * appended, and DelegatingWrapper values remove their delegate.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ItemListCollector<T> implements ValueCollector {
    public final ArrayList items;

    /**
     * progressFragment is not stored; the list is kept by reference, so the caller sees each
     * change.
     */
    public ItemListCollector(ArrayList arrayList, ProgressFragment progressFragment) {
        this.items = arrayList;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        InteractionEvent interaction = (InteractionEvent) value;
        if (interaction instanceof FocusEvent) {
            this.items.add(interaction);
        } else if (interaction instanceof DelegatingWrapper) {
            // ArrayList.remove(Object) drops only the first equal element and does nothing if none
            // matches.
            this.items.remove(((DelegatingWrapper) interaction).delegate);
        }
        this.items.isEmpty();
        throw null;
    }
}
