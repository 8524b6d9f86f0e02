/*
 * MetricValidator that checks a wrapped performance metric message by combining boolean and count
 * accessors on it.
 */
package unnamed;

public final class PerfConfigSource extends MetricValidator {
    public final com.google.firebase.perf.v1.f config;

    public PerfConfigSource(com.google.firebase.perf.v1.f metric) {
        this.config = metric;
    }

    @Override
    public final boolean isValid() {
        com.google.firebase.perf.v1.f metric = this.config;
        // Valid only when H() holds and at least one of the three further conditions holds; H()
        // alone is not enough.
        return metric.H() && (metric.D() > 0 || metric.C() > 0 || (metric.G() && metric.F().C()));
    }
}
