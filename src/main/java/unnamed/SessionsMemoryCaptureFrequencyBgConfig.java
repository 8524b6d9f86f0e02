/*
 * Supplies the two string keys of a background memory capture frequency setting in milliseconds: a
 * short flag name and a fully qualified Firebase Performance key. The constructor passes 17 to
 * BinaryCodec.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyBgConfig extends BinaryCodec {
    public static SessionsMemoryCaptureFrequencyBgConfig INSTANCE;

    public SessionsMemoryCaptureFrequencyBgConfig() {
        super(17);
    }

    @Override // unnamed.BinaryCodec
    public final String getOptionalString() {
        return "sessions_memory_capture_frequency_bg_ms";
    }

    @Override // unnamed.BinaryCodec
    public final String getStringOrNull() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }
}
