@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.ListBuilder

object ListBuilders {

    @JvmStatic
    fun <T> newListBuilder(): MutableList<T> {
        // Reaching Kotlin's internal ListBuilder needs the file-level suppressions.
        return ListBuilder<T>()
    }

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)
}
