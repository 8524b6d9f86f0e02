/*
 * Wraps a measurement source by passing it to the base measurement class, adding no behaviour of
 * its own.
 */
package unnamed;

public final class MeasurementEventWrapper extends BaseMeasurement implements MeasurementElement
{
    public MeasurementEventWrapper(final com.google.android.gms.internal.measurement.f source) {
        super(source);
    }
}
