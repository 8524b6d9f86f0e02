package unnamed

import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams

/**
 * An alert dialog from string resources. A button is shown only when its apply flag is set; a
 * given [message] is used instead of [messageRes].
 */
fun Fragment.AlertDialog(
    titleRes: Int? = null,
    messageRes: Int? = null,
    message: String? = null,
    applyPositiveButton: Boolean = false,
    positiveButtonRes: Int = R.string.button_ok,
    applyNegativeButton: Boolean = false,
    negativeButtonRes: Int = R.string.Common_Cancel
): AlertDialogFragment = AlertDialogFragment.newInstance(
    AlertDialogFragmentParams(
        title = titleRes?.let { getString(it) },
        htmlMessage = message ?: messageRes?.let { getString(it) },
        positiveButtonName = if (applyPositiveButton) getString(positiveButtonRes) else null,
        negativeButtonName = if (applyNegativeButton) getString(negativeButtonRes) else null
    )
)
