/*
 * Map whose values() is typed as a Set and whose inverse() maps values back to keys.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface BiMap<K, V> extends Map<K, V> {

    @Override
    Set<V> values();

    BiMap<V, K> inverse();
}
