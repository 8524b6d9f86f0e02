/*
 * Adds the ClientProvider interface to BaseMeasurement. The message constructor passes its
 * argument straight to the superclass and adds no state.
 */
package unnamed;

public final class MeasurementServiceDelegate extends BaseMeasurement implements ClientProvider {
    public MeasurementServiceDelegate() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public MeasurementServiceDelegate(com.google.android.gms.internal.measurement.f message) {
        super(message);
    }
}
