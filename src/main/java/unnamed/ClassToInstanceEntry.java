/*
 * Wraps a map entry so that each write through setValue first passes the key and new value to
 * MutableClassToInstanceMap.k, then updates the wrapped entry.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Map;

public final class ClassToInstanceEntry extends DelegatingMapEntry<Class<Object>, Object> {
    public final Map.Entry entry;

    public ClassToInstanceEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getRawEntry() {
        return this.entry;
    }

    @Override
    public final Map.Entry<Class<Object>, Object> getEntry() {
        return this.entry;
    }

    @Override
    public final Object setValue(Object value) {
        // This runs before super.setValue, so if k throws, the wrapped entry keeps its old value.
        MutableClassToInstanceMap.k((Class) getKey(), value);
        return super.setValue(value);
    }
}
