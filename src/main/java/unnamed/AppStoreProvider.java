package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppStoreProvider implements Factory {
    public final Object component;
    public final int index;

    public AppStoreProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 5:
                // DhwHysteresisFragment.kt: feeds DhwHysteresisViewModelFactory(kind 0) at argument
                // 8, which its get() case 0 casts to Resources
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            case 15:
                // VehicleChargingStationDetailsFragment.kt: feeds StoreUseCaseFactory(.., 11)
                // (ProviderFactory46), which builds the presenter's BusAddressCommands from a
                // ResourceStrings2
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResourceStrings());
            default:
                throw new AssertionError(index);
        }
    }
}
