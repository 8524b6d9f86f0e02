/*
 * Supplies the two key strings for the Firebase Performance background session CPU capture
 * frequency setting, one for each lookup method, on top of a base flag built with 17.
 */
package unnamed;

public final class SessionCpuCaptureFrequencyBgConfig extends PerfConfigFlag {
     public static SessionCpuCaptureFrequencyBgConfig instance;

     public SessionCpuCaptureFrequencyBgConfig() {
         super(17);
     }

     @Override
     public final String getOptionalString() {
         return "sessions_cpu_capture_frequency_bg_ms";
     }

     @Override
     public final String getStringOrNull() {
         return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
     }
}
