/*
 * Read-only view over a performance metric message. It offers a has/get pair for each of the
 * trace, network request and session parts.
 */
package unnamed;

import com.google.firebase.perf.v1.NetworkRequestMetric;

public interface NetworkMetricView extends MessageLiteSupplier {
    boolean hasTrace();

    com.google.firebase.perf.v1.f getTraceInfo();

    boolean hasNetwork();

    NetworkRequestMetric getMetric();

    boolean hasSession();

    com.google.firebase.perf.v1.i getSession();
}
