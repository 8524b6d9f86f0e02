/*
 * Drives the savings recommendations list by combining the recommendations stream with the
 * selected filter and pushing each pair to the screen through onUpdateScreenState. Filter changes
 * enter through setSelectedFilter and the apply*Filter shortcuts, all feeding one BehaviorSubject.
 * While the screen is visible, a second subscription to the same stream feeds
 * RecommendationAnalytics. A tapped call-to-action is tracked, then run through ctaHandler behind
 * a progress bar, and its errors are shown to the user.
 */
package com.zenbetor.vicare.screen.analysis.savingsrecommendations

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsScreen.SelectedFilter
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.recommendations.RecommendationType
import com.zenbetor.viconnect.logic.recommendations.Recommendations
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import unnamed.NavigationManager
import io.reactivex.Observable
import unnamed.Recommendation
import unnamed.RecommendationAnalytics
import unnamed.RecommendationsProvider
import unnamed.SavingsRecommendationsContract
import unnamed.SavingsRecommendationsView
import unnamed.StringParameter

class SavingsRecommendationsPresenter(
    screenView: SavingsRecommendationsView,
    navigationManager: NavigationManager,
    val recommendationsRepository: RecommendationsProvider,
    val ctaHandler: RecommendationSourceFactory
) : AbstractScreenPresenter<SavingsRecommendationsView>(screenView), SavingsRecommendationsContract {

    /**
     * Starts as All because combineLatest waits until every source has emitted once, so the list
     * can appear with the first recommendations instead of staying empty until a filter is chosen.
     */
    val selectedFilter: BehaviorSubject<SelectedFilter> = BehaviorSubject.createDefault(SelectedFilter.All)
    override fun getTitle(): String = "savings_overview_recommendations_list"

    private var visibleDisposable: Disposable? = null

    /**
     * Every call emits, even with the same filter, so the combined stream re-emits the latest
     * recommendations paired with it.
     */
    override fun setSelectedFilter(filter: SelectedFilter) {
        selectedFilter.onNext(filter)
    }

    // The four filter chips of the screen (SavingsRecommendationsFragment), one per SelectedFilter value.
    fun applyAllFilter() = setSelectedFilter(SelectedFilter.All)

    fun applyDhwFilter() = setSelectedFilter(SelectedFilter.Dhw)

    fun applyHeatingFilter() = setSelectedFilter(SelectedFilter.Heating)

    fun applyAutomationFilter() = setSelectedFilter(SelectedFilter.Automation)

    /**
     * The tap is tracked before the action starts, so it is logged even when the action later
     * fails. Success needs no handling here, and only errors reach the screen, as ShowError.
     */
    fun onRecommendationCtaClicked(recommendation: Recommendation) {
        AnalyticsTracker.trackEventWithParams(
            "savings_overview_recommendation_tapped",
            StringParameter("product", recommendationTypeSlug(recommendation.type))
        )

        val single = ctaHandler.createRecommendation(recommendation)
            .compose(::withProgressBar)
        val observer = SafeSingleObserver<RecommendationSourceFactory.RecommendationAction>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer { }
        observer.addErrorConsumer { error -> onViewScreenEvent(ShowError(error)) }
        single.subscribe(observer)
    }

    /**
     * Runs on each start and builds a fresh subscription whose disposable goes to disposeOnStop.
     * An emission from either source produces a new Pair, for example a new filter with the last
     * recommendations. Stream errors are reported through unitError instead of being thrown.
     */
    override fun onStart() {
        super.onStart()

        val recommendationsSource = recommendationsRepository.recommendations

        val transformedScreenState = Observable.combineLatest(recommendationsSource, selectedFilter, ::Pair)

        val observer = SafeObservableObserver<Pair<Recommendations, SelectedFilter>>()
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addNextConsumer { value -> onUpdateScreenState(value) }
        observer.addErrorConsumer { error -> onViewScreenResult(unitError(error)) }
        transformedScreenState.subscribe(observer)
    }

    /**
     * Keeps at most one analytics subscription because the previous one is disposed on every call,
     * visible or not. Calling with true and then true again leaves only the second subscription,
     * and a hide leaves none. The disposable is stored for the next call and also registered with
     * disposeOnDestroy.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        visibleDisposable?.dispose()
        visibleDisposable = null
        if (!visible) return

        val result: Observable<Recommendations> = recommendationsRepository.recommendations

        val observer = SafeObservableObserver<Recommendations>()
        observer.addDisposableConsumer { disposable ->
            visibleDisposable = disposable
            disposeOnDestroy(disposable)
        }
        observer.addErrorConsumer { error -> onViewScreenResult(unitError(error)) }
        observer.addNextConsumer(RecommendationAnalytics(this) as Consumer<Recommendations>)
        result.subscribe(observer)
    }

    companion object {
        @JvmStatic
        fun recommendationTypeSlug(type: RecommendationType): String {
            return when (type) {
                RecommendationType.DhwModeRecommendation -> "dhw-mode-recommendation"

                RecommendationType.DhwScheduleSettingRecommendation -> "dhw-schedule-setting-recommendation"

                RecommendationType.DhwTemperatureSettingRecommendation -> "dhw-temperature-setting-recommendation"
                RecommendationType.DhwSavingsCalculatorRecommendation -> "dhw-savings-calculator-recommendation"

                RecommendationType.HeatingTemperatureSettingsRecommendation -> "heating-temperature-settings-recommendation"
                RecommendationType.HeatingScheduleRecommendation -> "heating-schedule-recommendation"
                RecommendationType.HeatingTemperatureLevelRecommendation -> "heating-temperature-level-recommendation"
                RecommendationType.HeatingCurveOptimizerRecommendation -> "heating-curve-optimizer-recommendation"

                RecommendationType.RoomTemperatureSettingsRecommendation -> "room-temperature-settings-recommendation"

                RecommendationType.RoomLevelSettingsRecommendation -> "room-level-settings-recommendation"
                RecommendationType.RoomScheduleSettingsRecommendation -> "room-schedule-settings-recommendation"

                RecommendationType.GeofencingActivationRecommendation -> "geofencing-activation-recommendation"

                RecommendationType.GeofencingConfigurationRecommendation -> "geofencing-configuration-recommendation"
                RecommendationType.OpenWindowRecommendation -> "open-window-recommendation"

                RecommendationType.SmartClimateComponentsRecommendation -> "smart-climate-components-recommendation"

                RecommendationType.Unknown -> "unknown"
            }
        }
    }
}
