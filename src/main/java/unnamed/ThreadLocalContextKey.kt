package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Data class equality compares threadLocal, so keys wrapping the same ThreadLocal are equal.
 */
data class ThreadLocalContextKey internal constructor(
    val threadLocal: ThreadLocal<*>,
) : CoroutineContext.Key<ThreadLocalContextElement<*>> {

    override fun toString(): String = "ThreadLocalKey(threadLocal=$threadLocal)"
}
