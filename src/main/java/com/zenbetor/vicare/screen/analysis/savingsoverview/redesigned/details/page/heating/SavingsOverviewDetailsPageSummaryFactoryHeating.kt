/*
 * Builds the list items for the heating page of the savings details: one chart item per heating
 * series that yields a value, followed by an info label carrying the brand text. Two day-count
 * subtitles are computed once from the state. They are then handed to a `HeatingChartMapper` for
 * each series, together with the series config, the state, this factory and the click callback.
 * Day counts become text through `toActiveDays`, using the injected resource strings.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.heating

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty
import unnamed.HeatingChartMapper
import unnamed.InfoLabelState
import unnamed.ListItem
import unnamed.SavingsHelpItemsFactory
import unnamed.SavingsOverviewState
import unnamed.ResourceStrings
import com.zenbetor.platform.Environment

class SavingsOverviewDetailsPageSummaryFactoryHeating(
    val resources: ResourceStrings,
    val dataSource: Environment
) : SavingsHelpItemsFactory {
    override fun create(
        dataState: SavingsOverviewState.HasValues,
        onInfoClick: (SavingsOverviewRedesignedDetailsPageInfoBottomSheetFragment.HelpParams) -> Unit
    ): List<ListItem> {
        // Computed once before the loop, so every series mapper reuses the same subtitle text.
        val heatingSrcDurationSubtitle = dataState.mapValue(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingSavingsSrcDuration, ::toActiveDays)

        val heatingDurationSubtitle = dataState.mapValue(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingDuration, ::toActiveDays)

        // `mapNotNull` keeps the `HeatingDetails` order and drops any series whose `mapValue`
        // returns null. For example, if only total and schedule yield items, the list holds those
        // two plus the label.
        val savingsItems = SavingsOverviewDetailsDataChartConfig.HeatingDetails.entries.mapNotNull { heatingDetails ->
            val mapper = HeatingChartMapper(
                info = heatingDetails,
                subtitleSrc = heatingSrcDurationSubtitle,
                subtitleTotal = heatingDurationSubtitle,
                dataState = dataState,
                factory = this,
                onInfoClick = onInfoClick)
            // The mapper is the transform applied to the series' own property, and its result
            // becomes that series' list item.
            dataState.mapValue(heatingDetails.property, mapper)
        }

        // The brand name is passed as a string resource id and resolved while formatting
        val brandText = resources.formatWithResourceArgs(intArrayOf(R.string.app_name_smart_climate), R.string.savings_overview_heating_info_text_brand_any)
        // The label is appended after however many series survive, so the returned list always has
        // at least one item.
        return savingsItems + InfoLabelState(brandText)
    }

    // Formats a day count as the localized "active days" subtitle
    private fun toActiveDays(days: Float): String {
        // `toInt` truncates toward zero, so 3.9 days shows as 3. The same integer chooses the
        // plural form and fills the text, which keeps the count and the unit in agreement.
        val numberOfDays = days.toInt()
        val unitText = resources.getPlural(R.plurals.info_unit_days, numberOfDays)
        return resources.format(R.string.savings_overview_heating_duration, numberOfDays, unitText)
    }
}
