/*
 * Supplies a ComparisonWizardReferencePickerPresenter built from three injected providers, with
 * kind choosing the construction. Each get call asks every provider once and returns a new
 * presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.comparison.wizard.reference.ComparisonWizardReferencePickerPresenter;
import javax.inject.Provider;

/**
 * Builds the ComparisonWizardReferencePickerPresenter from the providers
 * ComparisonReferencePickerFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class ThreeProviderFactory implements Provider<ComparisonWizardReferencePickerPresenter> {
    public final Provider scheduleListener2Provider;
    public final Provider navigatorProvider;
    public final Provider reportAnalysisControllerProvider;
    /**
     * Selects the construction in get; only 2 is handled.
     */
    public final int kind;

    public ThreeProviderFactory(Provider scheduleListener2Provider, Provider navigatorProvider, Provider reportAnalysisControllerProvider, int kind) {
        this.scheduleListener2Provider = scheduleListener2Provider;
        this.navigatorProvider = navigatorProvider;
        this.reportAnalysisControllerProvider = reportAnalysisControllerProvider;
        this.kind = kind;
    }

    @Override
    public ComparisonWizardReferencePickerPresenter get() {
        // Any kind other than 2 throws AssertionError carrying the kind, so a factory built with a
        // wrong kind fails on its first get, not at construction.
        switch (kind) {
            // The providers are raw, so a provider yielding another type fails with
            // ClassCastException at the cast.
            case 2:
                // ComparisonReferencePickerFragment.kt
                return new ComparisonWizardReferencePickerPresenter(
                    (ScheduleListener2) scheduleListener2Provider.get(),
                    (Navigator) navigatorProvider.get(),
                    (ReportAnalysisController) reportAnalysisControllerProvider.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
