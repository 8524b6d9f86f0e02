/*
 * Shows an options sheet whose selection opens a yes/no reset confirmation, and calls the
 * presenter's resetSchedule when that alert reports it was dismissed. onCreate attaches this
 * fragment as the result receiver for the alert tag, so it must run before any alert result can
 * reach onAlertDismiss. The same tag string links setTabIndex, onAlertDismiss and dismiss.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertResultCallbacks

abstract class BaseResetScheduleFragment :
    OptionsBottomSheetFragment<AssistantAction, ResetSchedulePresenter>(), SelectionListener3, AlertResultCallbacks {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertResultCallbacks.attach(this, this, listOf("reset_schedule_dialog_tag"))
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.screen_roomSettings_options))
    }

    /**
     * The index is used as a string resource id and becomes the alert message.
     */
    final override fun setTabIndex(index: Int) {
        val message = getString(index)
        val yes = getString(R.string.common_yes)
        val no = getString(R.string.common_no)
        val title = getString(R.string.common_time_program_reset_title)

        showAlertDialog(this, "reset_schedule_dialog_tag") {
            this.title = title
            this.message = message
            positiveButtonText = yes
            negativeButtonText = no
        }
    }

    override fun onAlertDismiss(alertTag: String) {
        when (alertTag) {
            "reset_schedule_dialog_tag" -> {
                presenter.resetSchedule()
            }
        }
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // A fragment already registered under this tag means the sheet is already showing, so a
        // second show is skipped.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    final override fun dismiss() {
        // The alert is closed first so it is not left on screen after the sheet goes away.
        val dialog = parentFragmentManager.findFragmentByTag("reset_schedule_dialog_tag") as? AlertDialogFragment
        dialog?.dismiss()
        super.dismiss()
    }
}
