package unnamed;

public final class ValueIterator<K, V> extends PersistentBufferIterator<K, V, V> {

    @Override
    public final V next() {
        // Advancing by two per call keeps the index on a key slot.
        int position = this.index;
        this.index += 2;
        // Buffer holds key/value pairs; the value follows its key
        V value = (V) buffer[position + 1];
        return value;
    }
}
