/*
 * Iterable key whose iterator is a GroupInfoIterator over source, index, key and scope. Equality
 * compares source by identity and index and scope by value, and ignores key.
 */
package unnamed

class ValueIterable(
    val source: ComposeCompositionImpl,
    val index: Int,
    val key: ComposeNodeTree,
    val scope: IndexedSerializer,
) : EquatableKey, Iterable<Any?> {

    override fun equals(other: Any?): Boolean {
        val valueIterable = other as? ValueIterable
        if (valueIterable == null || valueIterable.index != index || valueIterable.source !== source || valueIterable.scope != scope) {
            return false
        }
        return true
    }

    override fun iterator(): Iterator<Any?> {
        return GroupInfoIterator(source, index, key, scope)
    }

    override fun hashCode(): Int {
        // key is left out of the hash, matching equals.
        return scope.hashCode() + ((source.hashCode() + (index * 31)) * 31)
    }
}
