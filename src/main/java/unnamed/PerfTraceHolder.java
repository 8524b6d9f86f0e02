/*
 * Keeps a trace name, a lazily supplied ChannelFactory and a mutable trace builder that stays null
 * until assigned; the logger is one shared instance.
 */
package unnamed;

public final class PerfTraceHolder {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public ResultListener2<com.google.firebase.perf.v1.g> traceBuilder;
    public final String traceName;
    public final LazyValue<ChannelFactory> eventSource;

    public PerfTraceHolder(LazyValue<ChannelFactory> perfEventSource, String traceName) {
        this.traceName = traceName;
        this.eventSource = perfEventSource;
    }
}
