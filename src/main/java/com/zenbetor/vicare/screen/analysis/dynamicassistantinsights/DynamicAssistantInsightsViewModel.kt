/*
 * View model for the dynamic assistant insights screen. It keeps a ScreenState in StateViewModel
 * and answers each view callback in one of three ways: it records an analytics event, it
 * navigates, or it replaces state by passing a reducer object to updateViewState. Day selection
 * goes through loadDay, which reads that day's entry from dynamicAssistantData.map and derives the
 * minimum value, scale and chart bounds before handing them to ChartStateReducer. Handlers that
 * write state directly do so inside synchronized(this), the same monitor the fetch handlers lock,
 * so a read-copy-emit sequence is not interleaved with theirs.
 */
package com.zenbetor.vicare.screen.analysis.dynamicassistantinsights

import android.content.res.Resources
import android.graphics.PointF

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.analysis.energy.details.HemsEnergyDataDetailedAnalysisScreen.ConsumptionMode
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analysis.tile.TileProvider
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan

import java.time.Instant
import java.time.LocalDate

import unnamed.CaseDispatchFunction
import unnamed.ChartBoundsFactory
import unnamed.ChartStateReducer
import unnamed.CommonUtils3
import unnamed.DataProvider2
import unnamed.DateRangeSource
import unnamed.DispatchingFunction02
import unnamed.DynamicAssistantDataProvider
import unnamed.ErrorReporter
import unnamed.FeatureFlagManager
import unnamed.InstallationRepository
import unnamed.NavigationManager
import unnamed.PointSelectedReducer
import io.reactivex.functions.Function4
import unnamed.SetDailyPriceState
import unnamed.SwitchedAction
import unnamed.TariffRepository
import unnamed.TimeSeriesStore
import unnamed.ValueMapper8
import androidx.lifecycle.SavedStateHandle

