/*
 * Turns an iterator over map entries into an iterator over their keys by returning each entry's
 * key from transform.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator2<K, V> extends TransformingIterator<Map.Entry<K, V>, K> {
    public KeyIterator2(Iterator<Map.Entry<K, V>> iterator) {
        super(iterator);
    }
    @Override
    public final K transform(Map.Entry<K, V> from) {
        return from.getKey();
    }
}
