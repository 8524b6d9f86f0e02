package unnamed

/**
 * A value that knows its position. LengthOrIndexComparator (any mode but 0) orders values by it,
 * and CompatUtils.filterByIndexRange keeps the items whose index lies in an inclusive range.
 */
interface Indexed {
    val index: Int
}
