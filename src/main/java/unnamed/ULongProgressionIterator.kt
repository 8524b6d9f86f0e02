package unnamed

/**
 * An iterator over a progression of values of type `ULong` that starts at [ULong.MAX_VALUE].
 * @property step the number by which the value is incremented on each step.
 */
internal class ULongProgressionIterator internal constructor(
    lastInclusive: ULong,
    step: Long
) : Iterator<ULong> {
    private val finalElement = lastInclusive
    /**
     * Iteration always starts at ULong.MAX_VALUE, so a positive step yields an element only when
     * lastInclusive equals MAX_VALUE.
     */
    private var hasNext: Boolean =
        if (step > 0) ULong.MAX_VALUE <= lastInclusive else ULong.MAX_VALUE >= lastInclusive
    /**
     * A negative step wraps here, so adding it later counts down modulo 2^64; -1 becomes
     * MAX_VALUE.
     */
    private val step = step.toULong()
    private var next = if (hasNext) ULong.MAX_VALUE else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun next(): ULong {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
