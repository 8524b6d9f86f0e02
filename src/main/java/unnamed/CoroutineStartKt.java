/*
 * Starts or resumes a coroutine with a Unit value through its dispatcher, and turns any failure
 * during that first dispatch into a failed completion. Both public methods share one recovery
 * path: unwrap a DispatchException to its cause, resume the completion coroutine with that
 * failure, then rethrow the cause unchanged.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class CoroutineStartKt {

    public static final void resumeCoroutine(Continuation continuation, kotlinx.coroutines.AbstractCoroutine completion) {
        try {
            // Intercepting first lets the context's dispatcher decide where the resume runs,
            // instead of running it inline.
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            completion.resumeWith(ResultKt.createFailure(cause));
            // sneakyThrow never returns; its RuntimeException return type only lets the caller
            // write throw, so checked throwables pass out without a throws clause.
            throw sneakyThrow(cause);
        }
    }

    public static final void startCoroutineWith(Function2 function2, kotlinx.coroutines.AbstractCoroutine receiver, kotlinx.coroutines.AbstractCoroutine completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(function2, receiver, completion));
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            completion.resumeWith(ResultKt.createFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
