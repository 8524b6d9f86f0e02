/*
 * Collects the upstream flow through the library's dropWhile collector, which skips values while
 * the predicate holds and then passes every later value to the collector.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__LimitKt$dropWhile$1$1`

class DropWhileFlow(
    val upstream: Flow<Any?>,
    val predicate: Function2<Any, Any, Any>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // A fresh flag is made on each collect call, so every new collection starts in the
        // dropping phase.
        val started = Ref.BooleanRef()
        val wrapper = `FlowKt__LimitKt$dropWhile$1$1`(started, collector, predicate)
        upstream.collect(wrapper)
    }
}
