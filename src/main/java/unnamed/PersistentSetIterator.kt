/*
 * Walks a set stored as a chain in a map: each element keys a pair whose second value names the
 * next element, and index counts yielded elements up to map.size.
 */
package unnamed

import java.util.ConcurrentModificationException

class PersistentSetIterator<E>(
    var nextElement: Any?,
    val map: Map<E, ObjectPair>
) : Iterator<E> {

    var index: Int = 0
    override fun hasNext(): Boolean = index < map.size
    override fun next(): E {
        if (hasNext()) {
            val nextElementCopy = nextElement
            index++
            val pair = map[nextElementCopy as E]
                ?: throw ConcurrentModificationException("Hash code of an element ($nextElementCopy) has changed after it was added to the persistent set.")
            nextElement = pair.second
            return nextElementCopy as E
        }
        throw NoSuchElementException()
    }
}
