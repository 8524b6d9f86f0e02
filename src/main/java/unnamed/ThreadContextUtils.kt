@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * The coroutine library's thread-context switch around code that runs in a given context: update
 * installs the context's thread-local elements and returns the previous state, which restore puts
 * back afterwards.
 */
object ThreadContextUtils {
    @JvmStatic
    fun update(context: CoroutineContext, countOrElement: Any?): Any? =
        updateThreadContext(context, countOrElement)

    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) {
        restoreThreadContext(context, oldState)
    }
}
