package unnamed;

import dagger.internal.Factory;

/**
 * Wraps the provided session component factory in the cache of the sessions' backend components.
 */
public final class CachedInstanceProvider implements Factory {
    public final Factory factory;

    public CachedInstanceProvider(Factory provider) {
        this.factory = provider;
    }

    /**
     * Each call builds a new SessionComponentCache, fetching the factory through the provider
     * every time.
     */
    @Override
    public final Object get() {
        SessionViewModelFactory.Factory factory = (SessionViewModelFactory.Factory) this.factory.get();
        return new SessionComponentCache(factory);
    }
}
