package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin form of the app's modal bottom sheet ([ToggleButtonComposables.toggleButton]: nothing is composed while
 * [visible] is false; dismissible by swipe and scrim, default drag handle).
 */
@Composable
fun AppBottomSheet(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) {
    // Defaults: dismissible 4, dragHandle 8.
    ToggleButtonComposables.toggleButton(
        visible, modifier, true, null, onDismissRequest, content.asComposableLambdaImpl(), currentComposer, 0, 4 or 8,
    )
}
