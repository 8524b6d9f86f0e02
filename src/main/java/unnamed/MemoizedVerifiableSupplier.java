package unnamed;

import com.google.common.base.Suppliers;

/**
 * Single shared instance whose get delegates to a supplier built from a VerifiableFactory.
 */
public final class MemoizedVerifiableSupplier implements SessionRepository {

    public static final MemoizedVerifiableSupplier instance = new MemoizedVerifiableSupplier();
    public final SessionRepository supplier = Suppliers.b(new VerifiableFactory());

    @Override
    public final Object get() {
        // Throws ClassCastException if the supplier yields a non-Verifiable.
        return (Verifiable) supplier.get();
    }
}
