package unnamed

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams

/**
 * An alert dialog with a title, an HTML message and the buttons that [buttons] declares: a button
 * is shown only when its block gives it a text.
 */
fun ManagedAlert(
    title: String?,
    message: String?,
    buttons: ManagedAlertButtons.() -> Unit = {}
): AlertDialogFragment {
    val declared = ManagedAlertButtons().apply(buttons)
    return AlertDialogFragment.newInstance(
        AlertDialogFragmentParams(
            title = title,
            htmlMessage = message,
            positiveButtonName = declared.positiveButton?.text,
            negativeButtonName = declared.negativeButton?.text
        )
    )
}

/**
 * A pick-list alert: one row per entry of [items] (its string form), with no title, message or
 * buttons. The chosen row comes back as the dialog's result.
 */
fun ItemsAlert(items: List<*>): AlertDialogFragment =
    AlertDialogFragment.newInstance(
        AlertDialogFragmentParams(items = items.map { it.toString() })
    )

/**
 * The buttons of a [ManagedAlert]; each block sets up one button, and a button that is never
 * declared is not shown.
 */
class ManagedAlertButtons {
    var positiveButton: Button? = null
        private set
    var negativeButton: Button? = null
        private set

    fun positive(block: Button.() -> Unit) {
        positiveButton = Button().apply(block)
    }

    fun negative(block: Button.() -> Unit) {
        negativeButton = Button().apply(block)
    }

    /**
     * One alert button: its [text] is the button's name, and a null text hides the button.
     */
    class Button {
        var text: String? = null
    }
}
