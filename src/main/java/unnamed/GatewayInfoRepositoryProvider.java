package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class GatewayInfoRepositoryProvider implements Factory {
    public final Object component;
    public final int index;

    public GatewayInfoRepositoryProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // HeatingCircuitFragment.kt: feeds HeatingCircuitDetailsPresenterFactory() at
                // argument 5, which its get() casts to ToggleController
                return Preconditions.checkNotNullFromComponent(((InstallationGatewayProvider) component).getToggleController());
            default:
                throw new AssertionError(index);
        }
    }
}
