package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the InstallationRepository of the component it is given. The index is the position of
 * that binding in the caller's component (AdvancedReportsHistoryScreen.kt,
 * DailyBlocksScheduleFragment.kt, DhwCirculationSettingsFragment.kt, DhwHysteresisFragment.kt,
 * E3ConnectionCheckFragment.kt, E3EnableAccessPointFragment.kt, FinanceAnalysisFragment.kt,
 * HeatingCircuitSettingsFragment.kt, TariffSummaryFragment.kt,
 * WiFiSetupConnectS2ManuallyFragment.kt); every position these callers pass is the
 * InstallationRepository, so get() asks the component for it whatever its kind (a fresh lookup on
 * every call, nothing cached).
 */
public final class InstallationRepositoryProvider implements Factory {
    public final Object component;
    public final int index;

    public InstallationRepositoryProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof AppServices) {
            return Preconditions.checkNotNullFromComponent(((AppServices) component).getInstallationRepository());
        }
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getInstallationRepository());
        }
        if (component instanceof ScreenViewModel2) {
            return Preconditions.checkNotNullFromComponent(((ScreenViewModel2) component).getInstallationRepository());
        }
        throw new AssertionError(component);
    }
}
