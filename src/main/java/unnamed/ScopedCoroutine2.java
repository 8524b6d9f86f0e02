/*
 * Coroutine whose block does not run on construction: the constructor only wraps it into an
 * unintercepted continuation with this object as receiver and completion, and startCoroutine later
 * launches it in a cancellable way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ScopedCoroutine2 extends CoroutineBase {
    public final Continuation<Unit> continuation;

    public ScopedCoroutine2(CoroutineContext coroutineContext,
            Function2<? super CoroutineScopeOwner, ? super Continuation<? super Unit>, ? extends Object> block) {
        super(coroutineContext, false);
        this.continuation = CoroutineFactory.createUnintercepted(this, this, block);
    }

    @Override
    public final void startCoroutine() {
        CoroutineLauncher.startCancellable(this.continuation, this);
    }
}
