/*
 * Wraps a MultiActionLambda as a LiveData Observer that passes each value to it. Equality and hash
 * code come from the wrapped function alone, so two wrappers built around the same function
 * compare equal and match each other in observer removal.
 */
package unnamed

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T> constructor(val function: MultiActionLambda<in T>) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(data: T) {
        function(data)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            (other is Observer<*> && other is FunctionAdapter) -> {
                // Any Observer that is also a FunctionAdapter matches when both wrap the same
                // function, whatever its concrete class.
                return functionDelegate == other.functionDelegate
            }
            else -> {
                false
            }
        }
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
