package unnamed

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter

/**
 * Presenter of the redesigned savings overview root (SavingsOverviewRootFragment, built by
 * RootPresenterProvider kind 3). It follows the same feature's details root,
 * SavingsOverviewDetailsPresenter: an AbstractScreenPresenter over its view, no title, the
 * NavigationManager handed in (unused there too). The help button opens the help sheet
 * (view.onRetry), and the entry argument's navigation flag decides whether the toolbar keeps its
 * back chevron (view.onSave) or loses it (view.hideNavigationIcon).
 * Assumption: the second parameter is taken as the NavigationManager because the sibling details
 * screen's ComponentEntryProvider(component, 13) gives one; nothing shows it for this screen
 * (DependencyProvider7 13 = InstallationRepository).
 */
class SavingsOverviewRootPresenter(
    view: SavingsOverviewRootView,
    navigator: NavigationManager,
    private val showNavigation: Boolean,
) : AbstractScreenPresenter<SavingsOverviewRootView>(view) {

    override fun getTitle(): String? = null

    override fun onStart() {
        super.onStart()
        if (showNavigation) {
            view.onSave()
        } else {
            view.hideNavigationIcon()
        }
    }

    fun helpClick() {
        view.onRetry()
    }
}
