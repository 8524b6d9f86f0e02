/*
 * Singleton supplier of a FlagSet that FlagSetSupplier builds once and Guava's memoize then
 * caches.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class FlagSetProvider implements Supplier {
    public static final FlagSetProvider INSTANCE = new FlagSetProvider();

    public final Supplier supplier = Suppliers.memoize(new FlagSetSupplier());

    /**
     * Forces the memoized load, so later get calls return the cached set.
     */
    public static void ensureLoaded() {
        INSTANCE.get().getClass();
    }

    @Override
    public final FlagSet get() {
        return (FlagSet) supplier.get();
    }
}
