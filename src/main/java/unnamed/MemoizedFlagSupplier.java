package unnamed;

import com.google.common.base.Suppliers;

public final class MemoizedFlagSupplier implements SessionRepository {
    /**
     * Shared instance. get() returns the inner supplier's result cast to FlagProvider.
     */
    public static final MemoizedFlagSupplier instance = new MemoizedFlagSupplier();
    public final SessionRepository memoizedSupplier = Suppliers.b(new DeepLinkReferrerFlags());

    @Override
    public final Object get() {
        return (FlagProvider) this.memoizedSupplier.get();
    }
}
