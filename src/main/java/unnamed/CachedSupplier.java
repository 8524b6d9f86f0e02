/*
 * A process-wide singleton that holds one StatusFlagsSupplier object through Guava's
 * Suppliers.ofInstance, so every get() returns that same object cast to StatusFlags3.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CachedSupplier implements Supplier {

    public final Supplier supplier;
    public static final CachedSupplier instance = new CachedSupplier();

    public CachedSupplier() {
        this.supplier = Suppliers.ofInstance(new StatusFlagsSupplier());
    }

    public static void preload() {
        ((StatusFlags3) instance.supplier.get()).getClass();
    }

    @Override
    public final Object get() {
        return (StatusFlags3) supplier.get();
    }
}
