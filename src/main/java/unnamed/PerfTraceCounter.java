/*
 * A BinaryCodec subclass, constructed with the argument 17, that supplies a fixed Firebase
 * Performance trace-event key string. instance is a static slot for a shared object.
 */
package unnamed;

public final class PerfTraceCounter extends BinaryCodec {
    public static PerfTraceCounter instance;

    public PerfTraceCounter() {
        super(17);
    }

    @Override
    public final String getStringOrNull() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
