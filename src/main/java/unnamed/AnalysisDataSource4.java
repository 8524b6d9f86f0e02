/*
 * Declares a source of analysis data with two operations: aggregating two collections for a given
 * time zone into a mapped Single, and querying a data set for a resolution and a date range.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.time.ZoneId;
import java.util.Collection;

public interface AnalysisDataSource4 extends AnalysisDataSourceBase {
    io.reactivex.internal.operators.single.SingleMap aggregate(Collection collection, Collection collection2, ZoneId zoneId);

    io.reactivex.Single<AnalysisDataSet> query(Collection collection, Resolution resolution, LocalDateRange localDateRange);
}
