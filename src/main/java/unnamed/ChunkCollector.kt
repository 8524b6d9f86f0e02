/*
 * Flags that all listeners must be notified, then dispatches a state with the history entries from
 * the shared index through that state, moving the index past it.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

internal class ChunkCollector(
    private val notifyAll: Ref.BooleanRef,
    private val history: ArrayList<ControlUnitsState>,
    private val historyIndex: Ref.IntRef,
    private val dispatcher: ItemDispatcher,
    private val extras: Bundle
) : (ControlUnitsState) -> Unit {

    override fun invoke(m: ControlUnitsState) {
        notifyAll.element = true

        // Hand over every entry between the last handled one and this one
        val prevIndex = history.indexOf(m)
        // A state not found in history dispatches with an empty list and leaves the index
        // unchanged.
        val subList = if (prevIndex != -1) {
            val from = historyIndex.element
            val to = prevIndex + 1
            history.subList(from, to).also {
                historyIndex.element = to
            }
        } else emptyList()

        dispatcher.dispatch(m.item, extras, m, subList)
    }
}
