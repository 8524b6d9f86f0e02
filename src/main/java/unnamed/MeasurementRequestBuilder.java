/*
 * Hands its source straight to BaseMeasurement and adds no behaviour of its own beyond declaring
 * ClientProvider.
 */
package unnamed;

public final class MeasurementRequestBuilder extends BaseMeasurement implements ClientProvider {
    public MeasurementRequestBuilder(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }

    // Construction without a source always fails.
    public MeasurementRequestBuilder() {
        super((com.google.android.gms.internal.measurement.f) null);
        throw null;
    }
}
