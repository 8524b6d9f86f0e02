/*
 * Shows a vertical, snapping pager as a picker: the settled page is reported through onSelect and
 * kept inside an optional page range, and semantics keys expose its page, items and value. The
 * picker records its own height and its tallest item, and uses both to set the pager's vertical
 * content padding. One effect jumps to the selected item once the height is known. Another watches
 * the settled page, pulls it back into range, and reports selections only after its first
 * emission. Accessibility is either a cleared node with increase and decrease actions, or a plain
 * scroll-to-index action.
 */
@file:JvmName("VerticalPickerKt")

package com.zenbetor.vicare.design.compose.ui.pickers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.zenbetor.vicare.R
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.PickerPager
import unnamed.ViSpacing
import unnamed.VerticalPickerAccessibilityLabels
import unnamed.onPickerMeasured
import unnamed.pickerBounds

/**
 * Semantics keys that VerticalPicker fills in its semantics blocks, so the page, items and value
 * can be read from the semantics tree.
 */
val CurrentPageKey = SemanticsPropertyKey<Int>("CurrentPageKey")

val VerticalPickerCurrentValueKey = SemanticsPropertyKey<Any>("VerticalPickerCurrentValueKey")

val VerticalPickerItemsKey = SemanticsPropertyKey<List<Any>>("VerticalPickerItemsKey")

/**
 * Delegates to the key, so an assignment inside a semantics block stores the value under that key.
 */
internal var SemanticsPropertyReceiver.currentPage by CurrentPageKey

internal var SemanticsPropertyReceiver.verticalPickerCurrentValue by VerticalPickerCurrentValueKey

internal var SemanticsPropertyReceiver.verticalPickerItems by VerticalPickerItemsKey

/**
 * Returns 1 for the page shown at the current scroll position, falling to 0 at one page distance.
 */
fun PagerState.pageFraction(index: Int): Float =
    1 - abs(currentPage - index + currentPageOffsetFraction).coerceIn(0f, 1f)

/**
 * Vertical picker over [items] built on a pager; [selected] decides the initial page.
 */
