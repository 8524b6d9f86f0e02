/*
 * Drives the savings info sheet. On each start it subscribes to the recommendations stream from
 * RecommendationsProvider and hands every emission and error to dispatchers. On a recommendation
 * click, it asks RecommendationSourceFactory for an action, shows a progress bar while that runs,
 * and routes the success or the error to consumers. Both subscriptions pass their disposables to
 * disposeOnStop, so they are tied to the screen's start and stop cycle. The view it reports to is
 * the one given at construction.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory
import com.zenbetor.viconnect.logic.recommendations.Recommendations

import unnamed.ActionConsumer4
import unnamed.ActionDispatcher6
import unnamed.ActionInvoker3
import unnamed.ConsumerDispatcher2
import unnamed.Recommendation
import unnamed.RecommendationsProvider
import unnamed.ResultDispatcher2
import unnamed.SavingsInfoSheetPresenter
import unnamed.SavingsInfoSheetView

class SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter(
    val params: HelpParams,
    val recommendationsProvider: RecommendationsProvider,
    val recommendationSourceFactory: RecommendationSourceFactory,
    view: SavingsInfoSheetView
) : AbstractScreenPresenter<SavingsInfoSheetView>(view), SavingsInfoSheetPresenter {

    /**
     * This is a Kotlin lazy, so it is computed once on first access by ActionInvoker3 and then
     * cached. The default lazy mode synchronizes that first computation.
     */
    val lazyState: Lazy<Any?> = lazy(ActionInvoker3(this, 23))

    override fun onRecommendationClicked(recommendation: Recommendation) {
        // Nothing runs until action.subscribe below. withProgressBar wraps the request so a
        // progress indicator is shown while it is in flight.
        val action = withProgressBar(recommendationSourceFactory.createRecommendation(recommendation))
        val observer = SafeSingleObserver<RecommendationSourceFactory.RecommendationAction>()
        // Handing the disposable to disposeOnStop lets an in-flight action be cancelled when the
        // screen stops.
        observer.addDisposableConsumer(::disposeOnStop)
        // ActionConsumer4 kind 11 runs the RecommendationAction; ConsumerDispatcher2 kind 16 reports
        // the error (the dispatcher cases written for this presenter).
        observer.addSuccessConsumer(ActionConsumer4(this, 11))
        observer.addErrorConsumer(ConsumerDispatcher2(this, 16))
        action.subscribe(observer)
    }

    /**
     * Returning null gives this sheet no screen name for tracking.
     */
    override fun trackingScreenName(): String? = null

    override fun onDismissed() {}

    override fun onStart() {
        super.onStart()

        // A new subscription is made on every onStart. Its disposable goes to disposeOnStop, so
        // streams from earlier starts do not pile up.
        val recommendations = recommendationsProvider.getRecommendations()
        val observer = SafeObservableObserver<Recommendations>()
        observer.addDisposableConsumer(::disposeOnStop)
        // ResultDispatcher2 kind 19 filters the recommendations; ActionDispatcher6 kind 15 logs the
        // error (the dispatcher cases written for this presenter).
        observer.addNextConsumer(ResultDispatcher2(this, 19))
        observer.addErrorConsumer(ActionDispatcher6(this, 15))
        recommendations.subscribe(observer)
    }
}
