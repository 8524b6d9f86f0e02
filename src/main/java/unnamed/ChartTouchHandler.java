/*
 * Turns touches on a chart into a selected sample time and reports it to listeners together with a
 * view point. snapToNearest maps a touch x into data time and picks the nearest sample time from
 * the current statistics' series. onResult takes a new store, rebuilds those statistics and
 * preselects the latest time. Every report goes through notifyListeners with the shared
 * pointBuffer, so all listeners receive the same mutable PointF.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.view.GestureDetector;

import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.ChartViewportLayout;

import java.util.Iterator;
import java.util.LinkedList;

public final class ChartTouchHandler implements ResultCallback7 {

    public final ChartLayout chartLayout;

    public final ChartViewport viewport;

    /**
     * The latest store from onResult; while it is null, snapToNearest selects nothing and returns
     * false.
     */
    public TimeSeriesStore data;

    public final LinkedList<Listener> listeners;

    /**
     * The sample time last selected, or null when no sample matched.
     */
    public Long selectedX;

    public final GestureDetector gestureDetector;

    /**
     * Rebuilt by onResult for each new store. Its series is searched for the nearest time, and its
     * average gives the y of the selection point.
     */
    public SeriesStatistics state;

    /**
     * Reused for every report, so a listener that needs to keep a point must copy it.
     */
    public final PointF pointBuffer;

    /**
     * When true, sample times that have no samples are skipped while snapping.
     */
    public boolean snapToData;

    /**
     * Set while the chart is wider than its viewport; scrolling then moves the chart instead of
     * the selection.
     */
    public boolean hasExtraWidth;

    public ChartTouchHandler(ChartLayout chartLayout, ChartViewport viewport) {
        this.chartLayout = chartLayout;
        this.viewport = viewport;
        this.listeners = new LinkedList<>();
        this.gestureDetector = new GestureDetector(chartLayout.getContext(), new ScrollGestureListener(this));
        this.state = new SeriesStatistics();
        this.pointBuffer = new PointF();
        this.snapToData = true;
    }

    /** Selects the sample time closest to the touched x position and notifies the listeners. */
    public static final boolean snapToNearest(ChartTouchHandler handler, float x, float y) {
        ChartViewport viewport = handler.viewport;
        Long nearest = null;
        // The selection is cleared first, so it stays null when there is no data to search.
        handler.selectedX = null;
        PointF point = handler.pointBuffer;
        point.set(x, y);
        TimeSeriesStore data = handler.data;
        if (data != null) {
            ChartViewportLayout layout = viewport.viewportLayout;
            if (layout != null) {
                // Runs before wsRect and visibleRange are read below.
                viewport.updateLayout(layout);
            }

            float viewX = x + viewport.getViewOrigin(handler.chartLayout).x;
            RectF worldRect = viewport.wsRect;
            double left = worldRect.left;
            double right = worldRect.right;
            DataRect range = viewport.visibleRange;
            // Uses interpolateValue to map the offset x from the horizontal span of wsRect onto
            // the visible data range, then rounds to a whole time value.
            long target = kotlin.math.MathKt.roundToLong(MathUtils.interpolateValue(left, right, range.left, range.right, viewX));
            SeriesStatistics state = handler.state;
            boolean snapToData = handler.snapToData;
            TimeSeriesStore series = state.series;
            if (series != null) {
                Iterator<Long> iterator = series.getSampleTimes().iterator();
                long bestDistance = Long.MAX_VALUE;
                while (iterator.hasNext()) {
                    Long time = iterator.next();
                    if (snapToData && series.getSamples(time).isEmpty()) {
                        continue;
                    }

                    // A null entry among the sample times throws here.
                    time.getClass();
                    long distance = Math.abs(target - time.longValue());
                    // Ties keep the time met first, because only a strictly smaller distance
                    // replaces it. Example: target 100 with times 90 then 110 selects 90.
                    if (nearest == null || distance < bestDistance) {
                        nearest = time;
                        bestDistance = distance;
                    }
                }
            }

            // Listeners are notified even when no time qualified, with a null selection, and the
            // call still counts as handled.
            handler.selectedX = nearest;
            handler.notifyListeners(data, nearest, point);
            return true;
        }

        return false;
    }

    /**
     * Duplicates, judged by equals, are ignored, so each listener is called once per report in the
     * order it was added.
     */
    public final void addListener(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public final void onResult(TimeSeriesStore data) {
        this.data = data;
        state = new SeriesStatistics(data);
        TimeSeriesStore current = this.data;
        if (current != null) {
            Number latest = current.latestTime;
            if (latest != null) {
                long latestValue = latest.longValue();
                TimeSeriesStore store = this.data;
                // The latest time is preselected only if it is one of the store's sample times;
                // otherwise nothing is reported.
                if (store != null ? !store.getSampleTimes().contains(Long.valueOf(latestValue)) : true) {
                    latest = null;
                }
            }

            if (latest != null) {
                long latestValue = latest.longValue();
                this.selectedX = latestValue;
                float viewX = viewport.xToViewX(latestValue, chartLayout);
                // The y comes from the new statistics' average, not from the sample's own value.
                float viewY = viewport.yToViewY(chartLayout, state.average);
                pointBuffer.set(viewX, viewY);
                TimeSeriesStore store = this.data;
                if (store != null) {
                    this.notifyListeners(store, this.selectedX, pointBuffer);
                }
            }
        }
    }

    /**
     * Reports the given selection again: a selected sample time is placed at its x and the series
     * average's y; with no selection the listeners get the last reported point.
     */
    public final void updateSelection(TimeSeriesStore series, Long selected, SeriesStatistics selectionState) {
        if (selected != null) {
            float viewX = viewport.xToViewX(selected.longValue(), chartLayout);
            float viewY = viewport.yToViewY(chartLayout, selectionState.average);
            pointBuffer.set(viewX, viewY);
        }
        notifyListeners(series, selected, pointBuffer);
    }

    /**
     * Iterates the live list, so a listener must not add listeners during its callback or the
     * iterator throws ConcurrentModificationException.
     */
    public final void notifyListeners(TimeSeriesStore series, Long selected, PointF point) {
        Iterator<Listener> iterator = listeners.iterator();

        while (iterator.hasNext()) {
            Listener listener = iterator.next();
            listener.onPointSelected(series, selected, point);
        }
    }

    public interface Listener {
        void onPointSelected(TimeSeriesStore timeSeriesStore, Long pos, PointF point);
    }
}
