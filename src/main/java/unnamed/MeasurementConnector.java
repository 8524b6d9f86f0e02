/*
 * BaseMeasurement subclass that is also a ClientProvider, handing its constructor's client object
 * to the superclass.
 */
package unnamed;

public final class MeasurementConnector extends BaseMeasurement implements ClientProvider {
    public MeasurementConnector() {
        super(null);
        throw null;
    }

    public MeasurementConnector(com.google.android.gms.internal.measurement.f client) {
        super(client);
    }
}
