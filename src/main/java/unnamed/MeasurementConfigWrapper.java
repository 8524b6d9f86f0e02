package unnamed;

public final class MeasurementConfigWrapper extends BaseMeasurement implements ClientProvider {
    public MeasurementConfigWrapper() {
        if (true) {
            throw null;
        }
        super(null);
    }

    /**
     * Hands fVar straight to the BaseMeasurement constructor.
     */
    public MeasurementConfigWrapper(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }
}
