package unnamed

import androidx.compose.ui.focus.FocusManager as HelpCenterSearchState
import androidx.compose.ui.focus.FocusDirection

/**
 * Bridges software keyboard actions and focus requests to an
 * implementation of [ActionConsumer].
 */
class KeyboardActionHandler(
    val keyboardController: ViewCallbacks?,
) : ActionConsumer {
    /**
     * The keyboard actions to run.
     */
    lateinit var keyboardActions: ConfigHolder6

    /**
     * The focus manager to use.
     */
    lateinit var focusManager: HelpCenterSearchState

    /**
     * Handle a request from the IME to perform a particular [action].
     *
     * @return whether the request was handled.
     */
    fun handleImeAction(action: Int): Boolean {
        // Only Search takes an action from keyboardActions. The other branches still read the
        // lateinit property, so actions 2 to 7 throw UninitializedPropertyAccessException before
        // it is set.
        val consumer: ((ActionConsumer) -> Unit)? =
            when (action) {
                // None and Default
                0, 1 -> null
                // Go
                2 -> {
                    keyboardActions
                    null
                }
                // Search
                3 -> keyboardActions.onSearch
                // Send
                4 -> {
                    keyboardActions
                    null
                }
                // Previous
                5 -> {
                    keyboardActions
                    null
                }
                // Next
                6 -> {
                    keyboardActions
                    null
                }
                // Done
                7 -> {
                    keyboardActions
                    null
                }
                else -> {
                    // Codes outside 0 to 7 never reach the fallbacks below.
                    ErrorReporter.fail("invalid ImeAction")
                    return false
                }
            }
        // Fallbacks run only when no consumer was chosen. Next moves focus to FocusDirection.Next,
        // Previous to FocusDirection.Previous, and Done hides the keyboard only when a controller exists. Go and Send report
        // unhandled.
        if (consumer != null) {
            consumer.invoke(this)
            return true
        } else if (action == 6) {
            focusManager.moveFocus(FocusDirection.Next)
            return true
        } else if (action == 5) {
            focusManager.moveFocus(FocusDirection.Previous)
            return true
        } else if (action == 7) {
            if (keyboardController != null) {
                keyboardController.hide()
                return true
            }
        }
        return false
    }
}
