/*
 * Handle for one provider registration; unregister removes that provider from the shared per-key
 * list, and the key leaves the map once its list becomes empty.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Removes a value provider from its key again when it is unregistered.
public final class MultiValueRegistry$Registration implements SavedStateRegistry2.Registration {
    public final SwissTableHashMap<String, List<Function0<Object>>> registrations;
    public final String key;
    public final Function0<Object> provider;

    @Override
    public final void unregister() {
        // The key is removed and re-added only with a non-empty list; List.remove drops just the
        // first equal provider, so a provider registered twice needs two unregisters.
        List<Function0<Object>> list = this.registrations.remove(this.key);
        if (list != null) {
            list.remove(this.provider);
        }

        if (list != null && !list.isEmpty()) {
            this.registrations.insertAt(this.key, list);
        }

    }

    public MultiValueRegistry$Registration(SwissTableHashMap<String, List<Function0<Object>>> registrations, String key, Function0<? extends Object> provider) {
        this.registrations = registrations;
        this.key = key;
        this.provider = (Function0<Object>) provider;
    }
}
