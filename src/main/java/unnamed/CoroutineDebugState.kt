/*
 * Holds three volatile, JVM-field values: a state string, a weak reference to the last observed
 * coroutine stack frame, and the last observed thread.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class CoroutineDebugState {
    @Volatile
    @JvmField
    var _state: String? = null

    @Volatile
    @JvmField
    var _lastObservedFrame: WeakReference<CoroutineStackFrame>? = null

    @Volatile
    @JvmField
    var lastObservedThread: Thread? = null

    override fun toString(): String = throw NullPointerException()
}
