/*
 * A suspending keyed lookup that may return null, alongside readiness, a ratio and optional
 * values.
 */
package unnamed

import unnamed.KeyedItem.ValueKey

interface ValueProvider13<T : Any> {
    val ratio: Double
    suspend fun fetchValue(key: ValueKey): T?
    val isReady: Boolean
    val optionalFlag: Boolean?
    val count: Int?
}
