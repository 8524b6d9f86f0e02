/*
 * Mode 0 orders IntRanges by span, last minus first: 2..5 beats 1..2 by 3 − 1 = 2. Any other mode
 * orders Indexed values by index.
 */
package unnamed

import java.util.Comparator

internal class LengthOrIndexComparator(private val mode: Int) : Comparator<Any?> {

    override fun compare(a: Any?, b: Any?): Int {
        return when(mode) {
            0 -> {
                val range = a as IntRange
                val other = b as IntRange
                range.last - range.first - (other.last - other.first)
            }
            else -> (a as Indexed).index.compareTo((b as Indexed).index)
        }
    }


}
