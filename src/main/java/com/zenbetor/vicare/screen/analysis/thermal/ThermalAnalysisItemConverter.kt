/*
 * Turns each analysis data item into the list item that displays it. Click and selection callbacks
 * are bound to presenter methods, and date navigation also sends analytics events. The when checks
 * types top to bottom and uses the first match. An unknown item type throws IllegalStateException
 * during conversion, so every new item type needs its own branch.
 */
package com.zenbetor.vicare.screen.analysis.thermal

import com.zenbetor.vicare.mobile.AppResources.StringIds
import com.zenbetor.vicare.screen.analysis.ListItemConverter
import com.zenbetor.vicare.screen.analysis.energy.listitem.Co2DisclaimerListItem
import com.zenbetor.vicare.screen.analysis.listitem.AnalysisHeaderListItem
import com.zenbetor.vicare.screen.analysis.listitem.ChartListItem
import com.zenbetor.vicare.screen.analysis.listitem.Co2ListItem
import com.zenbetor.vicare.screen.analysis.listitem.ConsumerListItem
import com.zenbetor.vicare.screen.analysis.listitem.DateNavigationListItem
import com.zenbetor.vicare.screen.analysis.listitem.DateSelectionListItem
import com.zenbetor.vicare.screen.analysis.listitem.EfficiencyListItem
import com.zenbetor.vicare.screen.analysis.thermal.listitem.ThermalEnergyBalanceChartListItem
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import unnamed.ChartItem
import analysisitems.ConsumerItem
import analysisitems.Co2Item
import analysisitems.DateNavigationItem
import analysisitems.DateSelectionItem
import analysisitems.EfficiencyItem
import unnamed.EnergyBalanceChartItem
import com.xwray.groupie.Item
import items.AnalysisHeaderItem
import unnamed.AnalysisItem
import javax.inject.Inject
import energyitems.Co2DisclaimerItem

class ThermalAnalysisItemConverter @Inject constructor() : ListItemConverter<ThermalAnalysisContract.Presenter> {

    /**
     * Date navigation passes the presenter's time frame and date picker handlers. Its last two
     * lambdas only track the next and previous taps, which are sent as separate events.
     */
    override fun convert(item: AnalysisItem, presenter: ThermalAnalysisContract.Presenter): Item<*> = when (item) {
        is DateNavigationItem -> DateNavigationListItem(
                item,
                presenter::setTimeFrame,
                presenter::showDatePicker,
                { AnalyticsTracker.track("analysis_thermal_date_next_selected") },
                { AnalyticsTracker.track("analysis_thermal_date_prev_selected") }
        )
        is AnalysisHeaderItem -> AnalysisHeaderListItem(item)
        is DateSelectionItem -> DateSelectionListItem(item, presenter::onDateCleared)
        is Co2Item -> Co2ListItem(item)
        is ChartItem -> ChartListItem(item)
        is ConsumerItem -> ConsumerListItem(item) {
            // The consumer id is compared with string ids widened to Long. BACKUP_SETTINGS_START
            // opens settings and BACKUP_SETTINGS_MEASUREMENTS opens info. Any other id still
            // converts without error and throws only when it is clicked.
            when (item.id()) {
                StringIds.BACKUP_SETTINGS_START.toLong() -> presenter.onSettingsClicked()
                StringIds.BACKUP_SETTINGS_MEASUREMENTS.toLong() -> presenter.onInfoClicked()
                else -> error("Unhandled click on this item")
            }
        }
        is EfficiencyItem -> EfficiencyListItem(item) {
            // Only the ANALYSIS_EFFICIENCY type opens the details. Any other efficiency type
            // throws on click, not during conversion.
            when (item.type()) {
                StringIds.ANALYSIS_EFFICIENCY -> presenter.onEfficiencyDetailsClicked()
                else -> error("Unhandled click on this item")
            }
        }
        is EnergyBalanceChartItem -> ThermalEnergyBalanceChartListItem(item, presenter::onDateSelected)
        is Co2DisclaimerItem -> Co2DisclaimerListItem(item)
        else -> error("Unsupported item")
    }
}
