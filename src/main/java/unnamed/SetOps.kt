/*
 * Builds new LinkedHashSet results for removing or adding elements, leaving the input set
 * untouched and keeping its iteration order. Where the final size can be estimated, the result is
 * presized through mapCapacity.
 */
package unnamed

object SetOps {

    fun <T> minusElement(set: Set<T>, element: T): LinkedHashSet<T> {
        val result = LinkedHashSet<T>(mapCapacity(set.size))
        // Only the first matching element is skipped.
        var removed = false
        for (item in set) {
            if (!removed && item == element) {
                removed = true
            } else {
                result.add(item)
            }
        }
        return result
    }

    fun <T> minus(set: Set<T>, iterable: Iterable<T>): Set<T> {
        // Other iterables are copied to a list once so they can be tested for emptiness and
        // searched repeatedly.
        val other: Collection<T> = if (iterable is Collection<T>) iterable else iterable.toList()
        // With nothing to remove the result is a plain copy.
        if (other.isEmpty()) return set.toSet()

        // When the argument is a set, each item is tested against it directly instead of calling
        // removeAll.
        if (other is Set<*>) {
            val result = LinkedHashSet<T>()
            for (item in set) {
                if (!other.contains(item)) result.add(item)
            }
            return result
        }

        val result = LinkedHashSet<T>(set)
        @Suppress("UNCHECKED_CAST")
        result.removeAll(other as Collection<T>)
        return result
    }

    @JvmStatic
    fun <T> plus(set: Set<T>, iterable: Iterable<T>): LinkedHashSet<T> {
        // An iterable of unknown size is guessed at twice the set's size; a wrong guess only costs
        // resizing.
        val capacity = when (iterable) {
            is Collection<*> -> set.size + iterable.size
            else             -> set.size * 2
        }
        val result = LinkedHashSet<T>(mapCapacity(capacity))
        result.addAll(set)
        result.addAll(iterable)
        return result
    }

    @JvmStatic
    fun <T> plusElement(set: Set<T>, element: T): LinkedHashSet<T> {
        val result = LinkedHashSet<T>(mapCapacity(set.size + 1))
        result.addAll(set)
        result.add(element)
        return result
    }

    /**
     * The initial capacity a hash set needs to hold expectedSize elements without rehashing
     * (the same rule as the standard library's maps and sets).
     */
    private fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        // Sizes 0 to 2 get one extra slot, so 2 becomes 3.
        expectedSize < 3 -> expectedSize + 1
        // For 10 elements, 10 / 0.75 + 1 = 14.33, which is truncated to 14.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75F) + 1.0F).toInt()
        else -> Int.MAX_VALUE
    }
}
