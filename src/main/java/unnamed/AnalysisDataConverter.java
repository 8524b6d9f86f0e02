/*
 * Contract for turning an analysis data set into a savings overview state.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;

public interface AnalysisDataConverter {
    SavingsOverviewState convert(AnalysisDataSet analysisDataSet);
}
