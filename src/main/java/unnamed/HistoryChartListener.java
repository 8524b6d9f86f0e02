/*
 * Passes chart touches on to the history screen. When a point at an x value is selected, it scans
 * the samples stored at that x and sends the first one whose payload is a Date to the fragment's
 * presenter, together with the x value.
 */
package unnamed;

import android.graphics.PointF;

import com.zenbetor.vicare.screen.energy.BaseHistoryFragment;

import java.util.Date;

public final class HistoryChartListener implements ChartTouchHandler.Listener {
    public final BaseHistoryFragment fragment;

    public HistoryChartListener(BaseHistoryFragment baseHistoryFragment) {
        this.fragment = baseHistoryFragment;
    }

    @Override
    public final void onPointSelected(TimeSeriesStore timeSeriesStore, Long selectedX, PointF pointF) {
        int flags = BaseHistoryFragment.classFlags;
        // Null store or point throws a NullPointerException before the samples are read.
        timeSeriesStore.getClass();
        pointF.getClass();
        // Samples without a Date payload are skipped. If no sample has one, nothing is reported.
        for (ChartDataPoint point : timeSeriesStore.getSamples(selectedX)) {
            if (point.payload instanceof Date) {
                ((HistoryPresenter) this.fragment.getPresenter()).onDateSelected((Date) point.payload, selectedX);
                // Only the first Date sample is forwarded.
                return;
            }
        }
    }
}
