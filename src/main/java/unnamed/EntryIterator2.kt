package unnamed

/**
 * An iterator over the entries (key-value pairs) of a [SnapshotStateMap].
 */
private class EntryIterator2<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<StateRecord2>
) : BaseMapIterator<K, V>(map, iterator), MutableIterator<MutableMap.MutableEntry<K, V>> {

    /**
     * checkNotModified rejects concurrent map changes. Without a current entry, this fails instead
     * of returning.
     */
    override fun next(): MutableMap.MutableEntry<K, V> {
        checkNotModified()
        return current?.let {
            WrappedMapEntry(this)
        } ?: CompositeAdapter.fail()
    }
}
