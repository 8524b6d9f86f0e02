package unnamed;

import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter;
import javax.inject.Provider;

/**
 * Builds the ComparisonWizardReferencePickerPresenter from the providers
 * ComparisonReferencePickerFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class ThreeProviderFactory implements Provider<ComparisonWizardReferencePickerPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final int kind;

    public ThreeProviderFactory(Provider p0, Provider p1, Provider p2, int kind) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.kind = kind;
    }

    @Override
    public ComparisonWizardReferencePickerPresenter get() {
        switch (kind) {
            case 2:
                // ComparisonReferencePickerFragment.kt
                return new ComparisonWizardReferencePickerPresenter(
                    (ScheduleListener2) p0.get(),
                    (Navigator) p1.get(),
                    (ReportAnalysisController) p2.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
