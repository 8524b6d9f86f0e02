/*
 * Builds a DhwSavingsTimeProgramPresenter from seven providers, one per constructor parameter. The
 * int kind chosen at construction selects the build path, and only kind 1 is wired. Every get()
 * resolves all seven providers again and returns a new presenter.
 */
package unnamed;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

/**
 * Builds the DhwSavingsTimeProgramPresenter from the providers DhwSavingScheduleFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class DhwSavingSchedulePresenterFactory implements Provider<DhwSavingsTimeProgramPresenter> {
    public final Provider itemSelectionListenerProvider;
    public final Provider installationModelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider weekDayRowFactoryProvider;
    public final Provider calculatorStateProvider;
    public final Provider featureFlagManagerProvider;
    /**
     * Fixed at construction; it selects the branch in get, and any value other than 1 makes get
     * fail.
     */
    public final int kind;

    public DhwSavingSchedulePresenterFactory(Provider itemSelectionListenerProvider, Provider installationModelManagerProvider, Provider connectionManagerProvider, Provider navigationManagerProvider, Provider weekDayRowFactoryProvider, Provider calculatorStateProvider, Provider featureFlagManagerProvider, int kind) {
        this.itemSelectionListenerProvider = itemSelectionListenerProvider;
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.weekDayRowFactoryProvider = weekDayRowFactoryProvider;
        this.calculatorStateProvider = calculatorStateProvider;
        this.featureFlagManagerProvider = featureFlagManagerProvider;
        this.kind = kind;
    }

    @Override
    public DhwSavingsTimeProgramPresenter get() {
        switch (kind) {
            // The raw providers are cast at call time, so a provider of the wrong type fails here
            // with ClassCastException, not at construction.
            case 1:
                // DhwSavingScheduleFragment.kt
                return new DhwSavingsTimeProgramPresenter(
                    (ItemSelectionListener) itemSelectionListenerProvider.get(),
                    (InstallationModelManager) installationModelManagerProvider.get(),
                    (ConnectionManager) connectionManagerProvider.get(),
                    (NavigationManager) navigationManagerProvider.get(),
                    (WeekDayRowFactory) weekDayRowFactoryProvider.get(),
                    (CalculatorState) calculatorStateProvider.get(),
                    (FeatureFlagManager) featureFlagManagerProvider.get());
            default:
                // The AssertionError carries the unsupported kind value, e.g. 2, as its message.
                throw new AssertionError(kind);
        }
    }
}
