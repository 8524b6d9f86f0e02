/*
 * Measurement options built from a Google measurement source that is passed straight to
 * BaseMeasurement.
 */
package unnamed;

public final class MeasurementOptionsImpl extends BaseMeasurement implements ClientProvider {
    public MeasurementOptionsImpl(com.google.android.gms.internal.measurement.f source) {
        super(source);
    }

    // Always fails before the base constructor runs.
    public MeasurementOptionsImpl() {
        super(rejectConstruction());
    }

    /**
     * throw null raises NullPointerException, so this helper never returns.
     */
    private static com.google.android.gms.internal.measurement.f rejectConstruction() {
        throw null;
    }
}
