/*
 * Builds a new ScheduledBroadcastHandler on each create call from a SchedulerModule given by the
 * first provider, a BroadcastStateReceiver given by the second, and the Context in the
 * ValueFormatter2 held by contextHolder.
 */
package unnamed;

import android.content.Context;

public final class ThreadSafeFactory implements ValueSource2 {
    public final ValueHolder2 contextHolder;
    public final ValueSource2 firstProvider;
    public final ValueSource2 secondProvider;

    public ThreadSafeFactory(ValueSource2 providerA, ValueSource2 providerB, ValueHolder2 contextHolder) {
        this.firstProvider = providerA;
        this.secondProvider = providerB;
        this.contextHolder = contextHolder;
    }

    @Override // unnamed.ValueSource2
    public final Object create() {
        Object schedulerModule = this.firstProvider.create();

        BroadcastStateReceiver broadcastReceiverModule = (BroadcastStateReceiver) this.secondProvider.create();

        // contextHolder.value must already hold a ValueFormatter2 when create runs; otherwise the
        // cast throws ClassCastException.
        Context context = ((ValueFormatter2) this.contextHolder.value).context;
        return new ScheduledBroadcastHandler((SchedulerModule) schedulerModule, broadcastReceiverModule, context);

    }
}
