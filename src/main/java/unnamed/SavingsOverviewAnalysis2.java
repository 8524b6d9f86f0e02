/*
 * Turns an analysis data set into a savings-overview state. The result is `Empty` when the summary
 * is missing or none of the seven heating savings properties has a value. Otherwise it is
 * `HasValues`, carrying the data set, the summary, the whole property set and the total-savings
 * property for the caller to display.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SavingsOverviewAnalysis2 implements AnalysisDataConverter {
    @Override
    public final SavingsOverviewState convert(AnalysisDataSet analysisDataSet) {
        analysisDataSet.getClass();

        SavingsOverviewAnalysisProperty.Companion.getClass();
        // The set is built fresh on each call and passed on as a whole. Its order only decides
        // which property is checked first, and that does not change the outcome.
        Set properties = kotlin.collections.ArraysKt.toSet(new SavingsOverviewAnalysisProperty[]{
                SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings,
                SavingsOverviewAnalysisProperty.SavingsOverviewHeatingHeatingCurveSavings,
                SavingsOverviewAnalysisProperty.SavingsOverviewHeatingScheduleSavings,
                SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTemperatureSavings,
                SavingsOverviewAnalysisProperty.SavingsOverviewHeatingDuration,
                SavingsOverviewAnalysisProperty.SavingsOverviewHeatingSavingsSrcTotal,
                SavingsOverviewAnalysisProperty.SavingsOverviewHeatingSavingsSrcDuration
        });
        // This property is passed on as the main figure whether or not it has a value of its own.
        SavingsOverviewAnalysisProperty savingsOverviewAnalysisProperty = SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings;
        properties.getClass();
        savingsOverviewAnalysisProperty.getClass();
        AnalysisData summary = analysisDataSet.getSummary();
        // A null summary gives `Empty` before any property is checked.
        if (summary != null) {
            if (!(properties instanceof Collection) || !((Collection) properties).isEmpty()) {
                Iterator it = properties.iterator();
                while (it.hasNext()) {
                    // One property with a value is enough to show the overview.
                    if (summary.getValue((SavingsOverviewAnalysisProperty) it.next()) != null) {
                        return new SavingsOverviewState.HasValues(analysisDataSet, summary, properties, savingsOverviewAnalysisProperty);
                    }
                }
            }
            return SavingsOverviewState.Empty.INSTANCE;
        }
        return SavingsOverviewState.Empty.INSTANCE;
    }
}
