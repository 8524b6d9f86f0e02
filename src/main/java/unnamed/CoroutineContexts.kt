package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref

/**
 * Merges two [CoroutineContext]s.
 *
 * @param context Base [CoroutineContext] to merge.
 * @param contextToMerge New [CoroutineContext] to merge.
 * @param neutralizingTransform passed on to the folder that walks [context].
 *
 * @return Merged [CoroutineContext].
 */
fun mergeContexts(
    context: CoroutineContext,
    contextToMerge: CoroutineContext,
    neutralizingTransform: Boolean
): CoroutineContext {
    // The same folder checks both contexts. If neither reports a match, plain addition is enough.
    val hasContinuationInterceptorInA = context.fold(false, ScreenLambdaFunction(3) as (Boolean, CoroutineContext.Element) -> Boolean)
    val isContinuationInterceptorInB = contextToMerge.fold(false, ScreenLambdaFunction(3) as (Boolean, CoroutineContext.Element) -> Boolean)
    if (!hasContinuationInterceptorInA && !isContinuationInterceptorInB) return context + contextToMerge // fast path
    // slow path -- use mutable context for folding
    val contextToMergeRef = Ref.ObjectRef<CoroutineContext>()
    contextToMergeRef.element = contextToMerge
    val result = context.fold<CoroutineContext>(
        EmptyCoroutineContext,
        ContextFolder(contextToMergeRef, neutralizingTransform) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
    )
    // fold the remaining elements of contextToMerge once more
    if (isContinuationInterceptorInB) {
        // The second fold runs only when contextToMerge itself reported a match.
        contextToMergeRef.element = contextToMergeRef.element.fold<CoroutineContext>(
            EmptyCoroutineContext,
            ComposableLambdaFactory(1) as (CoroutineContext, CoroutineContext.Element) -> CoroutineContext
        )
    }
    // With CoroutineContext plus, an element on the right replaces one with the same key on the
    // left.
    return result + contextToMergeRef.element
}

/**
 * Merges [contextToMerge] into this provider's context.
 * * If a [ContinuationInterceptor] is present in the merged context - use it.
 * * If not -- add the default dispatcher.
 */
@JvmName("withDispatcherFallback")
fun kotlinx.coroutines.CoroutineScope.withDispatcherFallback(contextToMerge: CoroutineContext): CoroutineContext {
    val result: CoroutineContext = mergeContexts(coroutineContext, contextToMerge, neutralizingTransform = true)
    val defaultDispatcher = DispatcherProvider.DEFAULT
    // no interceptor in the merged context
    return if (result !== defaultDispatcher && result[ContinuationInterceptor] == null) {
        result + defaultDispatcher
    } else {
        result
    }
}

fun findUndispatchedFrame(
    continuation: Continuation<*>,
    context: CoroutineContext,
    result: Any?
): UndispatchedCoroutineFrame<*>? {
    var found: UndispatchedCoroutineFrame<*>? = null
    // Without a stack frame or a ContextKeyElement in context, nothing is walked and the result is
    // null.
    if (continuation is CoroutineStackFrame && context[ContextKeyElement] != null) {
        var frame: CoroutineStackFrame = continuation
        // walk up the caller frames until a kotlinx.coroutines.g frame is reached
        while (frame !is kotlinx.coroutines.g) {
            // Stops at a null caller or at the first UndispatchedCoroutineFrame. Only that nearest
            // frame stores context and result.
            frame = frame.callerFrame ?: break
            if (frame is UndispatchedCoroutineFrame<*>) {
                found = frame
                break
            }
        }
        found?.storeContext(context, result)
        return found
    }
    return found
}
