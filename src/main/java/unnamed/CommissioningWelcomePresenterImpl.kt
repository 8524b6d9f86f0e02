package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter

/**
 * The commissioning welcome screen's presenter (CommissioningWelcomeFragment, the user commissioning
 * wizard's entry step), built by PresenterProvider's two-provider form, kind 2: the screen and the
 * app component's NavigationManager (AppComponentProvider kind 3), as the presenters of the same kind
 * beside it (BatteryReplacementPresenter) are built; the manager is held.
 */
class CommissioningWelcomePresenterImpl(
    view: CommissioningWelcomeView,
    val navigationManager: NavigationManager
) : AbstractScreenPresenter<CommissioningWelcomeView>(view), CommissioningWelcomePresenter {

    /**
     * The start button. Nothing in this tree shows more: the wizard's presenter that moves on from
     * the entry step is not among this presenter's dependencies.
     */
    override fun onStartClicked() {
    }
}
