/*
 * Passes a measurement message straight to the MeasurementBuilderBase constructor and adds no
 * behaviour of its own.
 */
package unnamed;

public final class MeasurementEventProcessor extends MeasurementBuilderBase implements MeasurementBuilderContract {

    // Always throws.
    public MeasurementEventProcessor() {
        super(null);
        throw null;
    }

    public MeasurementEventProcessor(com.google.android.gms.internal.measurement.f message) {
        super(message);
    }
}
