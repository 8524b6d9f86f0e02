package unnamed

import androidx.core.view.isVisible
import com.zenbetor.vicare.R

abstract class ContractNoteFragment<P : ScheduleRefreshable2> : BaseSmartNoteDetailsFragment<P>(), HeaderDialogView {

    /**
     * The close button is shown exactly when the dialog is cancelable.
     */
    final override fun setCancelable(cancelable: Boolean) {
        (binding as SmartNoteBinding).closeButton.isVisible = cancelable
    }

    /**
     * Icon, message, list adapter and the contractor action are filled from the subclass's title
     * and subtitle. Tapping the action calls presenter.refreshSchedule.
     */
    final override fun bindContent(noteBinding: SmartNoteBinding) {
        showIcon(getTitleResId())
        showMessage(getSubtitle())
        setListAdapter(this)
        showActionMessage(
            getString(R.string.smart_note_contract_your_contractor),
            false
        ) { presenter.refreshSchedule() }
    }

    abstract fun getTitleResId(): Int
    abstract fun getSubtitle(): String

}
