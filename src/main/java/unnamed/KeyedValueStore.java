/*
 * Holds string-keyed values, starting from a copy of the given map, and pushes each written value
 * to any holders registered under that key. putAndNotify stores the value first, then updates the
 * subscriber holder and the observer holder for the key, whichever are present.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedValueStore {

    public final LinkedHashMap values;

    public final LinkedHashMap defaults;

    public final LinkedHashMap subscribers;

    public final LinkedHashMap observers;

    public final StateBinder binder;

    public KeyedValueStore(Map<String, ? extends Object> map) {
        this.values = new LinkedHashMap(map);
        this.defaults = new LinkedHashMap();
        this.subscribers = new LinkedHashMap();
        this.observers = new LinkedHashMap();
        this.binder = new StateBinder(this);
    }

    public final void putAndNotify(Object obj, String str) {
        // A null key fails with a NullPointerException before anything is stored or notified.
        if (str == null) {
            throw null;
        }
        // The value is stored before any holder is updated, so a holder callback that reads values
        // sees the new entry.
        this.values.put(str, obj);
        MutableValueHolder subscriber = (MutableValueHolder) this.subscribers.get(str);
        if (subscriber != null) {
            subscriber.setValue(obj);
        }
        MutableValueHolder observer = (MutableValueHolder) this.observers.get(str);
        if (observer != null) {
            observer.setValue(obj);
        }
    }
}
