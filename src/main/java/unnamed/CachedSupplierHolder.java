/*
 * Supplies a ServiceAvailability computed once per holder: Guava's memoize runs the
 * ServiceAvailabilitySupplier on the first get and returns that same result afterwards; INSTANCE
 * is the shared holder.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/**
 * 持有一个ServiceAvailability供应商
 */
public final class CachedSupplierHolder implements Supplier {
    public static final CachedSupplierHolder INSTANCE = new CachedSupplierHolder();

    public final Supplier supplier;

    public CachedSupplierHolder() {
        ServiceAvailabilitySupplier delegate = new ServiceAvailabilitySupplier();
        this.supplier = Suppliers.memoize(delegate);
    }

    @Override
    public final Object get() {
        return (ServiceAvailability) this.supplier.get();
    }
}
