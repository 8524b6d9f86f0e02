/*
 * Builds SavingsPillViewModel items for heating, automation, DHW and total savings from a
 * SavingsOverviewState.Present. Each builder first drops its item when the history filter excludes
 * that category. It then reads the value either from the analysis entry matching a given date or
 * from the state's current figure, and returns null when no value exists. Category items go
 * through createItem, which adds an icon, tint and optional navigation; the total item is built
 * directly, without either.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.charts.SavingsOverviewChartDataFactory.Companion.HistoryFilter
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewState
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.Date
import unnamed.ResourceStrings2 as ResourceStringProvider

/**
 * Every label is read through stringResolver, so item text follows whatever lookup it provides.
 */
class SavingsOverviewItemFactory(val stringResolver: ResourceStringProvider) {

    fun heatingItem(
        state: SavingsOverviewState.Present,
        dateTime: Date? = null,
        filter: HistoryFilter? = null,
        actionHandler: ActionHandler? = null
    ): SavingsPillViewModel? {
        // A null filter keeps the item; otherwise only HEATING or ALL do, so a DHW filter returns
        // null before any value is read.
        if (filter != null && !listOf(HistoryFilter.HEATING, HistoryFilter.ALL).contains(filter)) return null

        // With a date, the value comes from the first analysis entry whose timestamp equals
        // dateTime.toInstant() exactly. No matching entry or no heating value gives null, even
        // when state.heatingSavings is set.
        val savings: Number? = if (dateTime != null) {
            state.analysisDataList
                .firstOrNull { it.timestamp == dateTime.toInstant() }
                ?.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings)
        } else {
            state.heatingSavings
        }
        if (savings == null) return null

        // Navigation exists only when an actionHandler is given and the state reports heating
        // savings; otherwise onClick is null and the pill gets no chevron.
        return createItem(
            iconRes = R.drawable.ic_heating_level0,
            tintColorRes = R.color.savingsOverviewRedesignedHeatingColor,
            labelRes = R.string.analysis_thermal,
            value = savings.toFloat(),
            unit = state.heatingUnit,
            onClick = if (actionHandler != null && state.hasHeatingSavings()) {
                { actionHandler(SavingsOverviewAction.NavigateToHeatingSavings) }
            } else null
        )
    }

    fun automationItem(
        state: SavingsOverviewState.Present,
        dateTime: Date? = null,
        filter: HistoryFilter? = null,
        actionHandler: ActionHandler? = null
    ): SavingsPillViewModel? {
        // Kept only for a null filter, AUTOMATION or ALL.
        if (filter != null && !listOf(HistoryFilter.AUTOMATION, HistoryFilter.ALL).contains(filter)) return null

        val savings: Number? = if (dateTime != null) {
            state.analysisDataList
                .firstOrNull { it.timestamp == dateTime.toInstant() }
                ?.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings)
        } else {
            state.automationSavings
        }
        if (savings == null) return null

        // Automation navigation is gated by hasGeofencingSavings rather than by any check on
        // automationSavings.
        return createItem(
            iconRes = R.drawable.ic_automation,
            tintColorRes = R.color.savingsOverviewRedesignedAutomationColor,
            labelRes = R.string.savings_overview_automation,
            value = savings.toFloat(),
            unit = state.automationUnit,
            onClick = if (actionHandler != null && state.hasGeofencingSavings()) {
                { actionHandler(SavingsOverviewAction.NavigateToAutomationSavings) }
            } else null
        )
    }

    fun dhwItem(
        state: SavingsOverviewState.Present,
        dateTime: Date? = null,
        filter: HistoryFilter? = null,
        actionHandler: ActionHandler? = null
    ): SavingsPillViewModel? {
        // Same pattern as the other category items, kept for a null, DHW or ALL filter, with
        // navigation gated by hasDhwSavings.
        if (filter != null && !listOf(HistoryFilter.DHW, HistoryFilter.ALL).contains(filter)) return null

        val savings: Number? = if (dateTime != null) {
            state.analysisDataList
                .firstOrNull { it.timestamp == dateTime.toInstant() }
                ?.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings)
        } else {
            state.dhwSavings
        }
        if (savings == null) return null

        return createItem(
            iconRes = R.drawable.ic_dhw_on,
            tintColorRes = R.color.savingsOverviewRedesignedDhwColor,
            labelRes = R.string.common_dhw,
            value = savings.toFloat(),
            unit = state.dhwUnit,
            onClick = if (actionHandler != null && state.hasDhwSavings()) {
                { actionHandler(SavingsOverviewAction.NavigateToDhwSavings) }
            } else null
        )
    }

    /**
     * Total takes no action handler and gets neither an icon nor a pill colour, so it never
     * navigates.
     */
    fun totalItem(
        state: SavingsOverviewState.Present,
        dateTime: Date?,
        filter: HistoryFilter?
    ): SavingsPillViewModel? {
        // Only a null filter or ALL shows the total; any single category filter hides it.
        if (filter != null && filter != HistoryFilter.ALL) return null

        val savings: Number? = if (dateTime != null) {
            state.analysisDataList
                .firstOrNull { it.timestamp == dateTime.toInstant() }
                ?.getValue(SavingsOverviewAnalysisProperty.SavingsOverviewTotalSavings)
        } else {
            state.totalSavings
        }
        if (savings == null) return null

        // A negative total, for example -3.2, gets valueColor red_100; zero or positive values
        // leave it null.
        return SavingsPillViewModel(
            pillColor = null,
            label = stringResolver.getString(R.string.savings_overview_total_energy_savings),
            subtitle = null,
            primaryValue = SavingsOverviewUnitFormatter.formatSavings(state.totalUnit, savings.toFloat()),
            valueColor = if (savings.toFloat() < 0) R.color.red_100 else null
        )
    }

    /**
     * Shared builder for category pills: it resolves the label through stringResolver, formats the
     * value with a unit that may be null, and shows a chevron only when onClick is not null.
     */
    fun createItem(
        @DrawableRes iconRes: Int,
        @ColorRes tintColorRes: Int,
        @StringRes labelRes: Int,
        value: Float,
        unit: Unit?,
        onClick: (() -> kotlin.Unit)?
    ): SavingsPillViewModel {
        // A negative value, for example -0.5, sets valueColor to red_100, and the same onClick
        // becomes the navigation action.
        return SavingsPillViewModel(
            pillColor = tintColorRes,
            iconDrawable = iconRes,
            label = stringResolver.getString(labelRes),
            subtitle = null,
            primaryValue = SavingsOverviewUnitFormatter.formatSavings(unit, value),
            navigationIconDrawable = if (onClick != null) R.drawable.ic_chevron_right else null,
            valueColor = if (value < 0) R.color.red_100 else null,
            navigationAction = onClick
        )
    }
}
