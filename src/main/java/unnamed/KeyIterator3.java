/*
 * Returns every second buffer slot as a key, advancing index by two.
 */
package unnamed;

public final class KeyIterator3<K, V> extends NodeBufferIterator<K, V, K> {
    @Override
    public final K next() {
        int index = this.index;
        this.index = index + 2;
        return (K) buffer[index];
    }
}
