package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen

/**
 * Presenter of the ViCare Plus trial note. Its one action leads to ViCare Plus in the Discover
 * section of the installation's main screen.
 */
class TrialNotePresenter(
    view: TrialNoteView,
    private val navigationManager: NavigationManager,
) : AbstractScreenPresenter<TrialNoteView>(view), ScreenListener {

    override fun onRefresh() {
        navigationManager.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
    }
}
