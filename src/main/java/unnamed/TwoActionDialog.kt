package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Kotlin form of [DialogsKt.TwoActionDialog]: a dialog with [title], [message], a confirm button
 * ([confirmText], right, [onRightButtonClick]) and a cancel button ([dismissText], left,
 * [onLeftButtonClick]). Dismissing the dialog any other way calls [onDismiss]; without one, the Java
 * dialog's own default applies (it does nothing).
 */
@Composable
fun TwoActionDialog(
    title: String,
    message: String,
    confirmText: String,
    dismissText: String,
    onRightButtonClick: () -> Unit,
    onLeftButtonClick: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    DialogsKt.TwoActionDialog(
        title, message, confirmText, dismissText, onDismiss, onRightButtonClick, onLeftButtonClick,
        currentComposer, 0, if (onDismiss == null) 0x10 else 0,
    )
}
