/*
 * Adapts a measurement instance into a ClientProvider through BaseMeasurement.
 */
package unnamed;

public final class MeasurementWrapper3 extends BaseMeasurement implements ClientProvider {
    public MeasurementWrapper3(com.google.android.gms.internal.measurement.f measurement) {
        super(measurement);
    }
}
