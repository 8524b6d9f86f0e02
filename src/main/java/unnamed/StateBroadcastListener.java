/*
 * Serves as the base for listeners that track a Boolean state taken from broadcast intents;
 * subclasses supply the intent filter, the intent handling and the current value. updateValue
 * stores a value only when it differs from the last one. It then hands a snapshot of the listeners
 * to the dispatcher's executor, so the notifications run on the executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class StateBroadcastListener<T> {
    public Object lastValue;
    public final WorkManagerExecutor dispatcher;
    public final Context context;
    public final Object lock = new Object();
    public final LinkedHashSet<ValueListener<Object>> listeners = new LinkedHashSet<>();
    public final IntentBroadcastReceiver receiver;

    public StateBroadcastListener(Context context, WorkManagerExecutor dispatcher) {
        this.dispatcher = dispatcher;
        // Keeps the application context rather than the one passed in.
        Context context2 = context.getApplicationContext();
        this.context = context2;
        this.receiver = new IntentBroadcastReceiver((StateBroadcastListener<Object>) this);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void handleIntent(Intent intent);

    public abstract Boolean getCurrentValue();

    public final void updateValue(Boolean value) {
        List copy;
        Object obj = this.lock;
        synchronized (obj) {
            if (this.lastValue == null || !this.lastValue.equals(value)) {
                this.lastValue = value;
                // Copying the set under the lock lets listeners be added or removed while
                // notification runs; the first value always notifies, since lastValue starts null.
                copy = kotlin.collections.CollectionsKt.toList(this.listeners);
                this.dispatcher.executor.execute(new ListenerNotifier(2, copy, this));
            }
        }
    }
}
