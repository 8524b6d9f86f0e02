/*
 * Singleton Guava Supplier whose get() always returns the one MeasurementFlags object made when
 * the instance was created, typed as BooleanFlags.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class MemoizedFlagsSupplier implements Supplier {
    public static final MemoizedFlagsSupplier INSTANCE = new MemoizedFlagsSupplier();
    public final Supplier supplier = Suppliers.ofInstance(new MeasurementFlags());

    @Override
    public final Object get() {
        return (BooleanFlags) supplier.get();
    }
}
