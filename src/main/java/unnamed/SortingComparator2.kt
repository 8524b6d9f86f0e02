/*
 * Comparator that picks its rule from property: 0 orders IndexedEntry<File> items by index, 1
 * orders BackendSmartNote by date, and any other value orders File by name. All three sort in
 * descending order because rhs is compared with lhs, so indexes 1 and 3 sort as 3, 1.
 */
package unnamed

import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import java.io.File
import java.util.Comparator
import java.util.Date

/**
 * A generic comparator for sorting depending on property.
 */
class SortingComparator2<T>(
    private val property: Int
) : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return when(property) {
            0 -> {
                val lhs: FileComparator2.IndexedEntry<File> = a as FileComparator2.IndexedEntry<File>
                val rhs = b as FileComparator2.IndexedEntry<File>
                rhs.index.compareTo(lhs.index)
            }
            1 -> {
                val lhs = a as BackendSmartNote
                val rhs = b as BackendSmartNote
                (rhs.date ?: Date(0)).compareTo(lhs.date ?: Date(0))
            }
            else -> {
                val lhs: File = a as File
                val rhs: File = b as File
                rhs.name.compareTo(lhs.name)
            }
        }

    }
}
