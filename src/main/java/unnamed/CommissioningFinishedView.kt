package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * View of the user commissioning wizard's end step (CommissioningFinishedFragment): shows the closing message, which
 * the fragment formats into commissioning_userprofile_lastscreen_text_decolored.
 */
interface CommissioningFinishedView : MvpView {
    fun showMessage(untrimmedMessage: String)
}
