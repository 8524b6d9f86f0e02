/*
 * Shared singleton supplier: one VerifiableFactory is created together with the instance, and
 * every get returns that same object cast to Verifiable.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class MemoizedVerifiableSupplier implements Supplier {

    public static final MemoizedVerifiableSupplier instance = new MemoizedVerifiableSupplier();
    public final Supplier supplier = Suppliers.ofInstance(new VerifiableFactory());

    @Override
    public final Object get() {
        return (Verifiable) supplier.get();
    }
}
