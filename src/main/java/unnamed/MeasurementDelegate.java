/*
 * A BaseMeasurement that also acts as a ClientProvider. Only the constructor taking a source can
 * complete, and it hands that source to the base class.
 */
package unnamed;

public final class MeasurementDelegate extends BaseMeasurement implements ClientProvider {
    public MeasurementDelegate() {
        super(null);
        // Always fails with a NullPointerException
        throw null;
    }

    public MeasurementDelegate(com.google.android.gms.internal.measurement.f source) {
        super(source);
    }
}
