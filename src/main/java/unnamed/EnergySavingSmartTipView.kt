package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The view of an energy saving smart tip (EnergySavingSmartTipPresenter drives it; EnergySavingTipFragment shows the
 * tip, under the name EnergySavingTipView).
 */
interface EnergySavingSmartTipView : MvpView {
    /** Offers the tip's link; the presenter calls it only for a non-blank URL. */
    fun showLink()

    /** The tip's deeplink could not be handled. */
    fun showErrorDialog()
}
