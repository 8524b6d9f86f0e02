/*
 * Builds selector comparators and compares possibly-null values, with null ordered before any
 * value.
 */
package unnamed

object Requirements {
    @JvmStatic
    fun of(vararg selectors: Function1<*, Comparable<*>>): SelectorComparator {
        // No selectors means failure through ErrorReporter rather than a comparator.
        if (selectors.isNotEmpty()) {
            return SelectorComparator(selectors as Array<out Function1<Any?, Comparable<*>?>>)
        } else {
            ErrorReporter.fail("Failed requirement.")
        }
    }

    @JvmStatic
    fun <T : Comparable<T>?> compareNullable(a: T?, b: T?): Int {
        // E.g. (null, 5) gives -1 and (null, null) gives 0.
        return if (a == null) {
            if (b == null) 0 else -1
        } else if (b == null) {
            1
        } else {
            a.compareTo(b)
        }
    }
}
