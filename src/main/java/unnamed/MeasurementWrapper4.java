/*
 * Thin subclass that passes a measurement object to MeasurementWrapperBase and declares itself a
 * ClientProvider.
 */
package unnamed;

public final class MeasurementWrapper4 extends MeasurementWrapperBase implements ClientProvider {
    public MeasurementWrapper4() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    public MeasurementWrapper4(com.google.android.gms.internal.measurement.f measurement) {
        super(measurement);
    }
}
