// Stand-in for the unserved Firebase Performance Monitoring library: only the members this app calls.
// It works locally: the metric keeps its values in memory and nothing is sent anywhere.
package com.google.firebase.perf.metrics;

public class HttpMetric {
    private final String url;
    private final String httpMethod;
    private int httpResponseCode;
    private long requestPayloadSize = -1L;
    private long responsePayloadSize = -1L;
    private long startNanos = -1L;
    private long durationMicros = -1L;
    private boolean stopped;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void setHttpResponseCode(int responseCode) {
        this.httpResponseCode = responseCode;
    }

    public void setRequestPayloadSize(long bytes) {
        this.requestPayloadSize = bytes;
    }

    public void setResponsePayloadSize(long bytes) {
        this.responsePayloadSize = bytes;
    }

    public void start() {
        this.startNanos = System.nanoTime();
    }

    /** Ends the measurement; a metric that was never started or is already stopped keeps its values. */
    public void stop() {
        if (this.stopped || this.startNanos < 0L) {
            return;
        }
        this.durationMicros = (System.nanoTime() - this.startNanos) / 1000L;
        this.stopped = true;
    }
}
