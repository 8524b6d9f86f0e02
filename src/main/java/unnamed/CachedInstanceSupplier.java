/*
 * Shared Guava supplier that holds one CachedInstanceFactory, made when the class loads, and
 * returns it cast to CachedInstance on each get.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class CachedInstanceSupplier implements Supplier {
    public static final CachedInstanceSupplier INSTANCE = new CachedInstanceSupplier();
    public final Supplier supplier = Suppliers.ofInstance(new CachedInstanceFactory());

    @Override
    public final CachedInstance get() {
        return (CachedInstance) supplier.get();
    }
}
