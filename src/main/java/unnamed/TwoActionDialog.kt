package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin form of [DialogsKt.TwoActionDialog]: a dialog with [title], [message], a confirm button
 * ([confirmText], right, [onRightButtonClick]) and a cancel button ([dismissText], left,
 * [onLeftButtonClick]). Dismissing the dialog any other way calls [onDismiss], which is the cancel
 * action unless given.
 */
@Composable
fun TwoActionDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onRightButtonClick: () -> Unit,
    onLeftButtonClick: () -> Unit,
    onDismiss: () -> Unit = onLeftButtonClick,
) {
    DialogsKt.TwoActionDialog(
        title, message, confirmText, dismissText, onDismiss, onRightButtonClick, onLeftButtonClick,
        currentComposer, 0, 0,
    )
}
