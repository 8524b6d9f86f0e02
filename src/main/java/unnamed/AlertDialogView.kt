package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * What AlertDialogPresenter fills from the dialog's parameters, and the dialog's own answers
 * (AlertDialogFragment is the only view).
 */
interface AlertDialogView : MvpView {

    fun setTitle(title: String)

    fun setHtmlMessage(htmlMessage: String)

    fun setPrimaryText(primaryText: String)

    fun setSecondaryText(secondaryText: String)

    fun setNegativeText(negativeText: String)

    fun showItems(items: List<String>)

    fun onItemSelected(item: String)

    fun onPositiveClicked()

    fun onNeutralClicked()

    fun onNegativeClicked()
}
