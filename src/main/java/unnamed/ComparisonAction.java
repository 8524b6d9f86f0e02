/*
 * Kotlin callback that takes a ComparisonConfiguration and has the presenter run an action with
 * its selections. An actionType of 0 builds a ComparisonSelectionAction; any other value builds a
 * ComparisonConfigurationAction.
 */
package unnamed;

import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComparisonAction implements Function1 {
    public final int actionType;
    public final AdvancedReportsComparisonPresenter comparison;

    public ComparisonAction(AdvancedReportsComparisonPresenter comparison, int n) {
        this.actionType = n;
        this.comparison = comparison;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.actionType;
        AdvancedReportsComparisonPresenter advancedReportsComparisonPresenter = this.comparison;
        ComparisonConfiguration comparisonConfiguration = (ComparisonConfiguration)object;
        switch (n) {
            default: {
                // getClass throws NullPointerException on a null configuration before anything
                // reaches the presenter.
                comparisonConfiguration.getClass();
                advancedReportsComparisonPresenter.runWithSelections(
                        new ComparisonConfigurationAction(0, advancedReportsComparisonPresenter, comparisonConfiguration));
                break;
            }
            // Both branches wrap the same presenter and configuration with tag 0; only the wrapper
            // class differs.
            case 0: {
                comparisonConfiguration.getClass();
                advancedReportsComparisonPresenter.runWithSelections(
                        new ComparisonSelectionAction(0, advancedReportsComparisonPresenter, comparisonConfiguration));
            }
        }
        return Unit.INSTANCE;
    }
}
