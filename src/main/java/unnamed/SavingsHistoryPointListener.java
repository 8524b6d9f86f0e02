/*
 * On a chart point selection, takes the first sample stored at the touched time. If its payload is
 * a Date, that date and the raw timestamp are passed to the savings overview presenter's
 * setDateRange.
 */
package unnamed;

import android.graphics.PointF;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryFragment;

import java.util.Date;
import java.util.List;

public final class SavingsHistoryPointListener implements ChartTouchHandler.Listener {
    public final SavingsOverviewHistoryFragment fragment;

    public SavingsHistoryPointListener(SavingsOverviewHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPointSelected(TimeSeriesStore chartData, Long timestmap, PointF ignore) {
        chartData.getClass();
        ignore.getClass();

        if (timestmap != null) {
            List<ChartDataPoint> l = chartData.getSamples(timestmap.longValue());
            Date date = null;
            // Only the first sample is examined. When its payload is null or not a Date, nothing
            // is sent, even if a later sample holds a Date.
            ChartDataPoint chartDataPoint = kotlin.collections.CollectionsKt.firstOrNull(l);
            if (chartDataPoint != null) {
                Object obj = chartDataPoint.payload;
                date = obj instanceof Date ? (Date) obj : null;
            }

            if (date != null) {
                ((SavingsOverviewView) this.fragment.getPresenter()).setDateRange(date, timestmap);
            }
        }
    }
}
