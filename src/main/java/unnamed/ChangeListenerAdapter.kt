/*
 * Adapts a function callback into a ValueObserver that passes each changed value on to it.
 */
package unnamed

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ChangeListenerAdapter(private val callback: DispatchFunction8) : ValueObserver, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode rest on the wrapped function, so two adapters around the same
        // callback compare equal.
        if (other is ValueObserver && other is FunctionAdapter) {
            return this.functionDelegate == other.functionDelegate
        } else {
            return false
        }
    }

    override val functionDelegate: Function<*>
        get() = callback

    override fun hashCode(): Int = this.functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }
}
