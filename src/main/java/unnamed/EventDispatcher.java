/*
 * Relays measurement events to one dispose call. On each event it checks the filters in the
 * registry's listener list against the event's payload, and disposes target when a filter accepts
 * it.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher implements MeasurementEventSink {
    public final DeviceSyncState registry;
    public final Releasable2 target;

    public EventDispatcher(DeviceSyncState deviceSyncState, Releasable2 releasable2) {
        Objects.requireNonNull(deviceSyncState);
        this.registry = deviceSyncState;
        this.target = releasable2;
    }

    @Override
    public final void onEvent(com.google.android.gms.internal.measurement.v1 event) {
        boolean notified = false;
        for (EventFilter eventFilter : (CopyOnWriteArrayList<EventFilter>) this.registry.listeners) {
            // The notified flag limits dispose to one call per event, but accepts still runs on
            // every filter in the list.
            if (eventFilter.accepts((MeasurementPayload) event.w()) && !notified) {
                this.target.dispose();
                notified = true;
            }
        }
    }
}
