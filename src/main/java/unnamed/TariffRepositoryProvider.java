package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the tariff repository (the session store) of the tariff screens' component. The
 * factories that look a tariff up by id take it as their repository slot (MultiServiceProvider
 * kind 6, NetworkManagerProvider, DualProviderFactory, PresenterFactory4, ScreenModelFactory3 and
 * 4); the tariff fragments build it with kind 0.
 */
public final class TariffRepositoryProvider implements Factory<TariffRepository> {
    public final int kind;
    public final ServiceLocator3 locator;

    public TariffRepositoryProvider(ServiceLocator3 locator, int kind) {
        this.kind = kind;
        this.locator = locator;
    }

    @Override
    public final TariffRepository get() {
        // The component must supply a session store; a null one fails here, as in the other
        // component getters.
        return Preconditions.checkNotNullFromComponent(this.locator.getSessionStore());
    }
}
