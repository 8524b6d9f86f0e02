package unnamed;

import com.google.firebase.perf.metrics.HttpMetric;

/**
 * Makes the performance-monitoring record of one HTTP request (HttpRequestFactory is the
 * implementation the app graph provides to its HTTP clients).
 */
public interface Environment2 {
    HttpMetric createRequest(String url, String method);
}
