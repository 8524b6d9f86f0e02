/*
 * A provider that fetches screen dependencies from the wrapped provider on every get call and
 * returns their dashboard tiles after a null check.
 */
package unnamed;

import javax.inject.Provider;

public final class RepositoryProvider implements Provider {
    public final Provider<ScreenDependencies> provider;

    public RepositoryProvider(ServiceLocator3.ServiceLocatorDefaults defaults, InstanceFactory dependenciesProvider) {
        provider = dependenciesProvider;
    }

    @Override
    public final Object get() {
        ScreenDependencies dependencies = provider.get();
        // Throws NullPointerException when the wrapped provider yields null.
        dependencies.getClass();
        TariffManager tiles = dependencies.getDashboardTiles();
        Preconditions5.checkNotNull(tiles);
        return tiles;
    }
}
