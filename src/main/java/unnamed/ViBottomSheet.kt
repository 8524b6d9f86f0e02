package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The app's modal bottom sheet: shown while [visible], with [content] inside. Swiping it away or
 * tapping outside calls [onDismiss]; visibility comes only from the caller, so [onDismiss] must
 * clear it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ViBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    if (visible) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            modifier = modifier,
            content = content,
        )
    }
}