class DynamicAssistantInsightsViewModel(
    val initialState: DynamicAssistantInsights.ScreenState,
    schedulerProvider: ViewIntent.ValueIntent,
    val navigator: NavigationManager,
    val dataProvider: DynamicAssistantDataProvider,
    val settingsProvider: DateRangeSource,
    val analysisRepository: DataProvider2,
    val timeProvider: InstallationRepository,
    val installationModelManager: InstallationModelManager,
    val resourceProvider: TariffRepository,
    val resources: Resources,
    val monetizationManager: MonetizationManager,
    val tileProvider: FeatureFlagManager,
    val analysisTile: TileProvider
) : StateViewModel<DynamicAssistantInsights.ScreenState>(
    initialState,
    schedulerProvider
), DynamicAssistantInsightsView {

    /**
     * Carries four flags together in constructor order, as produced by DataHolderCombiner.
     */
    data class DataHolder(
        val hasAnyActiveDynamicOrTimeBasedTariff: Boolean,
        val hasFinancialOptimizationEnabled: Boolean,
        val hasHemsLite: Boolean,
        val hasRecommendedUpgradeToProPlan: Boolean
    )

    /**
     * Function4 that builds a DataHolder from four values. Every input must be a Boolean in
     * DataHolder field order or the cast throws, and R must accept a DataHolder.
     */
    class DataHolderCombiner<T1, T2, T3, T4, R> : Function4<T1, T2, T3, T4, R> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(p1: T1, p2: T2, p3: T3, p4: T4): R {
            return DataHolder(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean) as R
        }
    }

    /**
     * The saved arguments are not read. If the selected day has data, its price minimum and scale
     * are recomputed and pushed through SetDailyPriceState; a day with no entry leaves state
     * untouched.
     */
    override fun onViewArguments(arguments: SavedStateHandle) {
        getViewState().dynamicAssistantData.map[getViewState().chartDateState.selectedDay]?.let { day ->
            val minValue2 = day.getNegatedPrice()
            val scale = day.computeScaleFactor(minValue2)
            updateViewState(SetDailyPriceState(this, scale, minValue2))
        }
    }

    override fun onStart() {
        super.onStart()

        // Setup runs only while state still equals initialState, so a restart after state has
        // changed skips it. The two subscriptions below are re-added on every start because onStop
        // disposables are released at each stop.
        if (getViewState() == initialState) {
            updateViewState(CaseDispatchFunction(this, 9))
            addOnStopDisposable(ResetStateAction(this))
        }

        addOnStopDisposable(SwitchedAction(this, 10))
        addOnStopDisposable(DispatchingFunction02(this, 9))
    }

    /**
     * Days missing from the map default to minValue 0f and scale 1f, so bounds are still built and
     * the reducer receives null day data. This is how the chart is cleared for an empty day.
     */
    fun loadDay(targetDate: LocalDate) {
        val dailyData = getViewState().dynamicAssistantData.map[targetDate]
        val minValue = dailyData?.getNegatedPrice() ?: 0f
        val scale = dailyData?.computeScaleFactor(minValue) ?: 1f
        val bounds = ChartBoundsFactory.create(dailyData, scale, minValue)
        updateViewState(ChartStateReducer(this, dailyData, targetDate, scale, minValue, bounds))
    }

    /**
     * Records the FAQ click and opens the screen state's faqUrl.
     */
    override fun showLoading() {
        AnalyticsTracker.trackNamed("dynamic_assistant_insights_action", "faq_clicked")
        val url = getViewState().faqUrl
        navigator.openUrl(url)
    }

    /**
     * Toggles helpVisible. The help_clicked event is recorded only when help is being opened, that
     * is when the flag is still false.
     */
    override fun showError() {
        if (!getViewState().helpVisible) {
            AnalyticsTracker.trackNamed("dynamic_assistant_insights_action", "help_clicked")
        }
        synchronized(this) {
            val state = getViewState()
            stateProcessor.onNext(
                state.copy(
                    helpVisible = !state.helpVisible
                )
            )
        }
    }

    override fun showDetailedAnalysis(analysis: DynamicAssistantInsights.DetailedAnalysis) {
        // None returns before any tracking or navigation happens.
        if (analysis == DynamicAssistantInsights.DetailedAnalysis.None) return

        AnalyticsTracker.trackNamed("dynamic_assistant_insights_action", "detailed_analysis_clicked")
        val localDate = getViewState().chartDateState.selectedDay
        val timeZone = getViewState().chartDateState.timeZone
        // The selected local date is turned into a Date in the chart's time zone and passed as a
        // one-day time frame before navigating. For Energy this frame is followed by the WhereTo
        // consumption mode.
        val date = CommonUtils3.localDateToDate(localDate, timeZone.toZoneId())
        analysisRepository.y0(PeriodTimeFrame(TimePeriod.Days, date))
        when (analysis) {
            DynamicAssistantInsights.DetailedAnalysis.Energy -> {
                navigator.openHemsEnergyDetailedAnalysis(ConsumptionMode.WhereTo)
            }

            DynamicAssistantInsights.DetailedAnalysis.Thermal -> {
                navigator.openAdvancedReports(null)
            }

            else -> ErrorReporter.unexpectedBranch()
        }
    }

    override fun onDetailsClicked() {
        navigator.dismissScreen()
    }

    override fun showWarnings() {
        navigator.openAdvancedSettings()
    }

    /**
     * Only UPGRADE_PLAN records an analytics event, and it opens the DynamicAssistantPro package.
     * Values other than the three listed are reported as unexpected.
     */
    override fun performWarningAction(action: DynamicAssistantInsights.Warning.ActionType) {
        when (action) {
            DynamicAssistantInsights.Warning.ActionType.SETUP_TARIFF -> navigator.openTariffsAlternate()
            DynamicAssistantInsights.Warning.ActionType.SETTINGS -> navigator.openEnergyManagement()
            DynamicAssistantInsights.Warning.ActionType.UPGRADE_PLAN -> {
                AnalyticsTracker.trackNamed("dynamic_assistant_insights_action", "switch_plan_note_clicked")
                navigator.openPackageDetails(MonetizationPlan.DynamicAssistantPro)
            }

            else -> ErrorReporter.unexpectedBranch()
        }
    }

    /**
     * Records the feedback click and opens technical support feedback.
     */
    override fun showEmptyState() {
        AnalyticsTracker.trackNamed("dynamic_assistant_insights_action", "feedback_clicked")
        navigator.openTechnicalSupportFeedback()
    }

    /**
     * Moves to the previous day. minusDays crosses month and year boundaries, for example March 1
     * becomes the last day of February.
     */
    override fun showContent() {
        AnalyticsTracker.trackNamed("dynamic_assistant_insights_action", "previous_day_clicked")
        val previousDay = getViewState().chartDateState.selectedDay.minusDays(1L)
        loadDay(previousDay)
    }

    /**
     * Hourly lookup needs an exact Instant key. timestampSeconds 3600 matches only an entry at
     * 1970-01-01T01:00Z. A null timestamp or no match falls back to the day's total consumption
     * and null savings.
     */
    override fun onPointSelected(series: TimeSeriesStore, timestampSeconds: Long?, point: PointF) {
        val dailyData = getViewState().dynamicAssistantData.map[getViewState().chartDateState.selectedDay]
        val hourlyData = timestampSeconds?.let { seconds ->
            dailyData?.hourly?.get(Instant.ofEpochSecond(seconds))
        }
        val currentConsumption = if (hourlyData != null) hourlyData.totalGridConsumption else dailyData?.getTotalGridConsumption()
        val currentSavings = hourlyData?.totalGridConsumptionTariffPrice
        // Without a matched hour, the time period is taken from the first hourly entry of the day
        // that has one set.
        val currentTimePeriod = hourlyData?.timePeriod ?: dailyData?.hourly?.values?.firstOrNull { it.timePeriod != null }?.timePeriod
        updateViewState(PointSelectedReducer(this, currentConsumption, currentSavings, timestampSeconds, currentTimePeriod))
    }

    /**
     * Moves to the next day through loadDay, with the same empty-day defaults.
     */
    override fun hideSupport() {
        AnalyticsTracker.trackNamed("dynamic_assistant_insights_action", "next_day_clicked")
        val nextDay = getViewState().chartDateState.selectedDay.plusDays(1L)
        loadDay(nextDay)
    }

    override fun showRetry() {
        updateViewState(ValueMapper8(4))
    }

    companion object {
        @JvmStatic
        fun formatChartValue(unit: Unit?, value: Float?): DynamicAssistantInsights.ChartValue {
            val formattedValue = if (value != null) {
                FloatFormatter.formatWithRounder(value, NumberRounder.TwoFractionDigits)
            } else {
                "\u2010\u2010"
            }
            return DynamicAssistantInsights.ChartValue(formattedValue, unit?.toString() ?: "\u2010\u2010")
        }
    }
}
