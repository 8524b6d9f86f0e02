package unnamed;

import android.util.Log;

import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Running traces are kept in one static map keyed by name, and every method here shares it.
 */
public final class FirebaseTraceRecorder implements TraceListener {
   public static final FirebaseTraceRecorder instance = new FirebaseTraceRecorder();
   public static final FirebasePerformanceController firebasePerformance;
   public static final HashMap<String, Trace> traces;

   static {
      firebasePerformance = AppContextHolder2.getInstance().get(FirebasePerformanceController.class);
      traces = new HashMap<>();
   }

   @Override
   public final void stopTrace(String name) {
      HashMap<String, Trace> traces = FirebaseTraceRecorder.traces;
      Trace trace = traces.get(name);
      if (trace != null) {
         trace.stop();
      }

      // The name is removed even when no trace was found.
      traces.remove(name);
   }

   /**
    * This touches only traces already in the map, so traces started later do not get the
    * attribute.
    */
   @Override
   public final void putGlobalAttribute(String key, String value) {
      for (Map.Entry<String, Trace> entry : traces.entrySet()) {
         Trace trace = entry.getValue();
         // An empty value removes the key instead of storing an empty string; every attribute loop
         // in this class follows the same rule.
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

   /**
    * The entry is dropped without calling stop on it.
    */
   @Override
   public final void discardTrace(String name) {
      traces.remove(name);
   }

   @Override
   public final void clearTraces() {
      traces.clear();
   }

   @Override
   public final void startTrace(String name, Map<String, String> attributes) {
      Trace trace = new Trace(name, EmptyAttributes.instance, new MiscHelpers(), TransportClock.getInstance(), GaugeManager.getInstance());
      for (Map.Entry<String, String> entry : attributes.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         if (value.length() > 0) {
            trace.putAttribute(key, value);
         } else {
            trace.removeAttribute(key);
         }
      }

      // Attributes are set before start, and the map entry replaces any earlier trace with the
      // same name.
      trace.start();
      traces.put(name, trace);
   }

   @Override
   public final void onStateChanged(boolean enabled) {
      FirebasePerformanceController performance = FirebaseTraceRecorder.firebasePerformance;
      Boolean enabledValue = enabled;
      synchronized (performance) {
         try {
            // Without an initialized app context the call returns and changes nothing.
            AppContextHolder2.getInstance();
         } catch (IllegalStateException e) {
            return;
         }

         // Once collection is permanently disabled, nothing is stored and only that state is
         // logged.
         if (!performance.configResolver.isPermanentlyDisabled()) {
            PerfConfigResolver configResolver = performance.configResolver;
            if (!configResolver.isPermanentlyDisabled()) {
               CollectionEnabledConfig.getInstance();
               configResolver.deviceCache.setValue("isEnabled", Boolean.TRUE.equals(enabledValue));
            }

            // The in-memory flag is set after the cached value, and the log line follows the new
            // value.
            performance.collectionEnabled = enabledValue;
            if (Boolean.TRUE.equals(enabledValue)) {
               PerfLogger logger = FirebasePerformanceController.logger;
               if (logger.logcatEnabled) {
                  Log.i("FirebasePerformance", "Firebase Performance is Enabled");
               }
            } else if (Boolean.FALSE.equals(performance.collectionEnabled)) {
               PerfLogger logger = FirebasePerformanceController.logger;
               if (logger.logcatEnabled) {
                  Log.i("FirebasePerformance", "Firebase Performance is Disabled");
               }
            }

            return;
         }

         PerfLogger logger = FirebasePerformanceController.logger;
         if (logger.logcatEnabled) {
            Log.i("FirebasePerformance", "Firebase Performance is permanently disabled");
         }
      }
   }
}
