/*
 * Holds two read-only lookup tables between the nine primitive Class objects, void included, and
 * their wrapper classes. Each table is the exact inverse of the other.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrimitiveWrappers {
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;
    public static final Map<Class<?>, Class<?>> wrapperToPrimitive;

    static {
        // Capacity 16 with the default 0.75 load factor allows 12 entries, so the nine pairs never
        // trigger a resize.
        Map<Class<?>, Class<?>> linkedHashMap = new LinkedHashMap<>(16);
        Map<Class<?>, Class<?>> linkedHashMap2 = new LinkedHashMap<>(16);
        linkedHashMap.put(Boolean.TYPE, Boolean.class);
        linkedHashMap.put(Byte.TYPE, Byte.class);
        linkedHashMap.put(Character.TYPE, Character.class);
        linkedHashMap.put(Double.TYPE, Double.class);
        linkedHashMap.put(Float.TYPE, Float.class);
        linkedHashMap.put(Integer.TYPE, Integer.class);
        linkedHashMap.put(Long.TYPE, Long.class);
        linkedHashMap.put(Short.TYPE, Short.class);
        linkedHashMap.put(Void.TYPE, Void.class);
        // Building the reverse map from the forward one keeps both in the same insertion order and
        // guarantees they stay inverse.
        for (Map.Entry<Class<?>, Class<?>> entry : linkedHashMap.entrySet()) {
            Class<?> cls = entry.getKey();
            Class<?> cls2 = entry.getValue();
            linkedHashMap2.put(cls2, cls);
        }
        primitiveToWrapper = Collections.unmodifiableMap(linkedHashMap);
        wrapperToPrimitive = Collections.unmodifiableMap(linkedHashMap2);
    }
}
