/*
 * Shared supplier that always returns the same DeepLinkReferrerFlags object, created once with the
 * instance and cast to FlagProvider.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class MemoizedFlagSupplier implements Supplier {
    public static final MemoizedFlagSupplier instance = new MemoizedFlagSupplier();
    public final Supplier memoizedSupplier = Suppliers.ofInstance(new DeepLinkReferrerFlags());

    @Override
    public final Object get() {
        return (FlagProvider) this.memoizedSupplier.get();
    }
}
