package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppManagerProvider implements Factory {
    public final Object component;
    public final int index;

    public AppManagerProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 4:
                // DhwHysteresisFragment.kt: feeds DhwHysteresisViewModelFactory(kind 0) at argument
                // 5, which its get() case 0 casts to InstallationRepository
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
            case 7:
                // ElectricityConsumptionHistoryFragment.kt: feeds HistoryScreenProvider() at
                // argument 3, which its get() casts to ConnectionManager
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            case 16:
                // OperatingModeChangeFragment.kt: argument 6 of OperatingModeChangePresenterFactory
                // = OperatingModePresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            default:
                throw new AssertionError(index);
        }
    }
}
