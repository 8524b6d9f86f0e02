/*
 * Dagger factory that passes through the TariffManager from the wrapped factory. It fails with
 * NullPointerException at getClass instead of returning null, and the companion argument is not
 * stored.
 */
package unnamed;

import dagger.internal.Factory;

public final class NonNullProviderWrapper implements Factory {

    public final Factory<TariffManager> delegate;

    public NonNullProviderWrapper(ScreenDependencies.Companion companion, Factory<TariffManager> provider2) {
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        TariffManager tariffManager = this.delegate.get();
        tariffManager.getClass();
        return tariffManager;
    }
}
