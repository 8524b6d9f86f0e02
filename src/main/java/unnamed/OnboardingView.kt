package unnamed

import com.zenbetor.vicare.common.mvp.MvpView

/**
 * The view of the onboarding screen: a pager of onboarding pages with a step label and the
 * previous / next / skip buttons. OnboardingPresenter drives it, OnboardingFragment implements it.
 */
interface OnboardingView : MvpView {

    /**
     * Fills the pager with the pages. Swiping is off, so the page only changes through [setPage].
     */
    fun showPages(pages: List<OnboardingPage>)

    /**
     * Keeps the title of the page now shown.
     */
    fun setPageTitle(pageTitle: String)

    /**
     * Moves the pager to the page with this index, animated when animateTransition is true.
     */
    fun setPage(page: Int, animateTransition: Boolean)

    /**
     * Enables or disables the next button.
     */
    fun setNextEnabled(enabled: Boolean)
}
