/*
 * Contract with two suspending calls, emit and continueWith, and a plain finish.
 */
package unnamed

interface SuspendAction<T> {
    suspend fun emit(value: Any?): Any?
    suspend fun continueWith(value: T): T
    fun finish(): Unit?
}
