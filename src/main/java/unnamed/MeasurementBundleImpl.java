/*
 * Combines BaseMeasurement with ClientProvider, passing the measurement object straight to the
 * base constructor.
 */
package unnamed;

public final class MeasurementBundleImpl extends BaseMeasurement implements ClientProvider {
    public MeasurementBundleImpl(com.google.android.gms.internal.measurement.f measurement) {
        super(measurement);
    }
}
