/*
 * Finds the LifecycleOwner attached to a View or to its nearest ancestor, and runs a coroutine
 * block against a scope continuation. runCoroutineInScope invokes the block and passes the outcome
 * to scope.resume. It then reports suspension, unwraps a normal result, or rethrows the failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import androidx.lifecycle.LifecycleOwner

import android.view.View

import com.zenbetor.vicare.R

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl

import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? {
    var view: View? = this
    while (view != null) {
        // The view's own tag is checked first, so the closest owner wins over any owner set on an
        // ancestor.
        val lifecycleOwner = view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        if (null != lifecycleOwner) {
            return lifecycleOwner
        }
        // The climb ends when the parent is missing or isn't a View, and null is returned.
        view = when (val parent: Any? = ViewTreeParents.parentOf(view)) {
            is View -> parent
            else -> null
        }
    }
    return null
}

internal fun runCoroutineInScope(
    scope: ScopeContinuation,
    handledExceptions: Boolean,
    x: ScopeContinuation,
    block: Function2<ScopeContinuation, ScopeContinuation, Any?>,
): Any? {
    val result = try {
        // Plain functions are wrapped first; suspend lambdas are invoked directly.
        if (block !is BaseContinuationImpl) {
            SuspendLambdas.invokeWrapped(block, x, scope)
        } else {
            block.invoke(x, scope)
        }
    } catch (e: DispatchException) {
        // The dispatch failure is handed to the scope before its cause is rethrown; the !!
        // requires the exception to carry a cause.
        scope.delegate(ExceptionHolder(e.cause, false))
        throw e.cause!!
    } catch (e: Throwable) {
        // Any other error becomes an ExceptionHolder result instead of propagating.
        ExceptionHolder(e, false)
    }

    val result2 = when {
        result === COROUTINE_SUSPENDED -> result
        else -> {
            val orig = scope.resume(result)
            // PENDING_COMPLETION means the scope cannot complete yet, so the caller sees a
            // suspension.
            if (orig === AnalysisCache.PENDING_COMPLETION) {
                return COROUTINE_SUSPENDED
            }

            scope.onCancellation()
            if (orig is ExceptionHolder) {
                val cause = orig.cause
                // When exceptions are not handled and this scope's own timeout fired, the block's
                // own result or error wins over the timeout.
                if (handledExceptions == false && cause is TimeoutCancellationException && cause.coroutine == scope) {
                    if (result is ExceptionHolder) {
                        throw result.cause!!
                    } else {
                        return result
                    }
                } else {
                    throw cause!!
                }
            } else {
                AnalysisCache.unwrap(orig)
            }
        }
    }
    return result2
}
