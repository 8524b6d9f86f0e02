/*
 * Turns an analysis data set into a savings overview state: Empty when the set has no summary or
 * the summary has no value for any of the five listed properties, otherwise HasValues. HasValues
 * carries the full data set, the summary, the property set and the automation total savings
 * property as a separate argument. The loop stops at the first property with a value, so the
 * property order only affects how soon it returns.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SavingsOverviewAnalysis implements AnalysisDataConverter {

    @Override
    public final SavingsOverviewState convert(AnalysisDataSet analysisData) {
        // The five properties are fixed here; adding one to this array lets its data alone produce
        // HasValues.
        Set properties = kotlin.collections.ArraysKt.toSet(new SavingsOverviewAnalysisProperty[]{SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings, SavingsOverviewAnalysisProperty.SavingsOverviewHeatingGeofencingSavings, SavingsOverviewAnalysisProperty.SavingsOverviewGeofencingAwayModeTotalDuration, SavingsOverviewAnalysisProperty.SavingsOverviewSensorsWindowOpenStateTotalNumber, SavingsOverviewAnalysisProperty.SavingsOverviewSensorsWindowOpenStateSavings});
        SavingsOverviewAnalysisProperty property = SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings;
        Object summary = analysisData.getSummary();
        SavingsOverviewState savingsOverviewState = SavingsOverviewState.Empty.INSTANCE;
        if (summary != null) {
            Iterable iterable = (Iterable) properties;
            // Values are shown as soon as at least one property has data
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    // The summary is cast to AnalysisData, so a summary of another type would
                    // throw ClassCastException.
                    if (((AnalysisData) summary).getValue((SavingsOverviewAnalysisProperty) it.next()) != null) {
                        return new SavingsOverviewState.HasValues(analysisData, (AnalysisData) summary, properties, property);
                    }
                }
            }
        }
        return savingsOverviewState;
    }
}
