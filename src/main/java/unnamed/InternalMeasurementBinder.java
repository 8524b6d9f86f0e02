/*
 * Passes its constructor argument to BaseMeasurement and adds nothing beyond implementing
 * ClientProvider.
 */
package unnamed;

public final class InternalMeasurementBinder extends BaseMeasurement implements ClientProvider {
    public InternalMeasurementBinder(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }
}
