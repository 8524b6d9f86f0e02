/*
 * Static helpers that create Kotlin's internal ListBuilder and forward to the standard singleton,
 * read-only and mutable list factories. Visibility checks are suppressed so that the internal
 * ListBuilder type can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlin.collections.builders.ListBuilder

object ListBuilders {

    @JvmStatic
    fun <T> newListBuilder(): ListBuilder<T> {
        return ListBuilder<T>()
    }

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    @JvmStatic
    fun <T> mutableListOf(vararg elements: T): MutableList<T> = kotlin.collections.mutableListOf(*elements)
}
