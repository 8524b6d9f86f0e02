/*
 * Fans analytics traces out to every registered TraceListener, naming each trace by its event
 * type's reported trace name. trackEventWithParams and trackEventWithGlobals start traces,
 * trackEvents attaches the global parameters and then stops them, and endEvents discards them.
 * globalParameters is shared static state: it is merged into started traces and grown by
 * putGlobalParameter, which also forwards each new pair to the listeners.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.jvm.JvmStatic;

public final class Analytics {
    /**
     * Starts empty, so every tracking call does nothing until a set is assigned.
     */
    public static Set<? extends TraceListener> listeners = EmptySet.INSTANCE;
    public static Map<String, String> globalParameters = kotlin.collections.MapsKt.emptyMap();

    @JvmStatic
    public static final void trackEventWithParams(AnalyticsEvent analyticsEvent, Map<String, String> map) {
        // These getClass calls act as null checks, throwing NullPointerException before any
        // listener runs.
        analyticsEvent.getClass();
        map.getClass();
        for (TraceListener traceListener : listeners) {
            // On a key clash the global value wins: map {a=1} with globals {a=2} sends a=2.
            traceListener.startTrace(analyticsEvent.type.getReportedTraceName(), kotlin.collections.MapsKt.plus(map, globalParameters));
        }
    }

    @JvmStatic
    public static final void trackEvents(AnalyticsEvent... analyticsEventArr) {
        for (AnalyticsEvent analyticsEvent : analyticsEventArr) {
            for (TraceListener traceListener : listeners) {
                // Attributes are put before stopTrace so they are attached to the trace as it
                // ends.
                traceListener.putTraceAttributes(analyticsEvent.type.getReportedTraceName(), globalParameters);
                traceListener.stopTrace(analyticsEvent.type.getReportedTraceName());
            }
        }
    }

    @JvmStatic
    public static final void trackEventWithGlobals(AnalyticsEvent... analyticsEventArr) {
        for (AnalyticsEvent analyticsEvent : analyticsEventArr) {
            for (TraceListener traceListener : listeners) {
                traceListener.startTrace(analyticsEvent.type.getReportedTraceName(), globalParameters);
            }
        }
    }

    @JvmStatic
    public static final void endEvents(AnalyticsEvent... analyticsEventArr) {
        for (AnalyticsEvent analyticsEvent : analyticsEventArr) {
            for (TraceListener traceListener : listeners) {
                traceListener.discardTrace(analyticsEvent.type.getReportedTraceName());
            }
        }
    }

    public static void putGlobalParameter(String key, String value) {
        // plus returns a new map and the field is reassigned; an existing key gets the new value.
        globalParameters = kotlin.collections.MapsKt.plus(globalParameters, new Pair<>(key, value));
        for (TraceListener traceListener : listeners) {
            traceListener.putGlobalAttribute(key, value);
        }
    }
}
