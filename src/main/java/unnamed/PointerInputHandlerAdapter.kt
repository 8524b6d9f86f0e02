/*
 * Wraps a suspending pointer-handling lambda as a PointerInputEventHandler and runs it with the
 * receiving scope as its receiver.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope as PointerHandlerScope
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter which wraps a function as a [PointerInputEventHandler] instance.
 */
class PointerInputHandlerAdapter(
    private val function: suspend PointerHandlerScope.() -> Unit
) : PointerInputEventHandler, FunctionAdapter {

    override suspend fun PointerHandlerScope.invoke() {
        function(this)
    }

    override fun equals(other: Any?): Boolean {
        if (other is PointerInputEventHandler && other is FunctionAdapter) {
            // Any handler that is also a FunctionAdapter matches when both wrap the same
            // underlying function, so two wrappers of one lambda compare equal.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
