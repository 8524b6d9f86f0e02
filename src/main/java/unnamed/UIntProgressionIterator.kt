package unnamed

/**
 * An iterator over a progression of values of type `UInt`.
 * The progression always starts at `UInt.MAX_VALUE` (raw bits -1) and ends at [last].
 * @property step the number by which the value is incremented on each step.
 */
class UIntProgressionIterator(last: Int, private val step: Int) : Iterator<UInt> {
    private val last = last

    /**
     * The start is -1 (UInt.MAX_VALUE) compared unsigned, so a positive step is non-empty only
     * when last is MAX_VALUE.
     */
    private var hasNext: Boolean = if (step > 0) Integer.compareUnsigned(-1, last) <= 0 else Integer.compareUnsigned(
        -1,
        last
    ) >= 0
    /**
     * When empty, next equals last, so next() reaches the throwing branch.
     */
    private var next = if (hasNext) -1 else last

    override fun hasNext(): Boolean = hasNext

    override fun next(): UInt {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toUInt()
    }
}
