/*
 * On a chart point selection, looks up the samples stored at the touched time and takes the first
 * one with a non-null payload. If that payload is a Date, it is turned into an Instant and passed
 * to the owner's onTimeSelected callback. A null time, no samples or a non-Date payload ends
 * without a call.
 */
package unnamed;

import android.graphics.PointF;

import java.time.Instant;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChartPointInstantListener implements ChartTouchHandler.Listener {
    public final EnergyBalanceChartModel owner;

    public ChartPointInstantListener(EnergyBalanceChartModel data) {
        this.owner = data;
    }

    @Override
    public final void onPointSelected(TimeSeriesStore storage, Long time, PointF ignore) {
        // Both arguments are checked only for null; the touch position is not used after this.
        storage.getClass();
        ignore.getClass();
        if (time != null) {
            List<ChartDataPoint> samples = storage.getSamples(time.longValue());
            Date date = null;
            // first sample that carries a payload
            ChartDataPoint firstOrNull = null;
            Iterator<ChartDataPoint> iterator = samples.iterator();
            while (iterator.hasNext()) {
                ChartDataPoint sample = iterator.next();
                if (sample.payload != null) {
                    firstOrNull = sample;
                    break;
                }
            }
            Object payload = null;
            if (firstOrNull != null) {
                payload = firstOrNull.payload;
            }

            // The search stops at the first non-null payload, so a String payload there means no
            // call is made even if a later sample holds a Date.
            if (payload instanceof Date) {
                date = (Date) payload;
            }
            if (date != null) {
                Function1<Instant, Unit> onTimeSelected = this.owner.onTimeSelected;

                Instant instant = date.toInstant();
                onTimeSelected.invoke(instant);
            }
        }
    }
}
