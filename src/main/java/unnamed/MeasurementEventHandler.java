/*
 * Passes the given measurement client to BaseMeasurement and adds nothing of its own.
 */
package unnamed;

public final class MeasurementEventHandler extends BaseMeasurement implements ClientProvider
{
    public MeasurementEventHandler(com.google.android.gms.internal.measurement.f client) {
        super(client);
    }
}
