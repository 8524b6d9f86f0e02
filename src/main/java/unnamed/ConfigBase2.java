/*
 * Adapts a measurement object into a BaseMeasurement that also serves as a ClientProvider; the
 * one-argument constructor passes it straight through.
 */
package unnamed;

public final class ConfigBase2 extends BaseMeasurement implements ClientProvider {

    // Not usable; always throws.
    public ConfigBase2() {
        super((com.google.android.gms.internal.measurement.f) null);
        throw null;
    }

    public ConfigBase2(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }
}
