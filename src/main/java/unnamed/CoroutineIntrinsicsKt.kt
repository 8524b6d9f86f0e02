/*
 * Creates and starts coroutines from suspend functions held as plain Function2 objects.
 * createCoroutineUnintercepted returns a continuation that has not run yet, while
 * invokeWithSimpleCoroutine calls the function at once on a lightweight continuation. Both pick a
 * wrapper by checking whether the completion's context is the EmptyCoroutineContext singleton. The
 * intercepted extension lets a caller route a ContinuationImpl through its context's interceptor
 * before resuming it.
 */
@file:JvmName("CoroutineIntrinsicsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`
import kotlin.coroutines.intrinsics.`IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Creates a coroutine that runs [function] with [receiver] and reports to [completion],
 * without passing it through the context's interceptor.
 */
fun createCoroutineUnintercepted(
    receiver: Continuation<Any?>,
    completion: Continuation<Any?>,
    function: Function2<Any?, Continuation<Any?>, Any?>
): Continuation<*> {
    // A compiled suspend lambda is itself a BaseContinuationImpl, so its own create builds a fresh
    // instance bound to receiver and completion, and no wrapper is needed.
    if (function is BaseContinuationImpl) {
        return function.create(receiver, completion)
    }
    val context = completion.context
    // The empty context needs no context-carrying wrapper.
    if (context === EmptyCoroutineContext) {
        // The argument order here (completion, receiver, function) differs from the non-empty
        // branch below; each must match its wrapper's constructor.
        return `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$3`(
            completion,
            receiver,
            function
        )
    }
    // Any other context is passed into the wrapper, so the returned continuation reports that
    // context rather than an empty one.
    return `IntrinsicsKt__IntrinsicsJvmKt$createCoroutineUnintercepted$$inlined$createCoroutineFromSuspendFunction$IntrinsicsKt__IntrinsicsJvmKt$4`(
        completion,
        context,
        function,
        receiver
    )
}

/**
 * Returns the intercepted continuation when this is a [ContinuationImpl], otherwise this continuation itself.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this

/**
 * Invokes [function] with [receiver] on a simple continuation wrapping [completion] and returns its result.
 */
fun <R, T> invokeWithSimpleCoroutine(
    function: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
): Any? {
    val context = completion.context
    // The context is compared by identity, so only the EmptyCoroutineContext singleton takes the
    // first branch; any other context, even one with no elements, takes the second.
    val continuation: BaseContinuationImpl = if (context === EmptyCoroutineContext) {
        `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1`(completion as Continuation<Any?>)
    } else {
        `IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2`(
            completion as Continuation<Any?>,
            context
        )
    }
    // The suspend function is called through its Function2 form with the wrapper as its
    // continuation, so the returned value is either the finished result or the suspension marker,
    // which the caller must handle.
    return (function as Function2<R, Continuation<T>, Any?>).invoke(receiver, continuation as Continuation<T>)
}
