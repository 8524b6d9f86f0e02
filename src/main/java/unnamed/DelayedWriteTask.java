/*
 * Block that, when executed, deletes a batch of records from the owner's record store and then
 * records a time for the callback's transport context: the owner clock's current value plus the
 * stored delay.
 */
package unnamed;

public final class DelayedWriteTask implements BlockRunner.Block {
    public final EventScheduler owner;
    public final Iterable items;
    public final TransportContextData callback;
    public final long delayMillis;

    public DelayedWriteTask(EventScheduler eventScheduler, Iterable iterable, TransportContextData transportContextData, long j) {
        this.owner = eventScheduler;
        this.items = iterable;
        this.callback = transportContextData;
        this.delayMillis = j;
    }

    @Override
    public final Object execute() {
        EventScheduler eventScheduler = this.owner;
        RecordStore recordStore = eventScheduler.recordStore;
        // Deletion runs before the time update, within the same execute call.
        recordStore.deleteBatch(this.items);
        // For example, now() returning 10000 with delayMillis 5000 passes 15000 to updateTime
        // along with the callback.
        recordStore.updateTime(eventScheduler.clock.now() + this.delayMillis, this.callback);
        // Always returns null; the block yields no value.
        return null;
    }
}
