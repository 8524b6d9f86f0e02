/*
 * Names one setting under two keys, a qualified one and a short snake_case one, on a BinaryCodec
 * base built with 17.
 */
package unnamed;

public final class SessionsCpuCaptureFrequencyConfig extends BinaryCodec {
    public static SessionsCpuCaptureFrequencyConfig instance;

    public SessionsCpuCaptureFrequencyConfig() {
        super(17);
    }

    @Override
    public final String getStringOrNull() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getOptionalString() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
