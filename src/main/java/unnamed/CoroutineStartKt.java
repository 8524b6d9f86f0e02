package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

public final class CoroutineStartKt {

    /**
     * Resumes the continuation with Unit through its interceptor. On any failure, completion is
     * resumed with the failure first, then the throwable is rethrown to the caller.
     */
    public static final void resumeCoroutine(Continuation continuation, kotlinx.coroutines.AbstractCoroutine completion) {
        try {
            Continuation intercepted = CoroutineIntrinsicsKt.intercepted(continuation);
            OffsetConverter.resumeCancellableWith(Unit.INSTANCE, intercepted);
        } catch (Throwable e) {
            Throwable cause = e;
            // A DispatchException is unwrapped, so completion and caller see the underlying cause
            // rather than the wrapper.
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            completion.resumeWith(ResultKt.a(cause));
            // sneakyThrow never returns. The throw only satisfies the compiler.
            throw sneakyThrow(cause);
        }
    }

    /**
     * Same as resumeCoroutine, except the coroutine is first created from function2 with receiver
     * and completion.
     */
    public static final void startCoroutineWith(Function2 function2, kotlinx.coroutines.AbstractCoroutine receiver, kotlinx.coroutines.AbstractCoroutine completion) {
        try {
            Continuation intercepted = CoroutineIntrinsicsKt.intercepted(CoroutineIntrinsicsKt.createCoroutineUnintercepted(receiver, completion, function2));
            OffsetConverter.resumeCancellableWith(Unit.INSTANCE, intercepted);
        } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof DispatchException) {
                cause = ((DispatchException) cause).getCause();
            }
            completion.resumeWith(ResultKt.a(cause));
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so checked exceptions pass through undeclared.
        throw (T) thrown;
    }
}
