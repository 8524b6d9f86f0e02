/*
 * Defines a source of analysis time series. fetchSeries does the main fetch and getSeries reads a
 * series for a time frame. getAdditionalSeries has no extras by default and order() gives a sort
 * rank.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;

import java.time.Instant;
import java.util.List;

import kotlin.collections.EmptyList;

public interface AnalysisSeriesProvider {
    /**
     * Bit 16 of i marks the gateway model as omitted. For example, i = 16 passes null, while i = 0
     * passes the given model. The String argument is always null.
     */
    static List fetchSeriesOrDefault$default(AnalysisSeriesProvider analysisSeriesProvider, AnalysisDataSet analysisDataSet, TimeFrame timeFrame, Instant instant, TimeConstraints timeConstraints, GatewayModel gatewayModel, int i) {
        return analysisSeriesProvider.fetchSeries(analysisDataSet, timeFrame, instant, timeConstraints, (i & 16) != 0 ? null : gatewayModel, (String) null);
    }

    List<AnalysisItem> fetchSeries(AnalysisDataSet analysisDataSet, TimeFrame timeFrame, Instant instant, TimeConstraints timeConstraints, GatewayModel gatewayModel, String str);

    List<AnalysisItem> getSeries(TimeFrame timeFrame, TimeConstraints timeConstraints);

    default List getAdditionalSeries(TimeFrame timeFrame, TimeConstraints timeConstraints, GatewayModel gatewayModel, String str) {
        // Implementations that supply no extra series inherit this empty list.
        return EmptyList.INSTANCE;
    }

    int order();
}
