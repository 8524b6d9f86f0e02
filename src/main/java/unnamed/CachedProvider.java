package unnamed;

import dagger.internal.Factory;

/**
 * Each get builds a new CrashlyticsAnalyticsEngine. The delegate's value is only null-checked.
 */
public final class CachedProvider implements Factory {
    public final Factory<BrandProvider> delegate;

    public CachedProvider(InstanceFactory instanceFactory) {
        this.delegate = instanceFactory;
    }

    @Override
    public final Object get() {
        ((BrandProvider) this.delegate.get()).getClass();
        return new CrashlyticsAnalyticsEngine();
    }
}
