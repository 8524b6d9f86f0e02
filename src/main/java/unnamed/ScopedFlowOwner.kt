/*
 * Flow owner that exposes a scope and two suspending ways to run producer blocks.
 */
package unnamed

import kotlin.coroutines.Continuation

interface ScopedFlowOwner<T> : FlowOwnerBase {

    val scope: SuspendActions

    suspend fun launch(block: suspend SuspendValueSink<T>.() -> Unit)

    /**
     * Takes a plain three-argument function whose last parameter is the Continuation.
     */
    suspend fun transform(block: Function3<SuspendFlowCollector<T>,
                SuspendActions,
                Continuation<Unit>,
                Any>)
}
