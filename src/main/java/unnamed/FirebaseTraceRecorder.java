/*
 * Records Firebase Performance traces by name for the trace-listener interface. A single static
 * map holds the live traces: `startTrace` creates a trace, applies attributes, starts it and
 * stores it, and `stopTrace` stops it and removes it. Discarding or clearing only drops map
 * entries, without stopping the traces. Everywhere, an empty attribute value removes that key
 * instead of setting it.
 */
package unnamed;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseTraceRecorder implements TraceListener {
   public static final FirebaseTraceRecorder instance = new FirebaseTraceRecorder();
   public static final FirebasePerformance firebasePerformance;
   /**
    * Holds only traces started and not yet stopped, discarded or cleared; the same map serves
    * every caller.
    */
   public static final HashMap<String, Trace> traces;

   static {
      firebasePerformance = FirebasePerformance.getInstance();
      traces = new HashMap<>();
   }

   @Override
   public final void stopTrace(String name) {
      HashMap<String, Trace> traces = FirebaseTraceRecorder.traces;
      Trace trace = traces.get(name);
      if (trace != null) {
         trace.stop();
      }

      // The name is removed even when no trace was stored under it.
      traces.remove(name);
   }

   @Override
   public final void putGlobalAttribute(String key, String value) {
      // Applies to every live trace; traces started later do not receive this attribute.
      for (Map.Entry<String, Trace> entry : traces.entrySet()) {
         Trace trace = entry.getValue();
         if (value.length() > 0) {
            trace.putAttribute(key, value);
         } else {
            trace.removeAttribute(key);
         }
      }
   }

   @Override
   public final void putTraceAttributes(String name, Map<String, String> attributes) {
      Trace trace = traces.get(name);
      // An unknown or already stopped name is ignored.
      if (trace != null) {
         for (Map.Entry<String, String> entry : attributes.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value.length() > 0) {
               trace.putAttribute(key, value);
            } else {
               trace.removeAttribute(key);
            }
         }
      }
   }

   @Override
   public final void discardTrace(String name) {
      // Drops the trace without stopping it.
      traces.remove(name);
   }

   @Override
   public final void clearTraces() {
      traces.clear();
   }

   @Override
   public final void startTrace(String name, Map<String, String> attributes) {
      Trace trace = firebasePerformance.newTrace(name);
      for (Map.Entry<String, String> entry : attributes.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         if (value.length() > 0) {
            trace.putAttribute(key, value);
         } else {
            trace.removeAttribute(key);
         }
      }

      trace.start();
      // Starting a name that is already stored replaces the map entry with the new trace.
      traces.put(name, trace);
   }

   @Override
   public final void onStateChanged(boolean enabled) {
      // The library's own switch: it stores the flag for later launches (unless collection is
      // permanently disabled) and logs the new state.
      FirebaseTraceRecorder.firebasePerformance.setPerformanceCollectionEnabled(enabled);
   }
}