@Composable
fun <T : Any> VerticalPicker(
    modifier: Modifier,
    items: List<T>,
    selected: T,
    onSelect: (T) -> Unit,
    enabled: Boolean,
    startValue: Int?,
    endValue: Int?,
    horizontalAlignment: PageHorizontalAlignment,
    accessibilityLabels: VerticalPickerAccessibilityLabels?,
    onPageChange: (Int) -> Unit,
    item: @Composable (page: Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // When selected is not in items, indexOf returns -1 and the picker starts on page 0.
    val intialValue = selected.let { items.indexOf(it).takeIf { it >= 0 } ?: 0 }
    // The page count lambda reads items.size, so the pager follows the current list length.
    val pager: PagerState = rememberPagerState(initialPage = intialValue) { items.size }
    // Holds the picker height in pixels from onPickerMeasured. It stays null until the first
    // measurement, which also holds back the scroll effect below.
    val startValueState = remember { mutableStateOf<Int?>(null) }
    // Holds the tallest measured item height in pixels, or null before any page is measured.
    val endValueState = remember { mutableStateOf<Int?>(null) }
    val itemHeights = remember { mutableStateMapOf<Int, Int>() }
    // Recreated as false whenever items, selected or the range change, so the next settled page is
    // treated as a sync rather than a user choice.
    val selectionSynced = remember(items, selected, startValue, endValue) { mutableStateOf(false) }
    // A single fling may cross up to 100 pages before snapping.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pager,
        pagerSnapDistance = PagerSnapDistance.atMost(100),
    )

    // Keyed on the height state, so a selection made before layout is applied once the picker is
    // measured. scrollToPage jumps without animation.
    LaunchedEffect(selected, startValueState.value) {
        val index = items.indexOf(selected)
        if (startValueState.value != null && index >= 0 && index != pager.currentPage) {
            pager.scrollToPage(index)
        }
    }

    LaunchedEffect(items, startValue, endValue) {
        // snapshotFlow emits the current settled page at once. That first value only marks the
        // picker as synced and does not call onSelect.
        snapshotFlow { pager.settledPage }.collect { page ->
            val minPage = startValue ?: 0
            // Example: startValue 2 and endValue null with 10 items give the range 2..9. Settling
            // on page 0 animates to page 2, and that new settle is then reported.
            val maxPage = endValue ?: items.lastIndex
            when {
                page < minPage -> pager.animateScrollToPage(minPage)
                page > maxPage -> pager.animateScrollToPage(maxPage)
                // With enabled false, pages still clamp to the range, but no selection is
                // reported.
                selectionSynced.value && enabled -> items.getOrNull(page)?.let(onSelect)
            }
            selectionSynced.value = true
        }
    }

    // Vertical padding from a third of the picker height plus half of the item height.
    val offset = (startValueState.value ?: 0) / 3f + (endValueState.value ?: 0) / 2f
    // Example: a 300 px picker with 60 px items gives 100 + 30 = 130 px, which is converted to dp
    // with the current density.
    val contentPadding = with(LocalDensity.current) { PaddingValues(vertical = offset.toDp()) }

    ViSpacing.verticalPickerBreakingSpace

    val pagerAlignment = when (horizontalAlignment) {
        PageHorizontalAlignment.Start -> Alignment.Start
        PageHorizontalAlignment.Center -> Alignment.CenterHorizontally
        PageHorizontalAlignment.End -> Alignment.End
    }

    // onPickerMeasured feeds the height into the padding and into the selected-item effect.
    val containerModifier = modifier
        .d(1f)
        .pickerBounds()
        .onPickerMeasured { startValueState.value = it.height }

    val accessibilityModifier = if (accessibilityLabels != null) {
        val textIncrement = stringResource(id = R.string.accessibility_action_increase_value)
        val textDecrease = stringResource(id = R.string.accessibility_action_decrease_value)
        // Replaces all child semantics with the label, the state keys and the two value actions.
        Modifier.clearAndSetSemantics {
            contentDescription = accessibilityLabels.contentDescription
            currentPage = pager.currentPage
            verticalPickerItems = items
            verticalPickerCurrentValue = selected
            customActions = listOf(
                CustomAccessibilityAction(textIncrement) {
                    val nextPage = pager.currentPage + 1
                    val nextItem = items.getOrNull(nextPage)
                    // The action is refused (returns false) when there is no next item or it lies
                    // past endValue. Otherwise onSelect runs before the scroll animation starts.
                    if (nextItem != null && (endValue == null || nextPage <= endValue)) {
                        onSelect(nextItem)
                        scope.launch { pager.animateScrollToPage(nextPage) }
                        true
                    } else {
                        false
                    }
                },
                CustomAccessibilityAction(textDecrease) {
                    val previousPage = pager.currentPage - 1
                    val previousItem = items.getOrNull(previousPage)
                    // Mirrors the increase action, bounded below by startValue and by the start of
                    // the list.
                    if (previousItem != null && (startValue == null || previousPage >= startValue)) {
                        onSelect(previousItem)
                        scope.launch { pager.animateScrollToPage(previousPage) }
                        true
                    } else {
                        false
                    }
                },
            )
        }
    } else {
        // Without labels, children keep their own semantics. scrollToIndex animates to any
        // requested index and always reports success.
        Modifier.semantics(mergeDescendants = false) {
            currentPage = pager.currentPage
            verticalPickerItems = items
            scrollToIndex { index ->
                scope.launch { pager.animateScrollToPage(index) }
                true
            }
        }
    }

    PickerPager(
        pager,
        containerModifier.then(accessibilityModifier),
        contentPadding,
        null,
        5,
        20.dp,
        pagerAlignment,
        flingBehavior,
        false,
        onPageChange,
        null,
        null,
        null,
    ) { page ->
        Box(
            modifier = Modifier
                .graphicsLayer { alpha = 0.4f + 0.6f * pager.pageFraction(page) }
                .onSizeChanged { size ->
                    // The tallest page decides the item height used for the padding.
                    itemHeights[page] = size.height
                    // Entries are keyed by page and kept after a page scrolls away, so the result
                    // covers every page measured so far.
                    endValueState.value = itemHeights.values.maxOrNull()
                },
            contentAlignment = when (horizontalAlignment) {
                // Items are always centred vertically. Only the horizontal side follows
                // horizontalAlignment.
                PageHorizontalAlignment.Start -> Alignment.CenterStart
                PageHorizontalAlignment.Center -> Alignment.Center
                PageHorizontalAlignment.End -> Alignment.CenterEnd
            },
        ) {
            // The slot receives the page index, not the item, so the caller maps the index to
            // items.
            item(page)
        }
    }
}
