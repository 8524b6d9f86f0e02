/*
 * Keeps string values under keys; putAll adds a whole set by calling put once per value.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public interface KeyedValueStore2 {

    void put(NamePair item);

    void remove(String key);

    List<String> getValues(String key);

    default void putAll(String key, Set<String> values) {
        // Each pair takes the value first and the key second; an empty set adds nothing.
        for (String v : values) put(new NamePair(v, key));
    }
}
