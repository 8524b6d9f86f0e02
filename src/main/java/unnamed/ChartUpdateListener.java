/*
 * Schedules a fresh layout of the chart layout whenever its viewport changes.
 */
package unnamed;

import android.view.View;

import com.zenbetor.vicare.view.chart.ChartLayout;

public final class ChartUpdateListener implements ChartViewport.ChartEventListener {
    public final ChartLayout chartLayout;

    public ChartUpdateListener(ChartLayout chartLayout) {
        this.chartLayout = chartLayout;
    }

    @Override
    public final void onViewportChanged(ChartViewport chartEvent) {
        View view = this.chartLayout;
        // Re-layout is only scheduled when no layout pass is currently running.
        if (!view.isInLayout()) {
            // Posting defers requestLayout to a later message-queue turn instead of calling it
            // inside the viewport callback.
            view.post(view::requestLayout);
        }
    }
}
