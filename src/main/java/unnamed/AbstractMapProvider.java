package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import dagger.internal.Factory;

/**
 * Dagger's map factory base: the contributing providers by key, kept in insertion order and read
 * only. Subclasses decide how get() turns them into the map (UnmodifiableLazyMap calls each one).
 */
public abstract class AbstractMapProvider<K, V, V2> implements Factory {
    public final Map<K, Factory<V>> providers;

    public AbstractMapProvider(Map<K, Factory<V>> providers) {
        this.providers = Collections.unmodifiableMap(providers);
    }

    /**
     * Collects the providers; the expected size only presizes the map.
     */
    public abstract static class Builder<K, V, V2> {
        public final LinkedHashMap<K, Factory<V>> providerMap;

        public Builder(int expectedSize) {
            this.providerMap = new LinkedHashMap<>(Math.max(kotlin.collections.MapsKt.mapCapacity(expectedSize), 16));
        }

        /**
         * A key given twice keeps the later provider.
         */
        public Builder<K, V, V2> put(K key, Factory<V> provider) {
            key.getClass();
            provider.getClass();
            this.providerMap.put(key, provider);
            return this;
        }
    }
}
