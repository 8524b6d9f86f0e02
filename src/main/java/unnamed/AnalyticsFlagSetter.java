/*
 * Forwards single boolean flags to a wrapped measurement object of type k0 held in the inherited
 * instance field. Each of the seven setters calls ensureWritable first and only then casts
 * instance to k0 and passes the flag to one of its methods, so the same check-then-write order
 * holds for every flag.
 */
package unnamed;

public final class AnalyticsFlagSetter extends BaseMeasurement implements ClientProvider {

    public void setAdsEnabled(boolean z10) {
        ensureWritable();
        ((com.google.android.gms.internal.measurement.k0) this.instance).I(z10);
    }

    public void setAppOpenEnabled(boolean z10) {
        ensureWritable();
        ((com.google.android.gms.internal.measurement.k0) this.instance).J(z10);
    }

    public void setCrashReportingEnabled(boolean z10) {
        ensureWritable();
        ((com.google.android.gms.internal.measurement.k0) this.instance).H(z10);
    }

    public void setEventsEnabled(boolean z10) {
        ensureWritable();
        ((com.google.android.gms.internal.measurement.k0) this.instance).L(z10);
    }

    public void setLocationEnabled(boolean z10) {
        ensureWritable();
        ((com.google.android.gms.internal.measurement.k0) this.instance).K(z10);
    }

    public void setSessionEnabled(boolean z10) {
        ensureWritable();
        ((com.google.android.gms.internal.measurement.k0) this.instance).F(z10);
    }

    public void setUserIdEnabled(boolean z10) {
        ensureWritable();
        ((com.google.android.gms.internal.measurement.k0) this.instance).G(z10);
    }

    // Always throws; instances come from the other constructor.
    public AnalyticsFlagSetter() {
        super(null);
        if (true) {
            throw null;
        }
    }

    /**
     * The usable constructor: fVar goes to the base constructor. Every setter casts the inherited
     * instance to k0, so that field must hold a k0 before any setter runs.
     */
    public AnalyticsFlagSetter(com.google.android.gms.internal.measurement.f fVar) {
        super(fVar);
    }
}
