/*
 * Maps each analysis model item to the list item that renders it. Row callbacks are bound to
 * presenter methods, so user actions flow back to the presenter. Branches are tested by type in a
 * fixed order and the first match wins, so a subtype must come before any supertype branch it
 * extends. Date navigation also reports next and previous taps to the analytics tracker. Any item
 * type not listed makes convert throw an IllegalStateException.
 */
package com.zenbetor.vicare.screen.analysis.energy.main

import unnamed.AnalysisItem
import analysis.AnalysisSummaryItem
import analysisitem.AnalysisDetailItem
import analysisitem.ChartItem
import analysisitem.Co2Item
import analysisitem.ConsumerItem
import analysisitem.ConsumptionItem
import analysisitem.DateNavigationItem
import analysisitem.DateSelectionItem
import analysisitem.DetailedAnalysisItem
import analysisitem.SummaryItem
import com.zenbetor.vicare.mobile.AppResources
import com.zenbetor.vicare.screen.analysis.ListItemConverter
import com.zenbetor.vicare.screen.analysis.energy.listitem.AutarkyListItem
import com.zenbetor.vicare.screen.analysis.energy.listitem.Co2DisclaimerListItem
import com.zenbetor.vicare.screen.analysis.energy.listitem.EnergyBalanceChartListItem
import com.zenbetor.vicare.screen.analysis.listitem.AnalysisHeaderListItem
import com.zenbetor.vicare.screen.analysis.listitem.ChartListItem
import com.zenbetor.vicare.screen.analysis.listitem.Co2ListItem
import com.zenbetor.vicare.screen.analysis.listitem.ConsumerListItem
import com.zenbetor.vicare.screen.analysis.listitem.ConsumptionListItem
import com.zenbetor.vicare.screen.analysis.listitem.DateNavigationListItem
import com.zenbetor.vicare.screen.analysis.listitem.DateSelectionListItem
import com.zenbetor.vicare.screen.analysis.listitem.DetailedAnalysisListItem
import com.zenbetor.vicare.screen.analysis.listitem.StackedChartListItem
import com.zenbetor.vicare.screen.analysis.listitem.SummaryListItem
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import energyitem.AutarkyItem
import energyitem.Co2DisclaimerItem
import energyitem.EnergyBalanceChartItem
import javax.inject.Inject

/**
 * Holds no state and has an empty injectable constructor, so each result depends only on the item
 * and presenter passed to convert.
 */
class HemsEnergyDataAnalysisItemConverter @Inject constructor() : ListItemConverter<HemsEnergyDataAnalysisContract.HemsEnergyDataAnalysisPresenter> {

    /**
     * In the date-navigation branch, the lambda inside the parentheses sends the next-date event
     * and the trailing lambda sends the previous-date event. Every other branch passes its item
     * straight through, plus at most two presenter method references.
     */
    override fun convert(item: AnalysisItem, presenter: HemsEnergyDataAnalysisContract.HemsEnergyDataAnalysisPresenter) = when (item) {
        is DateNavigationItem -> DateNavigationListItem(item, presenter::setTimeFrame, presenter::showDatePicker, { AnalyticsTracker.trackEvent("hems_energy_date_next_selected") }) { AnalyticsTracker.trackEvent("hems_energy_date_prev_selected") }
        is Co2DisclaimerItem -> Co2DisclaimerListItem(item, presenter::onCo2DisclaimerClicked)
        is AnalysisSummaryItem -> AnalysisHeaderListItem(item)
        is AutarkyItem -> AutarkyListItem(item, presenter::onAutarkyDetailsRequest, presenter::onSelfConsumptionDetailsRequest)
        is ConsumerItem -> ConsumerListItem(item)
        is Co2Item -> Co2ListItem(item)
        is EnergyBalanceChartItem -> EnergyBalanceChartListItem(item, presenter::onDateSelected)
        is DateSelectionItem -> {
            // Every date type builds the same DateSelectionListItem. Only the callback that runs
            // when the selection is cleared depends on the type.
            when (item.type) {
                // A DAY selection is cleared through onConsumptionDateCleared. Any other date type
                // falls to the else branch and uses onDateCleared.
                AppResources.DateType.DAY -> DateSelectionListItem(item, presenter::onConsumptionDateCleared)
                else -> DateSelectionListItem(item, presenter::onDateCleared)
            }
        }
        is DetailedAnalysisItem -> DetailedAnalysisListItem(item, presenter::navigateToDetailedAnalysis)
        is ConsumptionItem -> ConsumptionListItem(item)
        is ChartItem -> ChartListItem(item)
        is AnalysisDetailItem -> StackedChartListItem(item, presenter::onConsumptionStackedChartDateSelected)
        is SummaryItem -> SummaryListItem(item)
        else -> error("Unsupported item $item")
    }
}
