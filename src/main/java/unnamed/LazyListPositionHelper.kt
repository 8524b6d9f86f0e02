/*
 * Turns a ListLayoutSnapshot into visible index bounds and scroll offsets, and schedules a
 * prefetch for one index at a time through PrefetchScheduler. Both state and layoutInfo are
 * lateinit, so they must be assigned before fetchItems or any getter that reads them runs, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class LazyListPositionHelper(val itemCountProvider: ProjectionMapper) :
    PagedItemSource {
    lateinit var state: PrefetchScheduler
    lateinit var layoutInfo: ListLayoutSnapshot

    /**
     * Casts the provider's result to Number, so a non-numeric result fails with
     * ClassCastException.
     */
    val itemCount: Int
        get() = (itemCountProvider.invoke() as Number).toInt()

    override fun fetchItems(
        index: Int,
        onItemMeasured: (Int, Int) -> Unit
    ): List<PrefetchScheduler.PrefetchHandle> {
        val constraints = layoutInfo.lengthConstraints
        return ListBuilders.singletonList(
            state.schedulePrefetch(
                index,
                constraints,
                true,
                DispatchingFunction14(
                    5,
                    onItemMeasured,
                    this
                )
            )
        )
    }

    override fun getItemSpan(index: Int) = index

    val hasVisibleItems: Boolean
        get() = layoutInfo.visibleItems.isNotEmpty()

    val firstVisibleItemIndex: Int
        get() = if (layoutInfo.visibleItems.isEmpty()) -1 else {
            // Example: first visible index 3 with totalItemCount 5 gives max(0, -2) = 0. Long
            // arithmetic keeps the subtraction from overflowing Int.
            max(0L, layoutInfo.visibleItems.first().index.toLong() - layoutInfo.totalItemCount).toInt()
        }

    /**
     * Mirror of firstVisibleItemIndex: last index 8, totalItemCount 5 and itemCount 10 give
     * min(13, 9) = 9. The result is -1 when nothing is visible.
     */
    val lastVisibleItemIndex: Int
        get() = if (layoutInfo.visibleItems.isEmpty()) -1 else min(
            layoutInfo.visibleItems.last().index.toLong() + layoutInfo.totalItemCount,
            itemCount - 1L
        ).toInt()

    val totalScrollOffset: Int
        get() = if (layoutInfo.visibleItems.isEmpty()) 0 else {
            abs(
                layoutInfo.visibleItems.last().offset + layoutInfo.beforeContentPadding + layoutInfo.afterContentPadding - layoutInfo.viewportEndPadding
            )
        }

    val firstItemScrollOffset: Int
        get() = if (layoutInfo.visibleItems.isEmpty()) 0 else {
            val offset = layoutInfo.visibleItems.first().offset - layoutInfo.firstVisibleOffset
            // Only a non-positive offset counts: offset -12 gives 12, and offset 4 gives 0.
            abs(if (offset <= 0) offset else 0)
        }
}
