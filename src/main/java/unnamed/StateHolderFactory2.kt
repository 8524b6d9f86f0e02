/*
 * Creates a StateFlowHolder and stores in its continuation field the result of
 * createUnintercepted, which receives the holder twice plus the block; the holder is then
 * returned.
 */
package unnamed

import kotlin.coroutines.Continuation

object StateHolderFactory {
    @JvmStatic
    fun <T> create(block: Function2<StateFlowHolder<T>, Continuation<Unit>, Any?>): StateFlowHolder<T> {
        val componentInstance = StateFlowHolder<T>()
        componentInstance.continuation =
            CoroutineBuilder.createUnintercepted(componentInstance, componentInstance, block)
        return componentInstance
    }
}
