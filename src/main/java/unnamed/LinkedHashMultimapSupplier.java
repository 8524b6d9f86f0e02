/*
 * A Lazy whose get returns the inherited providers map built from the LinkedHashMap passed to the
 * constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import dagger.internal.Factory;
import dagger.Lazy;

public final class LinkedHashMultimapSupplier<K, V> extends AbstractMapProvider<K, V, Factory<V>> implements Lazy {
    @Override
    public final Object get() {
        // Returns the map of providers as a whole, not any value produced by them.
        return this.providers;
    }

    public LinkedHashMultimapSupplier(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
