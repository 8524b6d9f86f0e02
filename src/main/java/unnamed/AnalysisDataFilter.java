/*
 * Adapts a Kotlin one-argument function to analysis data sets. Each call either passes the set to
 * the backend client's filter, along with the captured date range, resolution, item list and
 * display flags, or returns it as it is. The three AtomicBooleans are shared holders read on every
 * call, so a change made elsewhere takes effect on the next invocation.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;

import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Applies the date range, resolution, items and options (totals, averages) to the analysis data set.
 * Only if enabled; otherwise the data set is returned unchanged.
 */
public final class AnalysisDataFilter implements Function1 {

    public final AtomicBoolean enabled;
    public final DemoBackendClient analysis;
    public final LocalDateRange dateRange;
    public final Resolution resolution;
    public final List items;
    public final AtomicBoolean showTotals;
    public final AtomicBoolean showAverages;

    public AnalysisDataFilter(AtomicBoolean enabled, DemoBackendClient analysis, LocalDateRange dateRange, Resolution resolution, List items, AtomicBoolean showTotals, AtomicBoolean showAverages) {
        this.enabled = enabled;
        this.analysis = analysis;
        this.dateRange = dateRange;
        this.resolution = resolution;
        this.items = items;
        this.showTotals = showTotals;
        this.showAverages = showAverages;
    }

    @Override
    public final Object invoke(Object o) {
        AnalysisDataSet value = (AnalysisDataSet) o;
        Object data;
        if (this.enabled.get()) {
            LocalDate date = dateRange.getStart();
            LocalDate toInclusive = dateRange.getEnd();
            // The totals and averages flags are read now, not at construction, and the middle
            // option is always true. The end of the range is passed as an inclusive bound.
            data = analysis.filterAnalysisData(value, date, toInclusive, resolution, items, new DemoAdjustAnalysisDataOptions(showTotals.get(), true, showAverages.get()));
        } else {
            data = value;
        }
        return data;
    }
}
