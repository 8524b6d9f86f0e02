package unnamed;

/**
 * Instances are usable only through the constructor that takes an f and hands it to the
 * superclass.
 */
public final class MeasurementEventBridge extends BaseMeasurement implements ClientProvider {
    // This constructor always fails before the superclass is initialized.
    public MeasurementEventBridge() {
        super(failConstruction());
    }

    public MeasurementEventBridge(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }

    private static com.google.android.gms.internal.measurement.f failConstruction() {
        throw null;
    }
}
