/*
 * Groups a list of events with a list of metrics, keeping the references it is given.
 */
package unnamed;

import java.util.List;

public final class TelemetryBatch {
    public final List<ProtoEvent> events;
    public final List<ProtoMetric> metrics;

    public TelemetryBatch(List<ProtoEvent> events, List<ProtoMetric> metrics) {
        this.events = events;
        this.metrics = metrics;
    }
}
