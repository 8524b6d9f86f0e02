package unnamed;

/**
 * Passes the given measurement instance straight to BaseMeasurement.
 */
public final class FallbackTask extends BaseMeasurement implements ClientProvider {
    public FallbackTask(com.google.android.gms.internal.measurement.f instance) {
        super(instance);
    }

    // Always fails; an instance has to be passed in.
    public FallbackTask() {
        super(null);
        throw null;
    }
}
