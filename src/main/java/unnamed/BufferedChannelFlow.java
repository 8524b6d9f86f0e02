/*
 * Wraps an upstream Callback2 in the superclass's channel-backed flow, which keeps the coroutine
 * context, buffer size and overflow policy. A copy with new settings shares the same upstream.
 * Collecting directly passes the collector straight to the upstream flow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class BufferedChannelFlow<T> extends kotlinx.coroutines.flow.internal.b<T, T> {
    public BufferedChannelFlow(Callback2 flow,
                               CoroutineContext context,
                               int bufferSize,
                               BufferOverflow bufferOverflow,
                               int defaultsMask) {
        // Each set bit in defaultsMask replaces one argument with a default: bit 2 gives
        // EmptyCoroutineContext, bit 4 gives -3 and bit 8 gives SUSPEND. For example, a mask of 6
        // keeps only the caller's overflow policy.
        super(
                flow,
                (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaultsMask & 4) != 0 ? -3 : bufferSize,
                (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    public final kotlinx.coroutines.flow.internal.a<T> f(CoroutineContext context, int bufferSize, BufferOverflow bufferOverflow) {
        // Only the three settings change, and the new instance reuses this.f.
        return new BufferedChannelFlow<>(this.f, context, bufferSize, bufferOverflow);
    }

    @Override
    public final Callback2<T> g() {
        return this.f;
    }

    @Override
    public final Object i(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object result = this.f.collect(collector, continuation);
        // The suspension marker must be passed through so the caller waits for resumption;
        // otherwise completion is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public BufferedChannelFlow(Callback2 flow, CoroutineContext context, int bufferSize, BufferOverflow bufferOverflow) {
        super(flow, context, bufferSize, bufferOverflow);
    }
}
