/*
 * Helpers over a LocalValueMap of composition locals. read resolves one local's value, and
 * updateCompositionMap builds a new immutable map from an array of provided values.
 */
package unnamed;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

import androidx.compose.runtime.CompositionLocal;

public final class CompositionLocalsKt2 {
    public static final <T> T read(LocalValueMap map, CompositionLocal local) {
        local.getClass();
        Object value = map.get(local);
        // When the map has no entry, the holder from local.b() is used instead, and it is read
        // against the same map.
        return (T) ((ProvidableCompositionLocal3) (value == null ? local.b() : value)).readValue(map);
    }

    public static final LocalValueMap updateCompositionMap(ProvidedValue<?>[] providedValues,
            LocalValueMap parentScope, LocalValueMap defaultScope) {
        PersistentHashMap persistentHashMap = PersistentHashMap.EMPTY;
        persistentHashMap.getClass();
        PersistentHashMap.PersistentHashMapBuilder map = new PersistentHashMap.PersistentHashMapBuilder(persistentHashMap);
        map.owner = persistentHashMap;
        for (ProvidedValue providedValue : providedValues) {
            CompositionLocal local = providedValue.compositionLocal;
            // A value is added when it may override or when parentScope lacks that local, so
            // non-overriding values never shadow an inherited one.
            if (providedValue.canOverride || !parentScope.containsKey(local)) {
                map.put(local, local.c(providedValue, (ProvidableCompositionLocal3) defaultScope.get(local)));
            }
        }
        return map.build();
    }
}
