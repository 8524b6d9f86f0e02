/*
 * Defines the fixed set of savings series shown in the details charts, grouped into heating,
 * hot-water and automation enums. Each entry pairs an analysis property with a color, an optional
 * icon and a label string. The shared interface exposes only the label and the property, so code
 * handling any group can read those two without knowing which enum it holds. Each enum lists its
 * total first and then the individual measures. Iterating `entries` returns them in this
 * declaration order.
 */
package com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty

/**
 * Common view of every chart series entry. The three nested enums implement it and add a color, an
 * icon and a series name.
 */
interface SavingsOverviewDetailsDataChartConfig {
    @get:StringRes
    val label: Int
    val property: SavingsOverviewAnalysisProperty

    /**
     * `HeatingTotal` gives no icon, so it keeps the default 0, which is not a valid drawable
     * resource id.
     */
    enum class HeatingDetails(
        override val property: SavingsOverviewAnalysisProperty,
        @ColorRes val pillAndBarcolor: Int,
        @DrawableRes val icon: Int = 0,
        @StringRes override val label: Int) : SavingsOverviewDetailsDataChartConfig {
        HeatingTotal(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTotalSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedHeatingColor,
            label = R.string.savings_overview_heating_savings_total
        ),
        /**
         * Uses the brand app-name string as its label. The heating summary factory formats the
         * same resource into its info line.
         */
        HeatingSrc(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewHeatingSavingsSrcTotal,
            pillAndBarcolor = R.color.savingsOverviewRedesignedHeatingSrcColor,
            label = R.string.app_name_smart_climate,
            icon = R.drawable.ic_src
        ),
        HeatingSchedule(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewHeatingScheduleSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedHeatingScheduleColor,
            label = R.string.savings_overview_heating_time_program,
            icon = R.drawable.ic_schedule
        ),
        HeatingCurve(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewHeatingHeatingCurveSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedHeatingCurveColor,
            label = R.string.savings_overview_heating_curve,
            icon = R.drawable.ic_heating_curve
        ),
        /**
         * The semicolon ends the constant list and is required before the enum declares further
         * members.
         */
        HeatingTemperature(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewHeatingTemperatureSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedHeatingTemperatureColor,
            label = R.string.savings_overview_heating_temperature,
            icon = R.drawable.ic_fixed
        );

        /**
         * Set to the constant's name when the constant is created. For example, `HeatingSchedule`
         * gives "HeatingSchedule".
         */
        val seriesName = name
    }

    /**
     * Same shape as `HeatingDetails`. `DhwTotal` likewise leaves `icon` at its default of 0.
     */
    enum class DhwDetails(
        override val property: SavingsOverviewAnalysisProperty,
        @ColorRes val pillAndBarcolor: Int,
        @DrawableRes val icon: Int = 0,
        @StringRes override val label: Int) : SavingsOverviewDetailsDataChartConfig {

        DhwTotal(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewDhwTotalSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedDhwColor,
            label = R.string.savings_overview_dhw_savings_total
        ),
        DhwTemperature(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewDhwTemperatureSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedDhwTemperatureColor,
            label = R.string.savings_overview_dhw_temperature,
            icon = R.drawable.ic_fixed
        ),
        DhwSchedule(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewDhwScheduleSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedDhwScheduleColor,
            label = R.string.savings_overview_dhw_time_program,
            icon = R.drawable.ic_schedule
        );

        val seriesName = name
    }

    /**
     * Unlike the other two enums, `icon` has no default here, so every automation entry must name
     * a drawable. The total reuses the geofencing icon.
     */
    enum class AutomationDetails(
        override val property: SavingsOverviewAnalysisProperty,
        @ColorRes val pillAndBarcolor: Int,
        @DrawableRes val icon: Int,
        @StringRes override val label: Int) : SavingsOverviewDetailsDataChartConfig {

        AutomationTotal(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewAutomationTotalSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedAutomationColor,
            label = R.string.savings_overview_automation_savings_total,
            icon = R.drawable.ic_geofencing_default_geofencing
        ),
        /**
         * Geofencing savings come from a heating property, and the open-window entry below reads a
         * sensors property, so this group draws on properties named for other areas.
         */
        AutomationGeofencing(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewHeatingGeofencingSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedAutomationGeofencingColor,
            label = R.string.savings_overview_automation_geofencing,
            icon = R.drawable.ic_geofencing_default_geofencing
        ),
        AutomationOwd(
            property = SavingsOverviewAnalysisProperty.SavingsOverviewSensorsWindowOpenStateSavings,
            pillAndBarcolor = R.color.savingsOverviewRedesignedAutomationOwdColor,
            label = R.string.savings_overview_automation_owd,
            icon = R.drawable.ic_open_window
        );

        val seriesName = name
    }

}
