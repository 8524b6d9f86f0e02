/*
 * Provides a frame clock as a coroutine context element. withFrameNanos suspends the caller and
 * hands its frame callback to a queue. Each call wraps the continuation in a cancellable
 * continuation and stores it, with the callback, in a new FrameRequest. The request goes into the
 * instance's shared CallbackQueue together with the clock. The returned handle is wired to
 * cancellation, so cancelling the coroutine cancels the queued request. A request clears its
 * references on completion, and an error resumes the waiting coroutine with a failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FrameAwaiter implements FrameClock {
    /**
     * Passed with every enqueue, so all requests from this instance are timed by the same source.
     */
    public final ClockSource clock;
    /**
     * One queue per instance, holding the pending requests from all callers of withFrameNanos.
     */
    public final CallbackQueue<FrameAwaiter.FrameRequest<?>> pool;

    public FrameAwaiter(ClockSource clock) {
        this.clock = clock;
        this.pool = new CallbackQueue<>();
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The operation is applied once with this element, as for a context that holds a single
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final Object withFrameNanos(Continuation continuation, Function1 function1) {
        // The caller's continuation is intercepted first, so a later resumption goes through the
        // caller's dispatcher.
        kotlinx.coroutines.CancellableContinuationImpl pending = new kotlinx.coroutines.CancellableContinuationImpl<>(CoroutineIntrinsics.intercepted(continuation), 1);
        pending.t();
        FrameRequest frameRequest = new FrameRequest<>(0);
        frameRequest.continuation = pending;
        frameRequest.onFrame = function1;
        ClockSource clock = this.clock;
        // The handle from enqueue is the only link back to the queued request, which cancellation
        // needs.
        Cancellable2 handle = this.pool.enqueue(frameRequest, clock);
        // FrameCancelHandler cancels the queue handle when invoked, which removes the request from
        // the pool on cancellation.
        pending.v(new FrameCancelHandler(handle));
        return pending.r();
    }

    public static final class FrameRequest<R> extends CallbackQueue.Callback {
        public kotlinx.coroutines.CancellableContinuationImpl continuation;
        public Function1<? super Long, ? extends R> onFrame;

        public FrameRequest() {
            throw null;
        }

        @Override
        public final void onComplete() {
            // Dropping both references means a later onError finds no continuation and resumes
            // nothing.
            this.onFrame = null;
            this.continuation = null;
        }

        @Override
        public final void onError(Throwable error) {
            kotlinx.coroutines.CancellableContinuationImpl pending = this.continuation;
            if (pending != null) {
                // The failure is wrapped with createFailure, so the suspended caller receives the
                // error as a thrown exception.
                pending.resumeWith(ResultKt.createFailure(error));
            }
        }

        /**
         * The int argument is ignored; the fields are filled in by withFrameNanos right after
         * construction.
         */
        public FrameRequest(int marker) {}
    }
}
