/*
 * Handle that, on dispose, removes its key from a container's registry and copies the entry's
 * values into the container's saved values.
 */
package unnamed;
import androidx.compose.runtime.collection.ScopeMap;

import java.util.List;
import java.util.Map;

public final class RegistrationHandle implements Disposable5 {
    public final ComposableContainer owner;
    public final Object key;
    public final RegistryValue scopeEntry;

    public RegistrationHandle(ComposableContainer owner, Object key, RegistryValue scopeEntry) {
        this.owner = owner;
        this.key = key;
        this.scopeEntry = scopeEntry;
    }

    @Override
    public final void dispose() {
        ComposableContainer container = this.owner;
        ScopeMap<Object, SaveableEntry> registry = container.registry;
        Object key = this.key;
        // Saved values are changed only when the entry removed for this key is this handle's own
        // entry.
        if (registry.remove(key) == this.scopeEntry) {
            Map<Object, Map<String, List<Object>>> savedValues = container.savedValues;
            RegistryValue scopeEntry = this.scopeEntry;
            Map<String, List<Object>> values = scopeEntry.getValues();
            // An empty value map removes the key from saved values rather than storing an empty
            // map.
            if (values.isEmpty()) {
                savedValues.remove(key);
            } else {
                savedValues.put(key, values);
            }
        }
    }
}
