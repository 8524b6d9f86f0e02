package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * View of the commissioning congratulations screen (CongratulationsFragment; CongratulationsPresenter's
 * view): the success text for a single installation (the flow continues to personalization) or for
 * one of several installations (the flow finishes), and the error dialog.
 */
interface CongratulationsView : MvpView {
    fun showSuccess()

    fun showMultiInstallationSuccess()

    fun showErrorDialog()
}
