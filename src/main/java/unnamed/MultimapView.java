/*
 * Exposes a multimap as a Map from each key to the collection of its values.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultimapView<K, V> {

    Map<K, Collection<V>> asMap();
}
