/*
 * Sets up a manual HTTP metric for one URL and method, starting from the given timer. When the
 * global perf config reports the feature off, it logs the URL and marks the wrapper disabled
 * instead of failing.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentHashMap;

public final class HttpMetricWrapper {
    public static final PerfLogger LOGGER = PerfLogger.getInstance();
    /**
     * Concurrent map, empty after construction.
     */
    public final ConcurrentHashMap attributes;
    public final RequestMetricBuilder builder;
    public boolean disabledByFeature = false;
    public boolean disabled;
    public final Timer startTimer;

    public HttpMetricWrapper(String str, String str2, EmptyAttributes emptyAttributes, Timer timer) {
        this.disabled = false;
        this.attributes = new ConcurrentHashMap();
        this.startTimer = timer;
        RequestMetricBuilder metricBuilder = new RequestMetricBuilder(emptyAttributes);
        metricBuilder.setUrl(str);
        metricBuilder.setHttpMethod(str2);
        this.builder = metricBuilder;
        this.builder.manual = true;
        if (!ConfigHolder8.getInstance().isEnabled()) {
            PerfLogger perfLogger = LOGGER;
            Object[] objArr = {str};
            perfLogger.logInfo("HttpMetric feature is disabled. URL %s", objArr);
            // The builder is still created, so every field is set even while disabled.
            this.disabled = true;
        }
    }
}
