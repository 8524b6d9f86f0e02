package unnamed;

import java.util.Map;

/**
 * Receives the performance-trace calls of Analytics: a trace is started under an event's name,
 * given attributes, stopped or discarded; global attributes go to every running trace.
 */
public interface TraceListener {
    void startTrace(String name, Map<String, String> attributes);

    void putTraceAttributes(String name, Map<String, String> attributes);

    void putGlobalAttribute(String key, String value);

    void stopTrace(String name);

    void discardTrace(String name);

    void clearTraces();

    void onStateChanged(boolean enabled);

    /**
     * Called by ConsentStatusHandler when the consent layer is about to be shown; no trace of its
     * own, so a listener that does not care keeps this no-op.
     */
    default void onShowConsentLayer() {
    }
}
