package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * View of the savings overview root screen (SavingsOverviewRootFragment): onRetry opens the help
 * sheet, hideNavigationIcon removes the toolbar's back chevron and onSave puts it back. An MvpView,
 * as SavingsOverviewRootPresenter (an AbstractScreenPresenter) needs.
 */
interface SavingsOverviewRootView : MvpView {

    fun onRetry()

    fun onSave()

    fun hideNavigationIcon()
}
