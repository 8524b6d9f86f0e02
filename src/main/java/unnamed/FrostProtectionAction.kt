package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitFragment

/**
 * Builds the heating circuit screen's frost protection dialog (tag "FrostProtectionDialog") from its
 * title and message string ids, with an OK button, as the screen's operating program help dialog
 * (ActionFunction kind 5) is built. It returns the dialog; showing it is up to the caller.
 */
class FrostProtectionAction(
    private val fragment: HeatingCircuitFragment,
    private val titleRes: Int,
    private val messageRes: Int
) : () -> Any? {

    override fun invoke(): Any? =
        AlertDialogFragment.newInstance(
            fragment.getString(titleRes),
            fragment.getString(messageRes),
            fragment.getString(R.string.common_ButtonTitleOK)
        )
}
