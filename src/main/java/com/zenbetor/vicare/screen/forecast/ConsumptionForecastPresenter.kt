/*
 * Loads the consumption forecast for the current installation and turns it into a total value, a
 * chart, category filters and list sections on the view. loadForecastData subscribes to the
 * repository chain and passes each successful result to presentData, which caches it in
 * lastForecastData. Later filter or temperature-toggle callbacks redraw from that cache, or load
 * again if nothing has arrived yet. updateChartSeries builds unit-normalised time series, joins
 * the statistic and forecast temperature lines, and sums stacked bar layers. The chosen summary
 * category lives in viewState, and temperature chart visibility lives in preferences keyed by
 * installation id.
 */
package com.zenbetor.vicare.screen.forecast

import android.os.Parcelable
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.forecast.bottomsheet.ConsumptionForecastBottomSheetViewModel
import com.zenbetor.vicare.screen.forecast.configuration.Configuration
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.util.LinkedList
import kotlin.math.abs
import unnamed.AnalysisUnitMapper
import unnamed.AnalysisValueFormatter
import unnamed.BarChartSeriesConfiguration
import unnamed.BaseScreenPresenter
import unnamed.ChartEntry
import unnamed.TimeSeriesStore
import unnamed.ChartUnitConverter
import unnamed.ConsumptionForecastChartConfig
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastView
import unnamed.DependencyPair
import unnamed.ForecastChartSeriesFactory
import unnamed.ForecastConfigView
import unnamed.ForecastFormatter
import unnamed.GatewayDeviceQuery
import unnamed.LabelViewModel
import unnamed.ListItem2 as ListItem
import unnamed.MapUtils
import unnamed.NavigationManager
import unnamed.NumberFormatter
import unnamed.PickedReportFilter
import unnamed.SubtitleItem
import unnamed.ForecastRepository as SwitchRepository
import unnamed.TemperatureChartConfig
import unnamed.TitleItem
import unnamed.ViewModelListMapper

/**
 * Presenter for the forecast screen; it also serves as the ForecastConfigView whose callbacks open
 * the explanation sheet, flip the temperature chart and switch the summary category.
 */
