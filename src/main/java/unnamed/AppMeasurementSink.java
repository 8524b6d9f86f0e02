/*
 * Forwards event lists to a measurement delegate built from the service passed to the constructor.
 */
package unnamed;

import java.util.ArrayList;

public final class AppMeasurementSink extends BaseMeasurement implements ClientProvider {
    public AppMeasurementSink() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public AppMeasurementSink(com.google.android.gms.internal.measurement.f measurementService) {
        super(measurementService);
    }

    public final void setEvents(ArrayList content) {
        // Initialization is ensured before the delegate is cast and called.
        ensureInitialized();
        ((com.google.android.gms.internal.measurement.n0) delegate).z(content);
    }
}
