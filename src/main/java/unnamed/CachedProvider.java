package unnamed;

/**
 * Each get builds a new CrashlyticsAnalyticsEngine. The delegate's value is only null-checked.
 */
public final class CachedProvider implements Provider2 {
    public final Provider2<BrandProvider> delegate;

    public CachedProvider(InstanceFactory instanceFactory) {
        this.delegate = instanceFactory;
    }

    @Override
    public final Object get() {
        ((BrandProvider) this.delegate.get()).getClass();
        return new CrashlyticsAnalyticsEngine();
    }
}
