/*
 * Provider that builds the compared-period picker presenter of the comparison wizard. get() pulls
 * one value from each of the four stored providers, casts it to the presenter's parameter type and
 * passes it to the constructor. The kind is fixed at construction, and only kind 0 builds
 * anything.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.comparison.wizard.compared.ComparisonWizardComparedPickerPresenter;
import javax.inject.Provider;

/**
 * Builds the ComparisonWizardComparedPickerPresenter from the providers
 * ComparisonComparedPickerFragment.kt hands it: each provider feeds the constructor parameter of
 * its type (a new presenter per call; callers scope it with DoubleCheck).
 */
public final class ComparedDatePickerPresenterProvider implements Provider<ComparisonWizardComparedPickerPresenter> {
    /**
     * Raw providers: nothing checks their element types until get() casts the values, so a
     * provider of the wrong type fails there with ClassCastException, not at construction.
     */
    public final Provider timeConstraintListenerProvider;
    public final Provider navigatorProvider;
    public final Provider reportAnalysisControllerProvider;
    public final Provider calendarProviderProvider;
    public final int kind;

    public ComparedDatePickerPresenterProvider(Provider timeConstraintListenerProvider, Provider navigatorProvider, Provider reportAnalysisControllerProvider, Provider calendarProviderProvider, int kind) {
        this.timeConstraintListenerProvider = timeConstraintListenerProvider;
        this.navigatorProvider = navigatorProvider;
        this.reportAnalysisControllerProvider = reportAnalysisControllerProvider;
        this.calendarProviderProvider = calendarProviderProvider;
        this.kind = kind;
    }

    @Override
    public ComparisonWizardComparedPickerPresenter get() {
        switch (kind) {
            // Java evaluates the arguments left to right, so the providers are queried in this
            // order: time constraint, navigator, report controller, calendar.
            case 0:
                // ComparisonComparedPickerFragment.kt
                return new ComparisonWizardComparedPickerPresenter(
                    (TimeConstraintListener) timeConstraintListenerProvider.get(),
                    (Navigator) navigatorProvider.get(),
                    (ReportAnalysisController) reportAnalysisControllerProvider.get(),
                    (CalendarProvider) calendarProviderProvider.get());
            default:
                // The error carries the kind, so kind 1, for example, throws AssertionError(1) on
                // every get() call.
                throw new AssertionError(kind);
        }
    }
}
