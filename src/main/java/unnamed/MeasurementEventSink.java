/*
 * Builder-style holder that writes int values into a wrapped measurement instance. Each setter
 * calls copyOnWrite before it casts the instance and writes to it.
 */
package unnamed;

public final class MeasurementEventSink extends BaseMeasurement implements ClientProvider {
    // Not meant to be called: always fails
    public MeasurementEventSink() {
        super(null);
        throw new NullPointerException();
    }

    public final void setEngagementLevel(int i) {
        copyOnWrite();
        ((com.google.android.gms.internal.measurement.m0) this.instance).z(i);
    }

    public final void setConsentLevel(int i) {
        copyOnWrite();
        ((com.google.android.gms.internal.measurement.m0) this.instance).A(i);
    }

    /**
     * The usable constructor; it hands the given instance to the base class.
     */
    public MeasurementEventSink(com.google.android.gms.internal.measurement.f f) {
        super(f);
    }
}
