package unnamed;

import com.google.common.base.Suppliers;

public final class CachedInstanceSupplier implements SessionRepository {
    public static final CachedInstanceSupplier INSTANCE = new CachedInstanceSupplier();
    /**
     * Wraps a CachedInstanceFactory with Suppliers.b; get casts the result to CachedInstance.
     */
    public final SessionRepository supplier = Suppliers.b(new CachedInstanceFactory());

    @Override
    public final CachedInstance get() {
        return (CachedInstance) supplier.get();
    }
}
