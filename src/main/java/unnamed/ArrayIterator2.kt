/*
 * Walks an array front to back; a next() past the end restores the index and throws
 * NoSuchElementException.
 */
package unnamed

class ArrayIterator<out V>(private val array: Array<V>) : Iterator<V> {

    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun next(): V {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
