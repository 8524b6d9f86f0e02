/*
 * An always-empty ConstraintDescriptor iterator: hasNext is false and next throws
 * NoSuchElementException.
 */
package unnamed

class ResultIterator : Iterator<ConstraintDescriptor> {
    override fun hasNext(): Boolean = false

    override fun next(): ConstraintDescriptor = throw NoSuchElementException()
}
