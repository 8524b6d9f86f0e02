package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's modal bottom sheet ([AppBottomSheet]): shown while [visible], with [content] inside. Swiping it away or
 * tapping outside calls [onDismiss]; visibility comes only from the caller, so [onDismiss] must
 * clear it.
 */
@Composable
fun ViBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    AppBottomSheet(visible, onDismiss, modifier, content)
}
