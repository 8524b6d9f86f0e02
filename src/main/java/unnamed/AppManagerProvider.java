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
            case 3:
                // DhwCirculationSettingsFragment.kt: argument 5 of DhwCirculationPresenterFactory; the
                // first-commit builder of that presenter (ProviderFactory case 2) casts it to
                // FeatureFlagManager
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getFeatureFlagManager());
            case 4:
                // DhwHysteresisFragment.kt: feeds DhwHysteresisViewModelFactory(kind 0) at argument
                // 5, which its get() case 0 casts to InstallationRepository
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
            case 2:
                // BurnerDiagnosticFragment.kt: argument 2 of BurnerDiagnosticPresenter_Factory =
                // BurnerDiagnosticViewModel(.., ConnectionManager ..)
            case 7:
                // ElectricityConsumptionHistoryFragment.kt: feeds HistoryScreenProvider() at
                // argument 3, which its get() casts to ConnectionManager; FinanceAnalysisFragment.kt
                // (argument 2 of FinanceAnalysisPresenterFactory) and DailyBlocksScheduleFragment.kt
                // (argument 3 of DailyBlocksPresenterFactory) cast it to ConnectionManager too
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getConnectionManager());
            case 10:
                // HeatingCircuitSettingsFragment.kt: argument 4 of HeatingCircuitPresenterFactory =
                // HeatingCircuitSettingsPresenter(.., NavigationManager navigator ..)
            case 16:
                // OperatingModeChangeFragment.kt: argument 6 of OperatingModeChangePresenterFactory
                // = OperatingModePresenter(.., NavigationManager ..); DhwCirculationSettingsFragment.kt:
                // argument 4 of DhwCirculationPresenterFactory (ProviderFactory case 2 reads a
                // NavigationManager there); EventHistoryFragment.kt: argument 2 of
                // NewsFeedPresenterFactory = NewsFeedPresenter(.., NavigationManager ..)
            case 23:
                // ConsentlessWriter.kt: argument 4 of MultiSourceFactory (its CurrentLimitPresenter
                // case) = CurrentLimitPresenter(.., NavigationManager ..)
                return Preconditions.checkNotNullFromComponent(((AppServices) component).getNavigationManager());
            default:
                throw new AssertionError(index);
        }
    }
}
