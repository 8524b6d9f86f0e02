/*
 * Exposes a builder's entries as a mutable iterator. Init builds eight entry iterators tied to
 * this object and passes them with the builder to a delegate, and hasNext, next and remove all
 * forward to that delegate.
 */
package unnamed

class MutableHashMap<K, V>(builder: PersistentHashMapBuilder<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    val delegate: PersistentHashMapMutableIterator<K, V, MutableMap.MutableEntry<K, V>>
    init {
        val iterators: Array<PersistentBufferIterator<K, V, MutableMap.MutableEntry<K, V>>> = Array(8) { EntryIterator4(this) }
        delegate = PersistentHashMapMutableIterator(builder, iterators)
    }
    override fun hasNext(): Boolean {
        return delegate.hasNextEntry
    }
    override fun next(): MutableMap.MutableEntry<K, V> {
        return delegate.next()
    }
    override fun remove() {
        delegate.remove()
    }
}
