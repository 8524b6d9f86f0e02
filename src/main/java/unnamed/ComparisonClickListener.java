/*
 * Reacts to a point picked on the comparison chart by narrowing the analysis presenter's time
 * range. It takes the first sample stored at the picked timestamp. When that sample's value is a
 * Date, it passes the date and the timestamp to setTimeRange; in every other case nothing changes.
 */
package unnamed;

import android.graphics.PointF;

import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonFragment;

import java.util.Date;

public final class ComparisonClickListener implements ChartTouchHandler.Listener {
    public final AdvancedReportsComparisonFragment fragment;

    public ComparisonClickListener(AdvancedReportsComparisonFragment advancedReportsComparisonFragment) {
        this.fragment = advancedReportsComparisonFragment;
    }

    @Override
    public final void onPointSelected(TimeSeriesStore timeSeriesStore, Long timestamp, PointF pointF) {
        int marker = AdvancedReportsComparisonFragment.INIT_MARKER;
        // With a null timestamp there is nothing to look up, so the method returns without
        // touching the presenter.
        if (timestamp != null) {
            // firstOrNull yields null for an empty sample list, which then takes the same path as
            // a non-Date value.
            ChartDataPoint chartDataPoint = kotlin.collections.CollectionsKt.firstOrNull(timeSeriesStore.getSamples(timestamp));
            Object obj = chartDataPoint != null ? chartDataPoint.value : null;
            Date date = obj instanceof Date ? (Date) obj : null;
            if (date != null) {
                ((AnalysisView) this.fragment.getPresenter()).setTimeRange(date, timestamp);
                return;
            }
            return;
        }
    }
}
