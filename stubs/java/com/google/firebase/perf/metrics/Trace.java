// Stand-in for the unserved Firebase Performance Monitoring library: only the members this app calls.
// It works locally: the trace keeps its attributes and times in memory and nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1L;
    private long durationMicros = -1L;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
        }
    }

    public void stop() {
        if (startNanos >= 0 && durationMicros < 0) {
            durationMicros = (System.nanoTime() - startNanos) / 1000L;
        }
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }
}
