/*
 * Delivers one registry result to every callback registered under a single key, then drops them.
 * Under CallbackRegistry2.lock it takes and removes the key's list, so a later result for that key
 * finds nothing and returns; the callbacks then run in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedCallbackDispatcher implements ValueConsumer2<CallbackRegistry2.RegistryResult> {
    public final String key;

    public KeyedCallbackDispatcher(String key) {
        this.key = key;
    }

    @Override
    public final void accept(CallbackRegistry2.RegistryResult result) {
        ArrayList<ValueConsumer2<CallbackRegistry2.RegistryResult>> callbacks;
        synchronized (CallbackRegistry2.lock) {
            callbacks = CallbackRegistry2.callbacks.get(this.key);
            if (callbacks == null) {
                return;
            }
            CallbackRegistry2.callbacks.remove(this.key);
        }
        // Callbacks run outside the lock
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).accept(result);
        }
    }
}
