package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory

import unnamed.ActionErrorHandler
import unnamed.ActionResultHandler
import unnamed.PresenterStateInitializer
import unnamed.Recommendation
import unnamed.RecommendationsErrorHandler
import unnamed.RecommendationsProvider
import unnamed.RecommendationsResultHandler
import unnamed.SavingsInfoSheetPresenter
import unnamed.SavingsInfoSheetView

class SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter(
    val params: HelpParams,
    val recommendationsProvider: RecommendationsProvider,
    val recommendationSourceFactory: RecommendationSourceFactory,
    view: SavingsInfoSheetView
) : AbstractScreenPresenter<SavingsInfoSheetView>(view), SavingsInfoSheetPresenter {

    /**
     * Built on first access to lazyState, not in the constructor.
     */
    val lazyState: Lazy<Any?> = lazy(PresenterStateInitializer(this, 23))

    override fun onRecommendationClicked(recommendation: Recommendation) {
        // The creation call is wrapped by withProgressBar so progress is shown while the single
        // runs.
        val action = withProgressBar(recommendationSourceFactory.createRecommendation(recommendation))
        val observer = SafeSingleObserver<RecommendationSourceFactory.RecommendationAction>()
        // Registering the subscription here ties it to the stop lifecycle, so a result arriving
        // after stop is not delivered.
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(ActionResultHandler(this, 16))
        observer.addErrorConsumer(ActionErrorHandler(this, 11))
        action.subscribe(observer)
    }

    override fun trackingScreenName(): String? = null

    override fun onDismissed() {}

    /**
     * Recommendations are requested again on every start, not once per presenter, and each
     * subscription is handed to disposeOnStop.
     */
    override fun onStart() {
        super.onStart()

        val recommendations = recommendationsProvider.getRecommendations()
        val observer = SafeObservableObserver<List<Recommendation>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer(RecommendationsResultHandler(this, 15))
        observer.addErrorConsumer(RecommendationsErrorHandler(this, 19))
        recommendations.subscribe(observer)
    }
}
