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
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final int kind;

    public DhwSavingSchedulePresenterFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.kind = kind;
    }

    @Override
    public DhwSavingsTimeProgramPresenter get() {
        switch (kind) {
            case 1:
                // DhwSavingScheduleFragment.kt
                return new DhwSavingsTimeProgramPresenter(
                    (ItemSelectionListener) p0.get(),
                    (InstallationModelManager) p1.get(),
                    (ConnectionManager) p2.get(),
                    (NavigationManager) p3.get(),
                    (WeekDayRowFactory) p4.get(),
                    (CalculatorState) p5.get(),
                    (FeatureFlagManager) p6.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