internal class ConsumptionForecastPresenter internal constructor(
    view: ConsumptionForecastView,
    navigationManager: NavigationManager,
    private val forecastManager: SwitchRepository,
    private val configuration: Configuration,
    private val forecastFormatter: ForecastFormatter,
    private val forecastRepository: GatewayDeviceQuery,
    private val forecastPreferences: DependencyPair,
    private val forecastMapper: ForecastChartSeriesFactory,
    private val itemBuilder: ViewModelListMapper,
    private var viewState: ConsumptionForecastScreen.ViewState)
    : BaseScreenPresenter<ConsumptionForecastView>(view), ForecastConfigView {

    /**
     * Evaluated once, when the presenter is constructed.
     */
    override val title: String = configuration.title()

    /**
     * Assigned at the very start of presentData, before validation, so even a data set later
     * rejected as invalid is cached and reused by the callbacks below.
     */
    private lateinit var lastForecastData: SwitchRepository.ForecastData

    /**
     * Builds an explanation bottom sheet from formatter texts and resources, shows it, and then
     * records an analytics event under the configuration's analytics name.
     */
    override fun dismiss() {
        val title = forecastFormatter.context.getString(R.string.vicareplus_feature_title_ConsumptionForecast)
        val explanationText = forecastFormatter.explanation()
        val icon = forecastFormatter.icon()
        val info = forecastFormatter.calculationHint()
        val expectation = forecastFormatter.description()
        view.showBottomSheet(ConsumptionForecastBottomSheetViewModel(icon, title, explanationText, info, null, expectation))
        AnalyticsTracker.trackNamed("consumption_forecast_action", configuration.analyticsName())
    }

    /**
     * Data is reloaded on every call, whatever the value of isVisible.
     */
    override fun setVisible(isVisible: kotlin.Boolean) {
        super.setVisible(isVisible)

        loadForecastData()
    }

    /**
     * Reads the stored flag, defaulting to true, and writes back its negation, so the first call
     * with nothing stored saves false. The screen is then redrawn from the cache, or loaded if no
     * data has arrived yet.
     */
    override fun showEmptyState() {
        val isTemperatureChartHidden = !forecastPreferences.preferences
            .get("ForecastConfiguration." + forecastPreferences.installation.id())
            .getBoolean("ForecastTemperatureChartVisibility", true)

        forecastPreferences.preferences
            .get("ForecastConfiguration." + forecastPreferences.installation.id())
            .putBoolean("ForecastTemperatureChartVisibility", isTemperatureChartHidden)

        if (::lastForecastData.isInitialized) {
            presentData(lastForecastData)
        } else {
            loadForecastData()
        }
    }

    /**
     * Keeping the category in viewState lets saveState carry it, and presentData reads it to mark
     * the selected filter and pick the list entries.
     */
    override fun showSummaryCategory(category: Configuration.SummaryCategory) {
        viewState = viewState.copy(
            currentCategory = category
        )

        if (::lastForecastData.isInitialized) {
            presentData(lastForecastData)
        } else {
            loadForecastData()
        }
    }

    /**
     * viewState is returned as it is; it is the Parcelable restored with the screen.
     */
    override fun saveState(): Parcelable {
        return viewState
    }

    /**
     * Resolves the current installation, loads its forecast as a Single and wraps that in the
     * progress bar transformer.
     */
    private fun loadForecastData() {
        val forecastSingle = forecastRepository
            .currentInstallation()
            .flatMapSingle { forecastManager.loadForecast(it) }
            .compose(::withProgressBar)

        val observer = SafeSingleObserver<SwitchRepository.ForecastData>()
        // The subscription is handed to disposeOnStop so it is disposed when the screen stops;
        // success goes to presentData and failure to showError.
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(::presentData)
        observer.addErrorConsumer(::showError)
        forecastSingle.subscribe(observer)
    }

    /**
     * Also called by presentData with its own Throwable when the data set is rejected.
     */
    private fun showError(throwable: Throwable) {
        logger.error("Error presenting data", throwable)
        view.showError()
    }

    private fun updateChartSeries(analysisData: AnalysisDataSet, timeConstraints: TimeConstraints, showTemperature: kotlin.Boolean) {
        val listOfAnalysisData = analysisData.entries()
        val formatter = forecastMapper.forecastConfiguration
        // Collects every named series for the chart config passed to the view.
        val chartSamples = TimeSeriesStore(null)

        // The configured series come first, then the statistic and then the forecast temperature
        // properties; this order is what mapUnits receives.
        val orderedAnalysisProperties = configuration.chartSeries()
            .map { it.property }
            .plus(TemperatureChartConfig.statisticTemperatureProperties.value)
            .plus(TemperatureChartConfig.forecastTemperatureProperties.value)

        // destinationMap maps each property to its output unit, and the LinkedHashMap keeps the
        // insertion order of the mapper's result.
        val destinationMap = LinkedHashMap(AnalysisUnitMapper.mapUnits(listOfAnalysisData, orderedAnalysisProperties))

        val normalizedDomainAnalysisProperties = MapUtils.buildTimeSeries(listOfAnalysisData, destinationMap)

        // The return value is not kept, so the converted values have to end up in the maps passed
        // in.
        ChartUnitConverter.convertUnits(normalizedDomainAnalysisProperties, destinationMap)

        // Series whose unit is Unit.Empty are left out of the per-unit grouping below.
        val filteredUnitSet =
            destinationMap.values.filterNot { it == Unit.Empty }.toSet()

        // When the last statistic temperature value directly precedes the first forecast value,
        // the statistic point is copied into the forecast series so both lines connect.
        for (temperatureProperty in TemperatureChartConfig.statisticTemperatureSeries) {
            val statisticProperty = temperatureProperty.property
            val temperatureMaxMappedProperty =
                ForecastChartSeriesFactory.temperatureDomainPairs[statisticProperty]

            // break ends the whole loop, so later temperature series are not patched either.
            if (temperatureMaxMappedProperty == null) {
                ForecastChartSeriesFactory.logger.warn("Unable to retrieve the mapping for statistic temperature properties when applying the patch")
                break
            }

            // Gives the index of the last non-null value. With a 10-point series whose reversed
            // list first has a value at position 2, the result is 10 - 2 - 1 = 7. If every value
            // is null, indexOfFirst returns -1 and the result is 10.
            val minimumTimeSeriesIndex =
                normalizedDomainAnalysisProperties[statisticProperty]
                    ?.run { size - toList().reversed().indexOfFirst { it.second != null } - 1 }

            // Index of the first non-null forecast value, or -1 when there is none.
            val maximumTimeSeriesIndex =
                normalizedDomainAnalysisProperties[temperatureMaxMappedProperty]
                    ?.toList()
                    ?.indexOfFirst { it.second != null }

            if (minimumTimeSeriesIndex == null
                || maximumTimeSeriesIndex == null
            ) {
                break
            }
            // The points are copied only when they sit next to each other, for example the last
            // statistic value at 7 and the first forecast value at 8. abs also accepts the reverse
            // order.
            if (abs(minimumTimeSeriesIndex - maximumTimeSeriesIndex) == 1) {
                val minimumTimeSeriesValue =
                    normalizedDomainAnalysisProperties[statisticProperty]
                        ?.toList()
                        ?.getOrNull(minimumTimeSeriesIndex)

                if (minimumTimeSeriesValue?.second != null) {
                    // The value is put under the statistic point's time key, which adds that point
                    // to the forecast series.
                    normalizedDomainAnalysisProperties[temperatureMaxMappedProperty]
                        ?.put(minimumTimeSeriesValue.first, minimumTimeSeriesValue.second)
                }
            }
        }

        // Series that share a layer form one stack; only the grouped lists are used, as keys of
        // the map below.
        val categoriesByTime = configuration.chartSeries()
            .groupBy { it.layer }

        // Each layer is summed into one bar series, keyed by the list of categories in that
        // group.
        val formattedBarAnalysisValues =
            categoriesByTime.values.associateWith { summaryCategories ->
                MapUtils.sumSeries(
                    summaryCategories.associate { summaryCategory ->
                        val analysisProperty = summaryCategory.property
                        // checkNotNull throws IllegalStateException when a configured property has
                        // no series after buildTimeSeries.
                        analysisProperty to
                            checkNotNull(normalizedDomainAnalysisProperties[summaryCategory.property])
                    }
                )
            }

        // For each non-empty unit, collects the plain series whose property maps to that unit,
        // plus the summed bar series whose categories all map to that same unit.
        val categorizedAnalysisProperties =
            filteredUnitSet.associateWith { unit ->
                val timeSeriesProperties = destinationMap
                    .filter { (_, outputUnit) -> outputUnit == unit }
                    .keys

                val formattedTimeSeries =
                    timeSeriesProperties.mapNotNull { normalizedDomainAnalysisProperties[it] }

                val formattedBarAnalysisValuesFiltered = formattedBarAnalysisValues
                    .filterKeys { categories -> categories.all { category ->
                        destinationMap[category.property] == unit
                    } }

                formattedTimeSeries + formattedBarAnalysisValuesFiltered.values
            }

        // Series of highlighted properties, compared by value when entries are added.
        val selectedDomainAnalysisProperties =
            normalizedDomainAnalysisProperties.filterKeys { it in configuration.highlightedProperties() }.values.toSet()

        // ChartUnitConverter appends entries in the order of the units, and the first two are read
        // later.
        val chartEntry = LinkedList<ChartEntry>()

        categorizedAnalysisProperties.forEach { (unit, categorizedAnalysisPropertyList) ->
            when (unit) {
                Unit.Empty ->
                    ChartUnitConverter.addUnitlessEntries(categorizedAnalysisPropertyList, selectedDomainAnalysisProperties, chartEntry, unit)

                else ->
                    ChartUnitConverter.addEntries(categorizedAnalysisPropertyList, selectedDomainAnalysisProperties, chartEntry, unit)
            }
        }

        // Each series is named after its property's toString, which matches seriesName in
        // barConfigs. Every summed bar series is added under the single name "Stack".
        normalizedDomainAnalysisProperties.forEach { (key, value) ->
            ChartUnitConverter.addSeries(chartSamples, key.toString(), value)
        }
        formattedBarAnalysisValues.forEach { (_, barValues) ->
            ChartUnitConverter.addSeries(chartSamples, "Stack", barValues)
        }

        // Goes through the configured series in reverse order and skips any series without a
        // colorRes.
        val barConfigs = configuration.chartSeries()
            .reversed()
            .mapNotNull { series ->
                series.colorRes?.let {
                    BarChartSeriesConfiguration(
                        colorRes = it,
                        borderColorRes = series.highlightColorRes,
                        seriesName = series.property.toString()
                    )
                }
            }

        // Temperature labels are built only when the temperature chart is shown; the forecast
        // labels come from outside7dStats.
        val (statisticTemperatureLabels, forecastTemperatureLabels) = if (showTemperature) {
            Pair(
                ForecastChartSeriesFactory.temperatureLabels(formatter, TemperatureChartConfig.statisticTemperatureSeries),
                ForecastChartSeriesFactory.temperatureLabels(formatter, TemperatureChartConfig.outside7dStats)
            )
        } else {
            Pair(emptyList(), emptyList())
        }

        // Takes the first entry; this throws NoSuchElementException when no entry was added.
        val firstChartEntry = chartEntry.filterIndexed { index, _ -> index == 0 }.first()

        // The second entry is passed only when temperature is shown, and it is null if fewer than
        // two entries exist.
        val secondChartEntry = chartEntry
            .takeIf { showTemperature }
            ?.filterIndexed { index, _ -> index == 1 }
            ?.firstOrNull()

        view.showChart(
            ConsumptionForecastChartConfig(
                barConfigs,
                firstChartEntry,
                statisticTemperatureLabels,
                forecastTemperatureLabels,
                secondChartEntry,
                chartSamples
            )
        )

        // The range is shown only when formatDateRange can find a date at both ends.
        formatDateRange(analysisData.entries(), timeConstraints)?.let { dateRange ->
            view.showDateRange(dateRange)
        }
    }

    /**
     * Formats the range from the first entry's date to the last one's in the given time zone. It
     * returns null for an empty slice or when either date is null.
     */
    private fun formatDateRange(dataSlice: List<AnalysisData>, timeConstraints: TimeConstraints): String? {
        val from = dataSlice.firstOrNull()?.date()
        val until = dataSlice.lastOrNull()?.date()

        return if (from != null && until != null) {
            forecastFormatter.formatDateRange(timeConstraints.timeZone, from, until)
        } else null
    }

    private fun presentData(forecastData: SwitchRepository.ForecastData) {
        lastForecastData = forecastData
        val analysisDataSet = forecastData.analysisDataSet
        val analysisTimeConstraints = forecastData.timeConstraints

        // A missing total in the summary makes the whole data set invalid.
        val todayFlame = analysisDataSet.summary()?.get(configuration.totalProperty())

        // The data set is also invalid when no entry has any non-null value, for example when
        // every daily entry holds only nulls.
        if (todayFlame == null || analysisDataSet.entries()
                .none { analysisData -> analysisData.any { it.value != null } }) {
            showError(Throwable("DataSet is invalid"))
            return
        }

        view.showContent()

        // The total is read again here; the check above guarantees that it exists.
        analysisDataSet.summary()
            ?.get(configuration.totalProperty())
            ?.also { temperatureFlame ->

                view.showTotalValue(forecastFormatter.formatTotalValue(temperatureFlame))

                view.showTotalUnit(forecastFormatter.formatTotalUnit(temperatureFlame))

                view.showTotalDescription(forecastFormatter.forecastDescription(temperatureFlame))
            }

        // The temperature toggle is shown only if at least one entry carries a statistic or
        // forecast temperature property; otherwise the chart is drawn without temperature.
        val showTemperaturePreference =
            analysisDataSet.entries()
                .any(::hasTemperatureProperty)
        if (showTemperaturePreference) {
            view.setTemperatureToggleVisible(true)
            val temperatureVisible = forecastPreferences.preferences
                .get("ForecastConfiguration." + forecastPreferences.installation.id())
                .getBoolean("ForecastTemperatureChartVisibility", true)
            view.setTemperatureChartVisible(
                temperatureVisible
            )
            updateChartSeries(analysisDataSet, analysisTimeConstraints, temperatureVisible)
        } else {
            view.setTemperatureToggleVisible(false)
            updateChartSeries(analysisDataSet, analysisTimeConstraints, false)
        }

        // Temperature categories are offered only when the summary itself has a temperature
        // property.
        val summaryCategories =
            when {
                analysisDataSet.summary()?.let(::hasTemperatureProperty) == true ->
                    configuration.summaryCategories()
                        .plus(TemperatureChartConfig.temperatureCategories)

                else ->
                    configuration.summaryCategories()
            }
        // A filter is marked selected when it equals the chosen category, or the first configured
        // category when none has been chosen yet.
        summaryCategories
            .map { category: Configuration.SummaryCategory ->
                PickedReportFilter(
                    filter = category,
                    name = forecastFormatter.categoryTitle(category),
                    isSelected = category == (viewState.currentCategory
                        ?: configuration.summaryCategories()
                            .first()),
                    isEnabled = true
                )
            }
            .let(view::showFilters)

        val analysisValues = analysisDataSet.summary()
        val analysisDataSlice = analysisDataSet.entries()

        val currentCategory =
            viewState.currentCategory ?: configuration.summaryCategories
                .first()

        val items = ArrayList<ListItem>()
        // Without a summary the list is sent empty. Each section is added only if at least one of
        // its properties has a value.
        if (analysisValues != null) {
            if (analysisValues.hasAnyData(
                    configuration.statisticEntries(
                        currentCategory
                    ).map { it.property }
                )
            ) {
                val analysis = forecastFormatter.context.getString(R.string.consumption_forecast_statistic_data)
                // The statistic range covers the first StatisticsRange entries and the forecast
                // range covers the last ForecastRange entries; with 14 entries these are indices
                // 0..6 and 7..13.
                val forRangeLabel = formatDateRange(
                    analysisDataSlice.take(StatisticsRange),
                    analysisTimeConstraints
                )
                items.addAll(
                    buildStatisticItems(
                        analysisData = analysisValues,
                        title = analysis,
                        forRangeLabel = forRangeLabel ?: "",
                        categories = configuration.statisticEntries(currentCategory)
                    )
                )
            }

            if (analysisValues.hasAnyData(
                    configuration.forecastEntries(
                        currentCategory
                    )
                        .map { it.property }
                )
            ) {
                val forecast = forecastFormatter.context.getString(R.string.consumption_forecast_forecast)
                val forRangeLabel = formatDateRange(
                    analysisDataSlice.takeLast(ForecastRange),
                    analysisTimeConstraints
                )
                items.addAll(
                    buildStatisticItems(
                        analysisData = analysisValues,
                        title = forecast,
                        forRangeLabel = forRangeLabel ?: "",
                        categories = configuration.forecastEntries(currentCategory)
                    )
                )
            }
        }

        view.showItems(itemBuilder.toViewModels(items))
    }

    /**
     * Returns a title item, a subtitle with the range, and then one label per element. When an
     * element has a domainProperty, that value becomes the main text, rounded to one fraction
     * digit, and the unit-formatted property becomes the description. Otherwise the unit-formatted
     * property is the main text and there is no description.
     */
    private fun buildStatisticItems(analysisData: AnalysisData, title: String, forRangeLabel: String, categories: Set<Configuration.Element>): List<ListItem> {
        val headerItems = arrayListOf<ListItem>(
            TitleItem(title),
            SubtitleItem(forRangeLabel, title)
        )

        val statisticItems = categories.map { statisticItem ->
            val prefix = forecastFormatter.propertyName(statisticItem.property)
            val unitlessProperty = statisticItem.domainProperty

            val statisticValueFormatted =
                if (unitlessProperty != null)
                    NumberFormatter.format(
                        analysisData[unitlessProperty],
                        NumberRounder.OneFractionDigit
                    )
                else
                    AnalysisValueFormatter.format(
                        analysisData[statisticItem.property],
                        analysisData.unitsMapping?.unitOf(statisticItem.property)
                    )

            val statisticSecondaryFormatted =
                if (unitlessProperty != null)
                    AnalysisValueFormatter.format(
                        analysisData[statisticItem.property],
                        analysisData.unitsMapping?.unitOf(statisticItem.property)
                    )
                else
                    null

            LabelViewModel(
                colorRes = statisticItem.colorRes,
                highlightColorRes = statisticItem.highlightColorRes,
                title = prefix,
                value = statisticValueFormatted,
                description = statisticSecondaryFormatted
            )
        }

        return (headerItems + statisticItems).toList()
    }

    /**
     * True if any key is among the statistic or forecast temperature properties.
     */
    private fun hasTemperatureProperty(analysisData: AnalysisData) = analysisData.keys.any { prop -> prop in TemperatureChartConfig.statisticTemperatureProperties.value || prop in TemperatureChartConfig.forecastTemperatureProperties.value }

    private companion object {
        /**
         * Number of trailing entries that make up the forecast section's date range.
         */
        private const val ForecastRange = 7
        /**
         * Number of leading entries that make up the statistic section's date range.
         */
        private const val StatisticsRange = 7

        /**
         * True if at least one listed property has a non-null value; an empty list gives false.
         */
        private fun AnalysisData.hasAnyData(analysisProperties: List<AnalysisProperty>): kotlin.Boolean =
            analysisProperties.any { this[it] != null }
    }
}
