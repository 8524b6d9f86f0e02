/*
 * Feeds a list of series items into a time-series store in order: data items become chart data
 * points, and gaps add samples by their sample id.
 */
package unnamed;

import java.util.List;

public final class EventDispatch {
    public static final void dispatchEvents(TimeSeriesStore store, List<? extends SeriesItem> items) {
        items.getClass();
        for (SeriesItem item : items) {
            if (item instanceof SeriesItem.Data) {
                SeriesItem.Data data = (SeriesItem.Data) item;
                store.addEntry(new ChartDataPoint(data.getValue(), data.getSampleId(), data.getSeriesName(), data.getTag()));
            } else {
                if (!(item instanceof SeriesItem.Gap)) {
                    ErrorReporter.throwNoWhenBranchMatched();
                    // An unknown item kind is reported and the method returns, so the remaining
                    // items are not added.
                    return;
                }
                store.addSamples(((SeriesItem.Gap) item).getSampleId());
            }
        }
    }
}
