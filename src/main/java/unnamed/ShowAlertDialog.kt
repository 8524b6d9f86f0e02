package unnamed

import androidx.fragment.app.Fragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams

/**
 * The texts showAlertDialog puts into its dialog; a text left null shows no such part.
 */
class AlertDialogTexts {
    var title: String? = null
    var message: String? = null
    var positiveButtonText: String? = null
    var negativeButtonText: String? = null
}

/**
 * Shows an AlertDialogFragment with the texts set in [block] on the fragment's parent fragment
 * manager under [tag], through showDialogIfAbsent (no second dialog while one with the tag is
 * shown). The dialog sends its result under that tag there, where AlertResultCallbacks.attach
 * listens for it (DhwSettingsFragment's efficiency dialog).
 */
fun showAlertDialog(fragment: Fragment, tag: String, block: AlertDialogTexts.() -> Unit) {
    val texts = AlertDialogTexts().apply(block)
    fragment.showDialogIfAbsent(tag) {
        AlertDialogFragment.newInstance(
            AlertDialogFragmentParams(
                title = texts.title,
                htmlMessage = texts.message,
                positiveButtonName = texts.positiveButtonText,
                negativeButtonName = texts.negativeButtonText
            )
        )
    }
}
