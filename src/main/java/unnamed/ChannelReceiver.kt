/*
 * Declares the receiving side of a channel of E: iteration, non-suspending poll, suspending
 * receive, select clauses for receiving, and cancelling with an optional cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.selects.SelectClause1

interface ChannelReceiver<E> {
    public fun iterator(): ChannelIterator<E>

    public fun poll(): E?

    suspend fun receive(): E

    public fun onReceive(): SelectClause1<E>

    public fun onReceiveOrNull(): SelectClause1<E?>

    public fun cancel(cause: CancellationException?)

    public suspend fun receiveOrNull(): E?
}
