package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class ComponentSourceProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentSourceProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 4:
                // ConsumptionPercentageFragment.kt: feeds MappedProvider(.., 1), which builds the
                // GatewayDeviceQuery from a InstallationRepository
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
            case 16:
                // InvitationDetailFragment.kt: feeds MappedProvider(.., 9), which builds the
                // ResourceWrapper from a Resources
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            case 23:
                // WeatherHistoryFragment.kt: feeds DelegatingProvider(.., 4) (= ProviderFactory24's default), which
                // builds the WeatherDateFormatter from a Context
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getContext());
            default:
                throw new AssertionError(index);
        }
    }
}
