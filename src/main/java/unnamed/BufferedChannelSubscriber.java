/*
 * Forwards job outcomes to a BufferedChannel. Completion calls the channel's x with null.
 * Cancellation calls i with the cause, and the throwable reaches the coroutine exception handler
 * only when both that call and z are false. getChannel hands back the subscriber itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;

public final class BufferedChannelSubscriber<E> extends ChannelBackedJob implements ProfilingResultConsumer<E> {
    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // Short-circuit order matters: the channel call always runs first, and z is consulted only
        // when that call returns false.
        if (!this.channel.i(th, false) && !z) {
            ExceptionHandler.handleCoroutineException(th, this.context);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        this.channel.x(null);
    }

    @Override
    public final MessageSink getChannel() {
        return this;
    }

    public BufferedChannelSubscriber(CoroutineContext coroutineContext, BufferedChannel bufferedChannel) {
        super(coroutineContext, bufferedChannel);
    }
}
