/*
 * Supplies a new, empty WeakHashMap on every call; no map is shared between calls.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.function.Supplier;

public final class WeakHashMapSupplier implements Supplier {
    @Override
    public final Object get() {
        return new WeakHashMap();
    }
}
