/*
 * Collects prefetch handles for a lazy grid, one for each entry that a measure result taken from
 * the grid state returns for a given line size. Every read happens inside
 * Snapshot.withoutReadObservation, so a caller running in an observing scope does not subscribe to
 * the grid state.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshots.Snapshot
import kotlin.jvm.internal.Ref

class LazyGridItemsSnapshot(
    val lazyGridState: LazyGridState
) {

    /**
     * Schedules a prefetch for each entry that the current measure result reports for
     * [itemsPerLine] and collects the returned handles. State is read without observation.
     */
    fun buildItems(itemsPerLine: Int): ArrayList<Any?> {

        val items = ArrayList<Any?>()

        Snapshot.withoutReadObservation {
            // The boolean picks which of two state values supplies the result; a null result
            // leaves the returned list empty.
            val measureResult = if (lazyGridState.b) lazyGridState.c else lazyGridState.e.value
            if (measureResult != null) {
                // One IntRef, starting at 1, is shared by every ItemSlotLambda built in the loop,
                // so a change made through one is seen by all.
                val indexInLine = Ref.IntRef()
                indexInLine.element = 1
                val lineConfiguration = measureResult.placeablesProvider(itemsPerLine)
                // Each entry passes first() and second.value with false to schedulePrefetch, and
                // the handles are appended in iteration order.
                lineConfiguration.forEach { indexedConstraints ->
                    items.add(
                        lazyGridState.o.schedulePrefetch(
                            indexedConstraints.first(),
                            indexedConstraints.second.value,
                            false,
                            ItemSlotLambda(
                                null,
                                indexInLine,
                                lineConfiguration,
                                itemsPerLine,
                                measureResult
                            )
                        )
                    )
                }
            }
        }

        return items
    }

}
