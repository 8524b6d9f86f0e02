/*
 * Runs inside a critical section and reports the stored event to the owner's listener with the
 * attempt count raised by one.
 */
package unnamed;

public final class RetryTask implements CriticalSectionGuard.Block {

    public final EventScheduler owner;

    public final TransportContextData event;

    public final int attempt;

    public RetryTask(EventScheduler owner, TransportContextData event, int attempt) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        final ItemActionListener listener = this.owner.itemActionListener;
        final TransportContextData transportContextData = this.event;
        // For example, attempt 2 is reported as 3. The block result is null.
        listener.onItemAction(transportContextData, attempt + 1);
        return null;
    }
}
