/*
 * A coroutine that keeps a continuation made from the block and itself at construction, and hands
 * it to CoroutineStartKt.resumeCoroutine only when onStart runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine<T> extends BaseCoroutine<T> {

    public final Continuation<Unit> continuation;

    public ScopedCoroutine(CoroutineContext coroutineContext,
                           Function2<? super CoroutineContextProvider, ? super Continuation<? super T>, ? extends Object> function2) {
        super(coroutineContext, false);
        this.continuation = n18.a(this, this, function2);
    }

    @Override
    public void onStart() {
        CoroutineStartKt.resumeCoroutine(continuation, this);
    }
}
