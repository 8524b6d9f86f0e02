/*
 * Copies into a new ArrayList, in iteration order, the elements of any Iterable that are instances
 * of the given class.
 */
package unnamed

import java.util.ArrayList

open class CollectionFilters {
    companion object {
        @JvmStatic
        fun <R> Iterable<*>.filterInstances(type: Class<R>) : ArrayList<R> {
            val list = ArrayList<R>()
            for (element in this) {
                // Class.isInstance returns false for null, so null elements are never added.
                if (type.isInstance(element)) {
                    @Suppress("UNCHECKED_CAST")
                    list.add(element as R)
                }
            }
            return list
        }
    }
}
