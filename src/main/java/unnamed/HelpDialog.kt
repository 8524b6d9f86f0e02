package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenbetor.vicare.R

/**
 * The analysis screen's help (AnalysisTabsFragment, tag "HelpDialog"): a title and a message on
 * what the analysis tabs show, with an OK button that only closes it.
 */
class HelpDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.analysis_help_title)
            .setMessage(R.string.analysis_help_message)
            .setPositiveButton(R.string.common_ButtonTitleOK, null)
            .create()

    companion object {
        fun newInstance(): HelpDialog = HelpDialog()
    }
}
