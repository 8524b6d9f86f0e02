/*
 * Turns position-based getAt and removeAt into a MutableIterator over positions 0 until size,
 * where size is set at construction and only shrinks through remove.
 */
package unnamed

abstract class IndexedIterator2<T>(private var size: Int) : MutableIterator<T> {

    private var index: Int = 0
    private var canRemove: Boolean = false

    abstract fun getAt(position: Int): T

    abstract fun removeAt(position: Int)

    override fun hasNext(): Boolean {
        return index < size
    }

    override fun next(): T {
        if (hasNext()) {
            val element = getAt(index)
            index += 1
            canRemove = true
            return element
        }
        throw NoSuchElementException()
    }

    override fun remove() {
        if (canRemove) {
            // Stepping back makes the element that shifts into the freed slot come next; a second
            // remove needs another next.
            index -= 1
            removeAt(index)
            size -= 1
            canRemove = false
        } else {
            CrashlyticsBuildIdParser.throwIllegalState("Call next() before removing an element.")
        }
    }
}
