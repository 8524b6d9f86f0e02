package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Switching provider over the component it is given: get() asks the component for the dependency of
 * the index fixed at construction (a fresh lookup on every call, nothing cached). Indices that no
 * caller is known to need are not wired and fail like Dagger's switching providers.
 */
public final class AppRepositoryProvider implements Factory {
    public final Object component;
    public final int index;

    public AppRepositoryProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // DailyBlocksScheduleFragment.kt: argument 4 of DailyBlocksPresenterFactory =
                // DailyBlocksPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            case 4:
                // DhwCirculationSettingsFragment.kt: argument 3 of DhwCirculationPresenterFactory =
                // DhwCirculationSchedulePresenter(.., ConnectionManager ..) (ProviderFactory case 2, the
                // first-commit builder of that presenter, casts this slot (a ServiceProvider12) to
                // ConnectionManager; ServiceProvider12 case 4 is a ConnectionManager too)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            case 5:
                // DhwHysteresisFragment.kt: feeds DhwHysteresisViewModelFactory(kind 0) at argument
                // 2, which its get() case 0 casts to FeatureFlagManager
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getFeatureFlagManager());
            case 7:
                // FeedbackFragment.kt: argument 2 of ManagerFactory3 (kind 1) =
                // ServiceContactManagerImpl(.., InstallationRepository ..) (its gateway and
                // installation ids and the active installation)
            case 10:
                // OperatingModeChangeFragment.kt: feeds RepositoryWrapperProvider(.., 1) (MappedProvider
                // index 1), the GatewayDeviceQuery of ModeSectionFactory, built from an
                // InstallationRepository
            case 9:
                // HeatingCircuitSettingsFragment.kt: feeds RepositoryUseCaseProvider(.., 1), the
                // presenter's GatewayDeviceQuery, which is built from an InstallationRepository
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
            case 14:
                // VehicleChargingStationDetailsFragment.kt: feeds RepositoryQueryFactory(.., 3),
                // which builds the MoreCountFormatter from a Resources
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getResources());
            default:
                throw new AssertionError(index);
        }
    }
}
