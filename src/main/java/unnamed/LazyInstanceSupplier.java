/*
 * Guava Supplier singleton. Suppliers.ofInstance wraps one MeasurementFlags2 created with
 * INSTANCE, so every get returns that same object.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class LazyInstanceSupplier implements Supplier {
    public static final LazyInstanceSupplier INSTANCE;
    public final Supplier supplier;

    @Override
    public final Object get() {
        // The cast throws a ClassCastException unless that object is a SuppliedInstance.
        return (SuppliedInstance) this.supplier.get();
    }

    static {
        INSTANCE = new LazyInstanceSupplier();
    }

    public LazyInstanceSupplier() {
        this.supplier = Suppliers.ofInstance(new MeasurementFlags2());
    }
}
