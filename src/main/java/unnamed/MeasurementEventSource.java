package unnamed;

public final class MeasurementEventSource extends BaseMeasurement implements ClientProvider {
    /**
     * Calling this constructor ends in a NullPointerException from throw null.
     */
    public MeasurementEventSource() {
        super(unavailable());
    }

    /**
     * This is the only constructor that completes.
     */
    public MeasurementEventSource(com.google.android.gms.internal.measurement.f defaultInstance) {
        super(defaultInstance);
    }

    // The no-argument constructor always fails before the superclass is initialised.
    private static com.google.android.gms.internal.measurement.f unavailable() {
        throw null;
    }
}
