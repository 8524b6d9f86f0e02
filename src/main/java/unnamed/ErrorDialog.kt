package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin form of [AppUtils.ErrorDialog]: the generic error dialog; [onDismiss] closes it.
 */
@Composable
fun ErrorDialog(onDismiss: () -> Unit) {
    // Defaults bit 1: openFragmentSelection is omitted.
    AppUtils.ErrorDialog(null, onDismiss, currentComposer, 0, 1)
}
