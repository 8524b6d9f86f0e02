package unnamed;

import java.util.Map;

/**
 * Reverse look-up in a map: the key under which a value is stored.
 */
public final class MapKeys {

    private MapKeys() {
    }

    /**
     * The first key (in the map's iteration order) whose value equals the given one, or null when
     * the map holds no such value.
     */
    public static <K, V> K keyOf(Map<K, ? extends V> map, V value) {
        for (Map.Entry<K, ? extends V> entry : map.entrySet()) {
            V entryValue = entry.getValue();
            if (entryValue == null ? value == null : entryValue.equals(value)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
