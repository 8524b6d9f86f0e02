/*
 * Drives the onboarding screen. On creation it fetches the page list and a progress flag for the
 * current screen type together and hands both to the view. It then moves the shown page back and
 * forth, keeping viewState in step so that it can be saved and restored. Leaving the flow, by
 * skipping or by moving past the last page, goes through loadPages. loadPages records the
 * onboarding as shown and closes the view once that completes. Reaching the end also logs an
 * analytics action, and for the savings promotion it navigates to the discovery channel item.
 */
package com.zenbetor.vicare.screen.onboarding

import android.content.res.Resources
import android.os.Parcelable

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.service.onboarding.OnboardingManager
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.Funnel
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

import io.reactivex.Single

import unnamed.ErrorReporter
import unnamed.NavigationManager
import unnamed.OnboardingPage
import unnamed.OnboardingPresenterContract
import unnamed.OnboardingView

class OnboardingPresenter(
    view: OnboardingView,
    private val onboardingManager: OnboardingManager,
    private val navigator: NavigationManager,
    private val initialViewState: OnboardingScreen.ViewState,
    internal val resources: Resources
) : AbstractScreenPresenter<OnboardingView>(view), OnboardingPresenterContract {
    /**
     * Picks the analytics screen name from the type in initialViewState.
     */
    override fun getScreenName(): String =
        when (initialViewState.onboardingType) {
            OnboardingScreen.Type.General -> "app_onboarding"
            OnboardingScreen.Type.SavingsOverview -> "in_app_promotion"
        }

    /**
     * Replaced on each page change, never mutated; it is the Parcelable returned by
     * onSaveInstanceState.
     */
    internal var viewState: OnboardingScreen.ViewState = initialViewState
    /**
     * Set only in handleSuccess; nextPage reads its size, so the pages must have loaded before
     * nextPage is called.
     */
    internal lateinit var displayedPages: List<OnboardingPage>
    private var currentTitle: String? = null

    /**
     * The skip button: ends the onboarding at once, as finishing it on the last page does.
     */
    fun skipOnboarding() {
        loadPages()
    }

    override fun onStop() {
        // do nothing
    }

    override fun onSaveInstanceState(): Parcelable =
        viewState

    /**
     * Marks OnboardingManager.Type.General as shown. The view closes only after markShown
     * completes; on failure the error dialog is shown instead. The subscription is handed to
     * disposeOnStop.
     */
    internal fun loadPages() {
        onboardingManager
            .markShown(OnboardingManager.Type.General)
            .subscribe(
                SafeCompletableObserver().apply {
                    addCompleteAction { view.close() }
                    addErrorConsumer(::handleError)
                    addDisposableConsumer(::disposeOnStop)
                }
            )
    }

    override fun onCreate(reload: Boolean) {
        super.onCreate(reload)
        view.setLoading(false)

        // zip waits for both the pages and the progress flag and emits them as one pair. If either
        // fails, handleError runs and displayedPages stays unset. Each call maps the screen type
        // to the matching OnboardingManager.Type.
        Single
            .zip(
                onboardingManager
                    .getPages(
                        when (viewState.onboardingType) {
                            OnboardingScreen.Type.General -> OnboardingManager.Type.General
                            OnboardingScreen.Type.SavingsOverview -> OnboardingManager.Type.SavingsOverview
                        }
                    ),
                onboardingManager.getProgress(
                    when (viewState.onboardingType) {
                        OnboardingScreen.Type.General -> OnboardingManager.Type.General
                        OnboardingScreen.Type.SavingsOverview -> OnboardingManager.Type.SavingsOverview
                    }
                ),
                { pages: List<OnboardingPage>, progressFlag: Boolean ->
                    pages to progressFlag
                }
            )
            .compose(::withProgressBar)
            .subscribe(
                SafeSingleObserver<Pair<List<OnboardingPage>, Boolean>>().apply {
                    addSuccessConsumer(::handleSuccess)
                    addErrorConsumer(::handleError)
                    addDisposableConsumer(::disposeOnDestroy)
                }
            )
    }

    override fun previousPage() {
        val currentPage = viewState.currentPage
        // On the first page this does nothing.
        if (currentPage > 0) {
            viewState = OnboardingScreen.ViewState(viewState.onboardingType, currentPage - 1)
            view.setPage(currentPage - 1, true)
        }
    }

    override fun nextPage() {
        // On the last page the forward action ends the flow instead of moving on, and viewState is
        // left as it is.
        if (viewState.currentPage == displayedPages.size - 1) {
            loadPages()

            when (viewState.onboardingType) {
                OnboardingScreen.Type.General ->
                    AnalyticsTracker.trackUserAction(
                        "app_onboarding_finished",
                        UserAction.PressButton,
                        Funnel.OnBoarding
                    )

                OnboardingScreen.Type.SavingsOverview -> {
                    AnalyticsTracker.trackUserAction(
                        "in_app_promotion_finished",
                        UserAction.PressButton,
                        Funnel.OnBoarding
                    )
                    // Navigation starts right away, while closing the view waits for markShown to
                    // finish.
                    navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel)
                }
            }

        } else {
            val currentPage = viewState.currentPage + 1
            viewState = OnboardingScreen.ViewState(viewState.onboardingType, currentPage)
            view.setPage(currentPage, true)
        }
    }

    private fun handleSuccess(result: Pair<List<OnboardingPage>, Boolean>) {
        displayedPages = result.first
        // Clamps a restored page to the loaded range, so a saved page 5 with 3 pages becomes 2.
        // coerceIn needs a non-empty list here.
        val initialPage = viewState.currentPage.coerceIn(0, displayedPages.size - 1)
        viewState = OnboardingScreen.ViewState(viewState.onboardingType, initialPage)
        // The last argument is the flag from getProgress, passed through unchanged.
        view.setPages(displayedPages, initialPage, result.second)
    }

    private fun handleError(error: Throwable) {
        // The page fetch and markShown both report failures here, so either one shows the same
        // dialog key.
        view.showGeneralErrorDialog("ONBOARDING_LOADING")
        ErrorReporter.e("Failed to fetch onboarding pages", error)
    }
}
