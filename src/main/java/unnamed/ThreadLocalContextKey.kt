/*
 * Coroutine context key that names a thread-context element by its ThreadLocal; keys with equal
 * ThreadLocals are equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

data class ThreadLocalContextKey internal constructor(
    val threadLocal: ThreadLocal<*>,
) : CoroutineContext.Key<ThreadContextElement<*>> {

    override fun toString(): String = "ThreadLocalKey(threadLocal=$threadLocal)"
}
