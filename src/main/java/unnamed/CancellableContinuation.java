/*
 * A Kotlin coroutine continuation that can also be cancelled with a cause, resumed conditionally,
 * or resumed with a value plus a callback taking the throwable, value and context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public interface CancellableContinuation<T> extends Continuation<T> {
   boolean cancel(Throwable th);

   void completeResume(Object obj);

   Object tryResume(Object obj, Function3 function);

   Object tryResumeWithException(Throwable th);

   <R extends T> void resume(R value, Function3<? super Throwable, ? super R, ? super CoroutineContext, Unit> onCancellation);
}
