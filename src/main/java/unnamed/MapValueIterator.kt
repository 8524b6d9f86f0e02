/*
 * Iterates a StateMap's values: next returns the value of lastEntry and then advances; when there
 * is no entry it reports no such element.
 */
package unnamed

internal class MapValueIterator<K, V>(
    map: StateMap<K, V>,
    iterator: Iterator<MutableMap.MutableEntry<K, V>>
) :
    BaseMapIterator<K, V>(map, iterator),
    MutableIterator<V> {

    override fun next(): V {
        val lastEntry = this.lastEntry
        if (lastEntry != null) {
            advance()
            return lastEntry.value
        }
        CollectionErrors.throwNoSuchElement()
    }

}
