package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenbetor.vicare.R

/**
 * The generic error dialog ChooseContractorFragment shows when the contractors cannot be loaded or
 * saved: the common error title and "something has gone wrong" message with an OK button that
 * only closes it.
 */
class ErrorDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.common_error_title)
            .setMessage(R.string.common_something_has_gone_wrong_try_again)
            .setPositiveButton(R.string.common_ButtonTitleOK, null)
            .create()

    companion object {
        fun newInstance(): ErrorDialogFragment = ErrorDialogFragment()
    }
}
