package unnamed;

import com.google.common.base.Suppliers;

/**
 * One shared INSTANCE. get() returns the wrapped supplier's value cast to BooleanFlags.
 */
public final class MemoizedFlagsSupplier implements SessionRepository {
    public static final MemoizedFlagsSupplier INSTANCE = new MemoizedFlagsSupplier();
    public final SessionRepository supplier = Suppliers.b(new MeasurementFlags());

    @Override
    public final Object get() {
        return (BooleanFlags) supplier.get();
    }
}
