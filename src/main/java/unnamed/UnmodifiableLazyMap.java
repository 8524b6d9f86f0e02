/*
 * Provider that on each get() calls every stored factory in the map's insertion order and returns
 * the results as a new unmodifiable map with the same keys. Nothing is cached, so every get()
 * calls all factories again.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UnmodifiableLazyMap<K, V> extends AbstractMapProvider<K, V, V> {
    public static final int DEFAULT_CAPACITY = 0;

    static {
        InstanceFactory.create(Collections.EMPTY_MAP);
    }

    public UnmodifiableLazyMap(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    @Override
    public final Object get() {
        Map<K, Factory<V>> map = this.providers;
        int i = map.size();
        // Capacity large enough to hold all entries without rehashing
        if (i < 3) {
            i++;
        } else if (i < 1073741824) {
            // Sized to stay under the default 0.75 load factor: 6 factories give 6 / 0.75 + 1 = 9
            // buckets, while 2 factories take the branch above and give 3.
            i = (int) ((i / 0.75f) + 1.0f);
        } else {
            // Sizes of 1073741824 or more fall back to Integer.MAX_VALUE.
            i = Integer.MAX_VALUE;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(i);
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            linkedHashMap.put(entry.getKey(), ((Factory) entry.getValue()).get());
        }
        return Collections.unmodifiableMap(linkedHashMap);
    }

    public static final class UnmodifiableLazyMapBuilder<K, V> extends AbstractMapProvider.Builder<K, V, V> {
        public UnmodifiableLazyMapBuilder(int i) {
            super(i);
        }

        public final UnmodifiableLazyMap<K, V> build() {
            return new UnmodifiableLazyMap<>(this.providerMap);
        }
    }
}
