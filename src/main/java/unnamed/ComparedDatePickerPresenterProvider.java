package unnamed;

import com.zenbetor.vicare.screen.analysis.comparison.wizard.compared.ComparisonWizardComparedPickerPresenter;
import javax.inject.Provider;

/**
 * Builds the ComparisonWizardComparedPickerPresenter from the providers
 * ComparisonComparedPickerFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class ComparedDatePickerPresenterProvider implements Provider<ComparisonWizardComparedPickerPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final int kind;

    public ComparedDatePickerPresenterProvider(Provider p0, Provider p1, Provider p2, Provider p3, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.kind = kind;
    }

    @Override
    public ComparisonWizardComparedPickerPresenter get() {
        switch (kind) {
            case 0:
                // ComparisonComparedPickerFragment.kt
                return new ComparisonWizardComparedPickerPresenter(
                    (TimeConstraintListener) p0.get(),
                    (Navigator) p1.get(),
                    (ReportAnalysisController) p2.get(),
                    (CalendarProvider) p3.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
