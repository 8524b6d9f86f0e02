/*
 * Passes the given f straight to BaseMeasurement; the no-argument constructor always ends by
 * throwing after its super call.
 */
package unnamed;

public final class MeasurementConfigWrapper extends BaseMeasurement implements ClientProvider {
    public MeasurementConfigWrapper() {
        super(null);
        if (true) {
            throw null;
        }
    }

    public MeasurementConfigWrapper(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }
}
