package unnamed

import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment

/**
 * Shows the generic error dialog under [tag] with a retry and a cancel button; a tap on retry
 * calls [onRetry]. The dialog sends its result under its tag to the manager it is shown in, so the
 * listener is registered there for this fragment's lifecycle. While a dialog under the tag is
 * already shown, no second one is added (showDialogIfAbsent).
 */
fun Fragment.showErrorDialog(tag: String, cancelable: Boolean, onRetry: () -> Unit) {
    registerDialogListeners(tag, onRetry)
    showDialogIfAbsent(tag, cancelable) {
        AlertDialogFragment.newInstance(
            title = getString(R.string.common_error_title),
            htmlMessage = getString(R.string.common_something_has_gone_wrong_try_again),
            positiveButtonName = getString(R.string.common_retry),
            negativeButtonName = getString(R.string.Common_Cancel),
        )
    }
}

/**
 * Listens, for this fragment's lifecycle, to the result the alert dialog shown under [tag] sends
 * to the parent manager, without showing a dialog (showErrorDialog registers its retry this way);
 * a tap on the positive button calls [onPositive]. Other results are ignored.
 */
fun Fragment.registerDialogListeners(tag: String, onPositive: () -> Unit) {
    parentFragmentManager.setFragmentResultListener(tag, this) { _, bundle ->
        if (bundle.getSerializable("KEY_RESULT_BUNDLE") == AlertDialogFragment.Result.PositiveButtonClicked) {
            onPositive()
        }
    }
}
