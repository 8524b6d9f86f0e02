/*
 * Lays out a vertically scrolling lazy list by handing every argument straight to Compose's
 * LazyColumn, adding or changing nothing on the way. When no state is passed,
 * rememberLazyListState keeps the scroll position remembered and saved at this call site, so it
 * survives recomposition.
 */
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Kotlin form of [LazyListContentKt.LazyRowContent] (the app's copy of LazyColumn, vertical), under the name Kotlin
 * screens import (`unnamed.LazyRowContent`): the same parameters in the same order, the items given by [content].
 */
@Composable
fun LazyRowContent(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    reverseLayout: Boolean = false,
    content: LazyListScope.() -> Unit,
) {
    // Arguments go by name, so their order here (reverseLayout before the arrangements) does not
    // matter. The content lambda is handed on uncalled, and LazyColumn runs it to collect the
    // items.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        content = content,
    )
}
