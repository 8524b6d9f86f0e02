package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;

import java.util.Iterator;
import java.util.Set;

/**
 * The DHW tab's converter of the savings overview details page (ConfigProvider builds it for
 * SavingsOverviewRedesginedDetailsScreen.Tab.DHW), written like its heating and automation
 * neighbours SavingsOverviewAnalysis2 and SavingsOverviewAnalysis. Its properties are the three of
 * SavingsOverviewDetailsDataChartConfig.DhwDetails, with DHW total savings as the initial one.
 */
public final class SavingsOverviewAnalyzer implements AnalysisDataConverter {

    @Override
    public final SavingsOverviewState convert(AnalysisDataSet analysisDataSet) {
        Set<SavingsOverviewAnalysisProperty> properties = kotlin.collections.ArraysKt.toSet(new SavingsOverviewAnalysisProperty[]{
                SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings,
                SavingsOverviewAnalysisProperty.SavingsOverviewDhwTemperatureSavings,
                SavingsOverviewAnalysisProperty.SavingsOverviewDhwScheduleSavings
        });
        SavingsOverviewAnalysisProperty property = SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings;
        AnalysisData summary = analysisDataSet.getSummary();
        // No summary, or a summary without any of these values, gives Empty.
        if (summary != null) {
            Iterator<SavingsOverviewAnalysisProperty> it = properties.iterator();
            while (it.hasNext()) {
                if (summary.getValue(it.next()) != null) {
                    return new SavingsOverviewState.HasValues(analysisDataSet, summary, properties, property);
                }
            }
        }
        return SavingsOverviewState.Empty.INSTANCE;
    }
}
