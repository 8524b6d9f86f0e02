/*
 * Declares suspending operations to execute, update, refresh and count, plus a non-suspending Unit
 * callback.
 */
package unnamed

interface SuspendActions {
    suspend fun execute(block: Function2<Any?, Any?, Any?>)

    fun observeUnit(): SuspendingCallback2<Unit>

    suspend fun refresh()

    suspend fun update(block: Function1<Any?, Any?>)

    suspend fun count(): Int
}
