/*
 * Holds a process-wide IndexedMap of registered instances; clearRegistry() is synchronized on the
 * class and empties the map after looking at the first stored value.
 */
package unnamed;

import java.util.Iterator;

public final class InstanceRegistry {
    public static final IndexedMap registry = new IndexedMap();

    public InstanceRegistry() {
    }

    public static synchronized void clearRegistry() {
        Iterable values = registry.values();
        Iterator iterator = values.iterator();
        if (iterator.hasNext()) {
            InstanceRegistry instance = (InstanceRegistry) iterator.next();
            instance.getClass();
            // fails with a NullPointerException as soon as any instance is registered
            throw null;
        }
        registry.clear();
    }
}
