/*
 * Presents one tab page of a savings details screen, chosen by pageConfig.represents. On start it
 * subscribes to three streams: the analysis time frame, the converted analysis data and the
 * recommendations. It forwards each emission to the view method for this page. Every subscription
 * hands its disposable to disposeOnStop and sends any error to view.reportError. getTitle maps the
 * tab to a string key, and a recommendation button click starts a Single wrapped by
 * withProgressBar.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page

import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.SavingsOverviewRedesginedDetailsScreen.Tab
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsPageData
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory

import unnamed.AnalysisDataConverter
import unnamed.AnalysisTimeSource
import unnamed.ErrorReporter
import unnamed.RecommendationMapper
import unnamed.RecommendationsProvider
import unnamed.RequestFactory
import unnamed.SavingsHelpItemsFactory
import unnamed.ScreenEventListener
import unnamed.Recommendation
import unnamed.SavingsOverviewRedesignedDetailsPageView
import unnamed.SavingsDateFormatter
import unnamed.ViewModelListMapper

/**
 * pageConfig is fixed for this instance, so every branch below uses the same tab for the
 * presenter's whole life.
 */
internal class SavingsOverviewRedesignedDetailsPagePresenter(
    view: SavingsOverviewRedesignedDetailsPageView,
    private val analysisTimeSource: AnalysisTimeSource,
    private val analysisDataConverter: AnalysisDataConverter,
    private val requestFactory: RequestFactory,
    private val savingsHelpItemsFactory: SavingsHelpItemsFactory,
    private val tabletWarningHelper: SavingsDateFormatter,
    private val viewModelListMapper: ViewModelListMapper,
    private val pageConfig: SavingsOverviewRedesginedDetailsPageScreen.PageConfig,
    private val recommendationsProvider: RecommendationsProvider,
    private val recommendationMapper: RecommendationMapper,
    private val recommendationSourceFactory: RecommendationSourceFactory
) : AbstractScreenPresenter<SavingsOverviewRedesignedDetailsPageView>(view),
    ScreenEventListener {

    override fun onStart() {
        super.onStart()

        // Each time frame emitted goes to the summary updater for this page's tab. The when covers
        // HEATING, DHW and AUTOMATION.
        analysisTimeSource.getTimeFrame().subscribe(
            SafeObservableObserver<com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame>().apply {
                addDisposableConsumer(::disposeOnStop)
                addErrorConsumer { view.reportError() }
                addNextConsumer { timeFrame ->
                    when (pageConfig.represents) {
                        Tab.HEATING -> view.updateStoreTrackerTimeFrameHeatingSummary(timeFrame)
                        Tab.DHW -> view.updateStoreTrackerTimeFrameDhwSummary(timeFrame)
                        Tab.AUTOMATION -> view.updateStoreTrackerTimeFrameAutomationSummary(timeFrame)
                    }
                }
            }
        )

        // Raw analysis data passes through analysisDataConverter first, so showChartAndSummaryData
        // only ever receives SavingsOverviewDetailsPageData.
        analysisTimeSource.getAnalysisData()
            .map(analysisDataConverter::map)
            .subscribe(
                SafeObservableObserver().apply {
                    addDisposableConsumer(::disposeOnStop)
                    addErrorConsumer { view.reportError() }
                    addNextConsumer { showChartAndSummaryData(it) }
                }
            )

        // Each emitted Recommendations value becomes a view-model list through viewModelListMapper
        // before reaching the cards.
        recommendationsProvider.getRecommendations().subscribe(
            SafeObservableObserver<com.zenbetor.viconnect.logic.recommendations.Recommendations>().apply {
                addDisposableConsumer(::disposeOnStop)
                addErrorConsumer { view.reportError() }
                addNextConsumer { view.updateCards(viewModelListMapper.map(it)) }
            }
        )
    }

    /**
     * Updates the view state first, then asks the view to show help for this tab with the same
     * data. The view's showInfoBottomSheet is passed as the callback that presents the info.
     */
    private fun showChartAndSummaryData(data: SavingsOverviewDetailsPageData) {
        view.updateState(data)
        view.showHelpScreen(
            pageConfig.represents,
            data,
            view::showInfoBottomSheet
        )
    }

    /**
     * Returns a string key for each known tab. Any other Tab value is reported to ErrorReporter
     * and yields a null title.
     */
    override fun getTitle(): String? = when (pageConfig.represents) {
            Tab.HEATING -> "heating_savings_details"
            Tab.DHW -> "dhw_savings_details"
            Tab.AUTOMATION -> "automation_savings_details"
            else -> {
                ErrorReporter.reportError()
                null
            }
        }

    /**
     * Builds a Single for the clicked recommendation and shows a progress bar while it runs.
     * Success needs no further action, and failure is reported on the view.
     */
    override fun onRecommendationCtaClicked(recommendation: Recommendation) {
        recommendationSourceFactory.createRecommendation(recommendation)
            .compose(::withProgressBar)
            .subscribe(
                SafeSingleObserver().apply {
                    addDisposableConsumer(::disposeOnStop)
                    addSuccessConsumer { }
                    addErrorConsumer { view.reportError() }
                }
            )
    }

}
