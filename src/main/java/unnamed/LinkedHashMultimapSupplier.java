package unnamed;

import java.util.LinkedHashMap;

public final class LinkedHashMultimapSupplier<K, V> extends ProviderMap<K, V, Provider2<V>> implements ScopedMarker {
    @Override
    public final Object get() {
        // Returns the providers field itself on every call, not a copy.
        return this.providers;
    }

    public LinkedHashMultimapSupplier(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
