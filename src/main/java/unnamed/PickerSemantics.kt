package unnamed

import androidx.compose.foundation.pager.PagerState
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerKt
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerPageChangeHandler

class PickerSemantics<T>(
    private val selectionState: VerticalPickerAccessibilityLabels,
    pagerState: PickerPagerState,
    private val items: List<T>,
    private val selectedItem: T,
    private val maxSelectable: Int?,
    private val minSelectable: Int?,
    private val nextLabel: String,
    private val previousLabel: String,
    private val onSelect: (Int) -> Unit,
    private val scope: xm2,
) : (xzb) -> Unit {
    private val pagerState: PagerState = pagerState

    /**
     * The current page index is exposed separately from the selected item. The current value is
     * null when the page index lies beyond items.
     */
    override fun invoke(node: xzb) {
        androidx.compose.ui.semantics.b.m(node, 0)
        androidx.compose.ui.semantics.b.i(node, selectionState.selectedValueContentDescription)

        node.a(VerticalPickerKt.currentPageKey, pagerState.currentPage)
        node.a(VerticalPickerKt.verticalPickerItemsKey, items)
        node.a(VerticalPickerKt.verticalPickerCurrentValueKey, items.getOrNull(pagerState.currentPage))

        val selectNext = PickerSemanticsUp(items, selectedItem, onSelect, 3)
        val selectPrevious = PickerSemanticsDown(items, selectedItem, onSelect, 1)

        // items.last() and items.first() throw on an empty list. Example: selected index 2 with
        // maxSelectable 3 allows next, since 3 <= 3.
        val canSelectNext =
                when {
                    selectedItem == items.last() -> false
                    maxSelectable != null -> items.indexOf(selectedItem) + 1 <= maxSelectable
                    else -> true
                }

        val canSelectPrevious =
                when {
                    selectedItem == items.first() -> false
                    // Symmetric to next: with minSelectable 1, selected index 2 allows previous,
                    // since 1 >= 1.
                    minSelectable != null -> items.indexOf(selectedItem) - 1 >= minSelectable
                    else -> true
                }

        val nextClickAction = CustomAction(nextLabel, selectNext)
        val previousClickAction = CustomAction(previousLabel, selectPrevious)

        // A disallowed action stays in the list as null, so next stays at position 0 and previous
        // at position 1.
        androidx.compose.ui.semantics.b.k(
            node,
            listOf(
                nextClickAction.takeIf { canSelectNext },
                previousClickAction.takeIf { canSelectPrevious },
            )
        )

        if (canSelectNext) {
            androidx.compose.ui.semantics.b.d(node, nextLabel, selectNext)
        }

        if (canSelectPrevious) {
            androidx.compose.ui.semantics.b.f(node, previousLabel, selectPrevious)
        }

        androidx.compose.ui.semantics.b.g(node, VerticalPickerPageChangeHandler(scope, pagerState))
    }
}
