/*
 * Wraps a dispatch as a runnable block. Executing it passes the stored transport context to the
 * scheduler's event store and returns the dispatch result.
 */
package unnamed;

public final class DeferredExecution implements BlockRunner.Block {
    public final EventScheduler scheduler;
    public final TransportContextData transportContext;

    public DeferredExecution(EventScheduler eventScheduler, TransportContextData transportContextData) {
        this.scheduler = eventScheduler;
        this.transportContext = transportContextData;
    }

    @Override
    public final Object execute() {
        TransportContextData transportContextData = this.transportContext;
        return this.scheduler.eventStore.dispatch(transportContextData);
    }
}
