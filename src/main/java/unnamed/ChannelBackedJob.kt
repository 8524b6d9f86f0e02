/*
 * Runs as a coroutine job that is itself a channel: each channel operation is forwarded unchanged
 * to the wrapped BufferedChannel, and cancelling the job passes the cause to that channel. The
 * file-level suppression lets the class reach kotlinx.coroutines members that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import java.util.concurrent.CancellationException

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel

open class ChannelBackedJob<E>(coroutineContext: CoroutineContext, channel: BufferedChannel<E>) :
    kotlinx.coroutines.AbstractCoroutine<Unit>(coroutineContext, true), BufferedChannel2<E> {
    
    val channel = channel
    
    final override val isClosedForSend: Boolean
        get() = this.channel.B()

    /**
     * A second cancel does nothing. A null cause is replaced by a JobCancellationException that
     * takes Q() as its message and this coroutine as its job.
     */
    final override fun cancel(cause: CancellationException?) {
        if (isCancelled()) {
            return
        }
        cancelInternal(cause ?: JobCancellationException(Q(), null, this))
    }

    /**
     * The cause goes to the channel first and only then to H, so both receive the same exception
     * object.
     */
    final override fun cancelInternal(cause: CancellationException) {
        this.channel.e(cause)
        H(cause)
    }

    /**
     * Iteration, receiving, select clauses and polling all delegate to the channel; this class
     * keeps no buffer of its own.
     */
    final override fun forEach(lambda: SuspendLambda): Any? {
        return BufferedChannel.Q(
            this.channel,
            lambda
        )
    }

    final override fun iterator(): SuspendingIterator<E> {
        return this.channel.a()
    }

    final override fun receive(continuation: ContinuationImpl): Any? {
        return BufferedChannel.R(
            this.channel,
            continuation
        )
    }

    final override fun invokeOnClose(handler: (Throwable) -> Unit) {
        this.channel.m(handler)
    }

    override fun sendNow(element: E): Any? {
        return this.channel.o(element)
    }

    final override fun getOnReceive(): ChannelSelectClause {
        return this.channel.p()
    }

    final override fun getOnReceiveCatching(): ChannelSelectClause {
        return this.channel.r()
    }

    final override fun poll(): Any? {
        return this.channel.v()
    }

    override fun close(cause: Throwable?): Boolean {
        return this.channel.i(cause, false)
    }

    override fun send(element: E, continuation: Continuation<in Unit>): Any? {
        return this.channel.z(element, continuation)
    }
}
