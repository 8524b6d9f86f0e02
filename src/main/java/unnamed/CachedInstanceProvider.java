package unnamed;

import dagger.internal.Factory;

/**
 * Wraps the lazily provided session component factory in a view model factory.
 */
public final class CachedInstanceProvider implements Factory {
    public final LazyProvider factory;

    public CachedInstanceProvider(LazyProvider lazyProvider) {
        this.factory = lazyProvider;
    }

    /**
     * Each call builds a new SessionViewModelFactory, fetching the factory through the lazy
     * provider every time.
     */
    @Override
    public final Object get() {
        SessionComponent.Factory factory = (SessionComponent.Factory) this.factory.get();
        return new SessionViewModelFactory(factory);
    }
}
