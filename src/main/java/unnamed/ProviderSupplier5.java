/*
 * Dagger factory that, on each get, reads the screen dependencies from an instance factory and
 * returns their user settings repository after a null check.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderSupplier5 implements Factory {
    public final InstanceFactory sourceHolder;

    public ProviderSupplier5(ServiceLocator3.ServiceLocatorDefaults serviceLocatorDefaults, InstanceFactory instanceFactory) {
        this.sourceHolder = instanceFactory;
    }

    @Override
    public final Object get() {
        ScreenDependencies screenDependencies = (ScreenDependencies) this.sourceHolder.instance;
        screenDependencies.getClass();
        TariffRepository userSettings = screenDependencies.getUserSettings();
        // A null repository fails here instead of entering the injection graph.
        Preconditions5.checkNotNull(userSettings);
        return userSettings;
    }
}
