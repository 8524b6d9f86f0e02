/*
 * Turns a suspending block into a channel-backed flow. When the flow is collected, the ChannelFlow
 * base supplies a producer scope and collectTo runs the block against it, so whatever the block
 * sends becomes the flow's values. The base keeps the context, capacity and overflow policy, and
 * create rebuilds the flow with new settings around the same block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class BlockChannelFlow<T> extends ChannelFlow<T> {
    public final Function2<kotlinx.coroutines.channels.ProducerScope<? super T>, Continuation<? super Unit>, Object> block;

    public BlockChannelFlow(Function2<? super kotlinx.coroutines.channels.ProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> function2, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(coroutineContext, i, bufferOverflow);
        // The double cast through raw Function2 only narrows the wildcard types, and the same
        // block object is stored.
        this.block = (Function2<kotlinx.coroutines.channels.ProducerScope<? super T>, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public Object collectTo(kotlinx.coroutines.channels.ProducerScope<? super T> profilingResultConsumer, Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(profilingResultConsumer, continuation);
        // A block that suspended returns COROUTINE_SUSPENDED, which must be passed up unchanged so
        // the caller waits to be resumed; any other result means the block finished, so it is
        // replaced by Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override // kotlinx.coroutines.flow.internal.ChannelFlow
    public ChannelFlow<T> create(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        return new BlockChannelFlow<>(this.block, coroutineContext, i, bufferOverflow);
    }

    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
