/*
 * Adds nothing to PersistentMapIterator; it only fixes the third type parameter to the value type
 * V.
 */
package unnamed;

public final class PersistentArrayMapIterator<K, V> extends PersistentMapIterator<K, V, V> {
    public PersistentArrayMapIterator(HashMapEntry node, PersistentBufferIterator[] persistentBufferIteratorArr) {
        super(node, persistentBufferIteratorArr);
    }
}
