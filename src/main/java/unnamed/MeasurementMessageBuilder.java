/*
 * Wraps a measurement message by handing it to BaseMeasurement; the no-argument constructor always
 * throws, so only the message constructor produces an instance.
 */
package unnamed;

public final class MeasurementMessageBuilder extends BaseMeasurement implements ClientProvider {
    public MeasurementMessageBuilder() {
        super(null);
        throw null;
    }

    public MeasurementMessageBuilder(com.google.android.gms.internal.measurement.f message) {
        super(message);
    }
}
