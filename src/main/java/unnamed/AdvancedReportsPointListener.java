/*
 * Turns a chart point selection into a presenter call. The code looks up the first sample stored
 * for the selected value. Only when that sample's payload is a Date does the fragment's presenter
 * show the date together with the value.
 */
package unnamed;

import android.graphics.PointF;

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsFragment;

import java.util.Date;

public final class AdvancedReportsPointListener implements ChartTouchHandler.Listener {

    public final AdvancedReportsFragment fragment;

    public AdvancedReportsPointListener(AdvancedReportsFragment advancedReportsFragment) {
        this.fragment = advancedReportsFragment;
    }

    @Override
    public final void onPointSelected(TimeSeriesStore timeSeriesStore, Long selectedValue, PointF pointF) {
        AdvancedReportsFragment.Companion companion = AdvancedReportsFragment.Companion;

        // A null selected value leads to no presenter call at all.
        if (selectedValue != null) {
            ChartDataPoint chartDataPoint =
                    (ChartDataPoint) kotlin.collections.CollectionsKt.firstOrNull(timeSeriesStore.getSamples(selectedValue));

            Object object = null;
            if (chartDataPoint != null) {
                Object payload = chartDataPoint.payload;
                // An empty sample list, a null payload or a payload that is not a Date ends here
                // without a presenter call.
                if (payload instanceof Date) {
                    object = payload;
                }
            }

            Date date = (Date) object;
            if (date != null) {
                ((ReportAnalysisView) this.fragment.getPresenter())
                        .showSelectedPoint(date, selectedValue);
            }
        }
    }
}
