/*
 * Bundles an executor, a record store, an event sink and a block runner as final fields so they
 * travel together; the constructor stores them without checks.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerHolder2 {

    public final Executor executor;
    public final RecordStore preferences;
    public final EventSink dispatchers;
    public final BlockRunner dispatcher;

    public SchedulerHolder2(Executor executor, RecordStore preferences, EventSink dispatchers, BlockRunner dispatcher) {
        this.executor = executor;
        this.preferences = preferences;
        this.dispatchers = dispatchers;
        this.dispatcher = dispatcher;
    }
}
