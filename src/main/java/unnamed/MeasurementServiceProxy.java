/*
 * Passes the given measurement instance to BaseMeasurement and adds the ClientProvider type.
 */
package unnamed;

public final class MeasurementServiceProxy extends BaseMeasurement implements ClientProvider {

    public MeasurementServiceProxy(com.google.android.gms.internal.measurement.f measurement) {
        super(measurement);
    }
}
