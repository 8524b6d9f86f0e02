/*
 * Wraps the object given to BaseMeasurement and reads a string from it by casting instance to
 * com.google.android.gms.internal.measurement.b0 and calling w().
 */
package unnamed;

public final class MeasurementWrapper extends BaseMeasurement implements ClientProvider {
    public MeasurementWrapper(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }

    public final String getMeasurementValue() {
        return ((com.google.android.gms.internal.measurement.b0) this.instance).w();
    }

    // Not meant to be used: always throws.
    public MeasurementWrapper() {
        super(null);
        throw null;
    }
}
