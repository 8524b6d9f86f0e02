package unnamed;

import java.util.ArrayList;

public final class ItemListSupplier implements SessionRepository {
    public final ArrayList items;

    /**
     * get() wraps this same list reference in a new ItemList on each call.
     */
    public ItemListSupplier(ArrayList items) {
        this.items = items;
    }

    @Override
    public final Object get() {
        // Touches the measurement class's static state before building the list.
        Object measurementState = com.google.android.gms.internal.measurement.f1.j;
        return new ItemList(this.items);
    }
}
