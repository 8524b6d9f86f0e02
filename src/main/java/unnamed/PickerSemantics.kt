/*
 * This class is a semantics block for a vertical picker, applied to a semantics receiver. It marks
 * the node as a polite live region and publishes the current page, the item list and the current
 * item under the picker keys. It offers next and previous selection as custom actions and as click
 * and long-click. Each action appears only when the selected item has a neighbour in that
 * direction within the optional bounds. Scroll-to-index goes to VerticalPickerPageChangeHandler,
 * which uses the pager state and the coroutine scope.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import com.zenbetor.vicare.design.compose.ui.pickers.CurrentPageKey
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerCurrentValueKey
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerItemsKey
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerPageChangeHandler
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.foundation.pager.PagerState as PickerPagerState
import androidx.compose.ui.semantics.CustomAccessibilityAction as CustomAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as xzb
import kotlinx.coroutines.CoroutineScope as xm2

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

    override fun invoke(node: xzb) {
        node.liveRegion = LiveRegionMode.Polite
        node.contentDescription = selectionState.selectedValueContentDescription

        node.a(CurrentPageKey, pagerState.currentPage)
        node.a(VerticalPickerItemsKey, items)
        // This is null when the pager's page lies beyond the item list.
        node.a(VerticalPickerCurrentValueKey, items.getOrNull(pagerState.currentPage))

        val selectNext = PickerSemanticsUp(items, selectedItem, onSelect, 3)
        val selectPrevious = PickerSemanticsDown(items, selectedItem, onSelect, 1)

        val canSelectNext =
                when {
                    // last() throws NoSuchElementException when items is empty.
                    selectedItem == items.last() -> false
                    // For example, selected index 4 with maxSelectable 5 gives 5 <= 5, so next is
                    // allowed. A maxSelectable of 4 blocks it. An item missing from the list has
                    // index -1, so next checks index 0.
                    maxSelectable != null -> items.indexOf(selectedItem) + 1 <= maxSelectable
                    else -> true
                }

        val canSelectPrevious =
                when {
                    selectedItem == items.first() -> false
                    // For example, selected index 2 with minSelectable 1 gives 1 >= 1, so previous
                    // is allowed.
                    minSelectable != null -> items.indexOf(selectedItem) - 1 >= minSelectable
                    else -> true
                }

        val nextClickAction = CustomAction(nextLabel, selectNext)
        val previousClickAction = CustomAction(previousLabel, selectPrevious)

        node.customActions =
            listOf(
                nextClickAction.takeIf { canSelectNext },
                previousClickAction.takeIf { canSelectPrevious },
            )

        // A tap selects the next item, and a long press (below) selects the previous one.
        if (canSelectNext) {
            node.onClick(nextLabel, selectNext)
        }

        if (canSelectPrevious) {
            node.onLongClick(previousLabel, selectPrevious)
        }

        // No label is given for the scroll action.
        node.scrollToIndex(null, VerticalPickerPageChangeHandler(scope, pagerState))
    }
}
