/*
 * Wraps a measurement configuration of type f as a BaseMeasurement that also serves as a
 * ClientProvider. The configuration is handed over through the one-argument constructor.
 */
package unnamed;

public final class ApiClientWrapper extends BaseMeasurement implements ClientProvider {
    public ApiClientWrapper() {
        super(unsupportedConfiguration());
    }

    public ApiClientWrapper(com.google.android.gms.internal.measurement.f configuration) {
        super(configuration);
    }

    // The no-argument constructor always fails before the superclass runs.
    private static com.google.android.gms.internal.measurement.f unsupportedConfiguration() {
        throw null;
    }
}
