/*
 * Shared singleton supplier that always returns the one BooleanFlagProvider created with the
 * instance, typed as Availability.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class SupplierHolder implements Supplier {
    public static final SupplierHolder INSTANCE = new SupplierHolder();
    public final Supplier supplier = Suppliers.ofInstance(new BooleanFlagProvider());

    @Override
    public final Object get() {
        return (Availability) this.supplier.get();
    }
}
