/*
 * ArrayMap that caches its hashCode. Every overridden mutator resets the cache.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCodeCachingMap<K, V> extends ArrayMap<K, V> {
    /**
     * Zero means the hash has not been computed yet. A map whose real hash is 0 simply recomputes
     * it on every call.
     */
    public int cachedHashCode;

    @Override
    public final void clear() {
        // Reset here so the next hashCode is computed from the current contents rather than the
        // contents before the change.
        this.cachedHashCode = 0;
        super.clear();
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        this.cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public final V removeAt(int i) {
        this.cachedHashCode = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            this.cachedHashCode = super.hashCode();
        }
        return this.cachedHashCode;
    }

    @Override
    public final V setValueAt(int i, V value) {
        this.cachedHashCode = 0;
        return super.setValueAt(i, value);
    }

    @Override
    public final V put(K key, V value) {
        this.cachedHashCode = 0;
        return super.put(key, value);
    }
}
