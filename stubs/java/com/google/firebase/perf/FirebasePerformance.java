// Stand-in for the unserved Firebase Performance Monitoring library: only the members this app calls.
// It works locally: metrics are kept in memory and nothing is sent anywhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();
    private boolean collectionEnabled = true;

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }

    public synchronized void setPerformanceCollectionEnabled(boolean enable) {
        this.collectionEnabled = enable;
    }
}
