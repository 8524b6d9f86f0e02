/*
 * Turns analysis domain items into Groupie list items for the detailed energy screen, picking a
 * view type by each item's runtime class. It also wires user actions on those items to presenter
 * callbacks. Chart and date-selection items are routed to consumption or production callbacks by
 * their title resource. Any unknown item type throws.
 */
package com.zenbetor.vicare.screen.analysis.energy.details

import unnamed.AnalysisItem
import analysis.AnalysisSummaryItem
import analysisdata.AnalysisDetailItem
import analysisdata.Co2Item
import analysisdata.ConsumerItem
import analysisdata.DateNavigationItem
import analysisdata.DateSelectionItem
import analysisdata.SummaryItem
import com.zenbetor.vicare.mobile.R
import com.zenbetor.vicare.screen.analysis.ListItemConverter
import com.zenbetor.vicare.screen.analysis.listitem.AnalysisHeaderListItem
import com.zenbetor.vicare.screen.analysis.listitem.Co2ListItem
import com.zenbetor.vicare.screen.analysis.listitem.ConsumerListItem
import com.zenbetor.vicare.screen.analysis.listitem.DateNavigationListItem
import com.zenbetor.vicare.screen.analysis.listitem.DateSelectionListItem
import com.zenbetor.vicare.screen.analysis.listitem.StackedChartListItem
import com.zenbetor.vicare.screen.analysis.listitem.SummaryListItem
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.xwray.groupie.Item
import consumptionmode.ConsumptionModeItem
import consumptionmodelist.ConsumptionModeListItem
import javax.inject.Inject

class HemsEnergyDataDetailedAnalysisItemConverter @Inject constructor() :
    ListItemConverter<HemsEnergyDataDetailedAnalysisContract.Presenter> {

    /**
     * Kotlin's when takes the first matching is-branch, so the branch order decides the result for
     * any item that matches more than one type.
     */
    override fun convert(
        item: AnalysisItem,
        presenter: HemsEnergyDataDetailedAnalysisContract.Presenter
    ): Item<*> = when (item) {
        is DateNavigationItem -> DateNavigationListItem(
            navigationItem = item,
            onTimeFrameChanged = presenter::setTimeFrame,
            onDateSelected = presenter::showDatePicker,
            onPreviousClicked = {
                AnalyticsTracker.trackEvent("hems_energy_details_date_prev_selected")
            },
            onNextClicked = {
                AnalyticsTracker.trackEvent("hems_energy_details_date_next_selected")
            }
        )
        is AnalysisSummaryItem -> AnalysisHeaderListItem(item)
        is SummaryItem -> SummaryListItem(item)
        is Co2Item -> Co2ListItem(item)
        is ConsumerItem -> ConsumerListItem(item)
        is ConsumptionModeItem -> ConsumptionModeListItem(
            item = item,
            onConsumptionModeSelect = presenter::onConsumptionModeSelect
        )
        // Consumption and production items report to separate presenter callbacks, told apart by their title
        is AnalysisDetailItem -> {
            // Only an exact match with the consumption title picks the consumption callback; an
            // item with any other title, production or not, falls to the production branch.
            if (item.titleRes == R.string.hems_energy_consumption) {
                StackedChartListItem(
                    analysisDetailItem = item,
                    onDateSelected = presenter::onConsumptionStackedChartDateSelected
                )
            } else {
                StackedChartListItem(
                    analysisDetailItem = item,
                    onDateSelected = presenter::onProductionStackedChartDateSelected
                )
            }
        }
        is DateSelectionItem -> {
            // Uses the same title test as the charts: a consumption-titled selection clears the
            // consumption date, and every other title clears the production date.
            if (item.titleRes == R.string.hems_energy_consumption) {
                DateSelectionListItem(
                    dateSelectionItem = item,
                    onClearButtonClick = presenter::onConsumptionDateCleared
                )
            } else {
                DateSelectionListItem(
                    dateSelectionItem = item,
                    onClearButtonClick = presenter::onProductionDateCleared
                )
            }
        }
        else -> {
            // error throws IllegalStateException, so a new AnalysisItem type reaching this screen
            // needs its own branch above.
            error("Unsupported item")
        }
    }
}
