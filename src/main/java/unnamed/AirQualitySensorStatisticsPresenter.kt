/*
 * Drives an air quality statistics screen for a gateway's ventilation. It loads analysis data for
 * a time window, turns it into a chart, a value card, a title and navigation state, and shows a
 * legend sheet for the selected property. All screen data lives in one immutable ViewState. Every
 * change goes through updateState, which stores the state, re-renders the whole view and triggers
 * a forced re-fetch when the resolution changed. Data arrives via setGatewayModel, which may first
 * load the registration date; fetchAnalysisData then moves the window, and its success callback
 * rebuilds the chart formatters before updating state.
 */
package unnamed

import android.content.Context
import android.os.Parcelable
import unnamed.ResourceStrings2 as StringResources

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.AirQualitySensorStatisticsScreen.ViewState
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.legend.AirQualitySensorStatisticsBottomSheetScreen
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityProperty
import com.zenbetor.vicare.screen.details.airquality.sensorstatistics.model.AirQualityResolution
import com.zenbetor.vicare.screen.legend.LegendFragment
import com.zenbetor.vicare.screen.legend.LegendFragment.Tracking
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureDecorator
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.hems.ThermalAnalysisProperty
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.airquality.AirQualityLegendValue
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier
import com.zenbetor.viconnect.logic.measurement.TemperatureUnit

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import unnamed.TimeSeriesStore as ChartSampleData

/**
 * Presenter state is the viewState plus two chart helpers, currentRange and currentTimeFrame. Both
 * helpers depend on the selected resolution and are rebuilt together after each successful fetch.
 * The view reports user actions back through the AirQualityView overrides, and every override ends
 * in either updateState or a view call.
 */
class AirQualitySensorStatisticsPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: AirQualityDetailsView,
    state: ViewState,
    dependency: PresenterDependency,
    private val textFormatter: AirQualityLabelProvider,
    private val dataRepository: AirQualityDataRepository,
    private val contextHolder: ContextHolder,
    private val chartStyles: AirQualityColors2,
    private val resources: AirQualityResources,
    private val stringResources: StringResources,
    private val resolutionFormatter: ChartDateFormatter,
) : BasePresenter<AirQualityDetailsView>(installationModelManager, connectionManager, view), AirQualityView {

    /**
     * Fixed identifier this presenter reports as its screen.
     */
    override val screenId: String = "air_quality_sensor_statistics"

    /**
     * Single source of truth for the screen. It is reassigned only in updateState, and saveState
     * hands it out as the Parcelable to restore from.
     */
    private var viewState = state

    /**
     * Chart sample formatter anchored at the window end. After a fetch that returns data, it is
     * replaced by one anchored at the first sample's time.
     */
    private var currentRange = ResolutionChartSampleFormatter(
        resolution = viewState.selectedResolution.toResolution(),
        timeZone = viewState.timeZone,
        resolutionFormatter = resolutionFormatter,
        now = viewState.endDate.toDate(viewState.timeZone.toZoneId())
    )

    /**
     * Null whenever resolutionFormatter has no chart format for the selected resolution; the null
     * is passed on unchanged in AirQualityChartConfig.
     */
    private var currentTimeFrame: AnalysisTimeFrame? = createTimeFrame()

    /**
     * Only an entry whose timestamp equals the selected date exactly, as an Instant in the state's
     * zone, supplies a value. With no data set or no match, selectedValue becomes null and the
     * card shows the placeholder.
     */
    override fun showProperty(property: AirQualityProperty) {
        val entry = viewState.currentDataSet?.timeseries?.firstOrNull { it.timestamp == viewState.selectedDate.toDate(viewState.timeZone.toZoneId()).toInstant() }
        val newValue = entry?.get(property.toAirQuality()) as Float?

        updateState(viewState.copy(selectedProperty = property, selectedValue = newValue))
    }

    /**
     * ViewState itself is the Parcelable, so the saved state is the current state object and not a
     * copy made here.
     */
    override fun saveState(): Parcelable {
        return viewState
    }

    /**
     * Forces a refresh that moves the window to end now, but only when currentGatewayModel()
     * yields a model; otherwise nothing happens.
     */
    override fun showLoading() {
        currentGatewayModel()?.let { fetchAnalysisData(it, forceRefresh = true) }
    }

    /**
     * The model is stored before any fetch, because later forced refreshes look it up through
     * currentGatewayModel().
     */
    override fun setGatewayModel(gatewayModel: GatewayModel) {
        this.gatewayModel = gatewayModel

        // The sensors list becomes the IAQ legend used by showError. updateState re-renders right
        // away, even before any data is loaded.
        gatewayModel.getVentilation()?.sensors?.list?.let {
            updateState(viewState.copy(legend = it))
        }

        when {
            // The when takes the first matching branch. A known registration date always fetches,
            // even if data is already present. With no registration date and an existing data set,
            // nothing is fetched.
            viewState.registrationDate != null -> fetchAnalysisData(gatewayModel, forceRefresh = false)

            viewState.currentDataSet == null -> {
                // The loaded value is not read. Success only starts the non-forced fetch, and
                // errors go to dispatchError.
                val registrationDate = dataRepository.loadRegistrationDate()
                SafeSingleObserver<Any>().apply {
                    // This load is tied to disposeOnDetach, while the data request below uses
                    // disposeOnStop.
                    addDisposableConsumer(::disposeOnDetach)
                    addErrorConsumer(::dispatchError)
                    addSuccessConsumer { fetchAnalysisData(gatewayModel, forceRefresh = false) }
                }
                    .also { registrationDate.subscribe(it) }
            }
        }
    }

    /**
     * Delegates navigation entirely to createNavigationTarget(); the state is not changed.
     */
    override fun hideLoading() {
        view.navigateTo(createNavigationTarget())
    }

    /**
     * Example: if chartFormats has an entry for Daily but not for Minutely, selecting Minutely
     * yields null here. The chart config then carries no time frame.
     */
    private fun createTimeFrame(): AnalysisTimeFrame? = if (resolutionFormatter.chartFormats[viewState.selectedResolution.toResolution()] != null) {
        AnalysisTimeFrame(
            resolution = viewState.selectedResolution.toResolution(),
            timeZone = viewState.timeZone,
            resolutionFormatter = resolutionFormatter
        )
    } else {
        null
    }

    /**
     * Returns without a request when the gateway has no ventilation. The ventilation name and
     * installation name identify the data to load.
     */
    private fun fetchAnalysisData(gatewayModel: GatewayModel, forceRefresh: Boolean) {
        gatewayModel.getVentilation()?.let { ventilation ->
            val name = ventilation.name
            // The sink is emptied before every request, so old analysis data is gone even if the
            // new request fails.
            analysisDataSink.clear()
            val apiCall =
                if (forceRefresh) {
                    // A forced refresh moves the window so that it ends now
                    val now = LocalDateTime.now()
                    // The moved window is stored through updateState before the repository call,
                    // because the call reads viewState.startDate and endDate. Reversing the order
                    // would request the old window. The resolution is unchanged, so this
                    // updateState does not start another fetch.
                    viewState.copy(
                        endDate = now,
                        startDate = AirQualityTimeUtils.rangeStart(now, viewState.selectedResolution)
                    ).also(::updateState)

                    // Forced requests use refreshAnalysis and normal ones use fetchAnalysis. Both
                    // take the same arguments: resolution, TimePeriod.Days, installation,
                    // ventilation and the window bounds.
                    dataRepository.refreshAnalysis(
                        viewState.selectedResolution.toResolution(),
                        TimePeriod.Days,
                        gatewayModel.installation.name,
                        name,
                        viewState.startDate,
                        viewState.endDate
                    )
                } else dataRepository.fetchAnalysis(
                    viewState.selectedResolution.toResolution(),
                    TimePeriod.Days,
                    gatewayModel.installation.name,
                    name,
                    viewState.startDate,
                    viewState.endDate
                )

            // These call the view's showLoading and hideLoading, not this presenter's overrides of
            // the same names. doAfterTerminate runs after success and after error alike.
            val request = apiCall
                .doOnSubscribe { view.showLoading() }
                .doAfterTerminate { view.hideLoading() }

            // The request is disposed on stop, and failures go to dispatchError without changing
            // viewState.
            SafeSingleObserver<AnalysisDataSet>().apply {
                addDisposableConsumer(::disposeOnStop)
                addErrorConsumer(::dispatchError)
                addSuccessConsumer { dataSet ->
                    val firstEntry = dataSet.timeseries.firstOrNull()
                    val lastEntry = dataSet.timeseries.lastOrNull()

                    // The empty branch keeps the old selectedValue and only replaces the data set
                    // and window; render then shows the empty state.
                    val newValue = if (firstEntry == null || lastEntry == null) {
                        // Without data, the window shrinks to one minute at the selected date
                        viewState.copy(
                            currentDataSet = dataSet,
                            startDate = viewState.selectedDate,
                            endDate = viewState.selectedDate.plusMinutes(1)
                        )
                    } else {
                        // The selection jumps to the first sample, read in the state's time zone,
                        // and its value becomes the card value.
                        val selectedDate = LocalDateTime.ofInstant(
                            firstEntry.timestamp,
                            viewState.timeZone.toZoneId()
                        )
                        // The raw entry value is cast to Float?; a missing value yields null and
                        // the placeholder text.
                        val value = firstEntry.get(
                            viewState.selectedProperty.toAirQuality()
                        ) as Float?

                        currentRange = ResolutionChartSampleFormatter(
                            resolution = viewState.selectedResolution.toResolution(),
                            timeZone = viewState.timeZone,
                            resolutionFormatter = resolutionFormatter,
                            now = selectedDate.toDate(viewState.timeZone.toZoneId())
                        )

                        // Both chart helpers must be rebuilt before updateState, because render
                        // reads currentRange and currentTimeFrame while building the chart config.
                        currentTimeFrame = createTimeFrame()

                        viewState.copy(
                            currentDataSet = dataSet,
                            selectedDate = selectedDate,
                            selectedValue = value
                        )
                    }

                    // The resolution is unchanged here, so this renders once and triggers no
                    // further fetch.
                    updateState(newValue)
                }

            }.also {
                // Subscribing starts the request and, through doOnSubscribe, the view's loading
                // indicator.
                request.subscribe(it)
            }

        }
    }

    /**
     * Pushes the complete state to the view on every call: property tabs, resolution, title, step
     * buttons, value card, chart or empty state, and finally the selected date.
     */
    private fun render(state: ViewState) {
        // One tab per AirQualityProperty entry, all enabled. Locale.ROOT keeps the uppercasing
        // independent of the device language.
        val properties = AirQualityProperty.entries.map {

            val title = textFormatter.getLabel(it)
                .uppercase(Locale.ROOT)

            AirQualitySelectedProperty(
                property = it,
                label = title,
                isSelected = state.selectedProperty == it,
                isEnabled = true
            )
        }

        view.showProperty(properties)

        val resolution = state.selectedResolution
        val dataSet = state.currentDataSet
        val currentTime = state.selectedDate

        view.setResolution(resolution)

        // The default locale is used only to pick week numbering and the first day of week for the
        // Weekly title.
        val locale = Locale.getDefault()
        val formatTitle = { title: String? ->
            view.showTitle(title)
        }

        // The title pattern follows the resolution. Minutely and Hourly include the time, Daily
        // shows weekday and date, and Monthly uses the standalone month name with the year.
        // ofPattern without a locale formats in the default locale.
        when (resolution) {
            AirQualityResolution.Minutely,
            AirQualityResolution.Hourly ->
                "EEEE, dd MMMM, HH:mm"
                    .let(DateTimeFormatter::ofPattern)
                    .format(currentTime)
                    .let(formatTitle)

            AirQualityResolution.Daily ->
                "EEEE, dd MMMM"
                    .let(DateTimeFormatter::ofPattern)
                    .format(currentTime)
                    .let(formatTitle)

            // Builds a title such as "<week label> <n>: <first day> - <last day>". Days 1 and 7
            // are the locale's first and last day of the week containing currentTime.
            AirQualityResolution.Weekly -> {
                val weekFields = WeekFields.of(locale)
                val title = stringResources.context.getString(R.string.common_week)
                val week = currentTime[weekFields.weekOfWeekBasedYear()].toString()
                val format = DateTimeFormatter.ofPattern("d MMM")
                val startOfWeek = format.format(currentTime.with(weekFields.dayOfWeek(), 1))
                val endOfWeek = format.format(currentTime.with(weekFields.dayOfWeek(), 7))
                val weekString = "$title $week: $startOfWeek - $endOfWeek"

                formatTitle(weekString)
            }

            AirQualityResolution.Monthly ->
                "LLLL yyyy"
                    .let(DateTimeFormatter::ofPattern)
                    .format(currentTime)
                    .let(formatTitle)
        }

        // Next is enabled while one step forward stays at or before endDate. Previous is enabled
        // while one step back stays at or after startDate. Note that next comes first in
        // setControlsEnabled.
        val nextEnabled = AirQualityTimeUtils.plusStep(
            currentTime, resolution
        ).isAfter(state.endDate).not()

        val prevEnabled = AirQualityTimeUtils.minusStep(
            currentTime, resolution
        ).isBefore(state.startDate).not()

        view.setControlsEnabled(nextEnabled, prevEnabled)

        val value = state.selectedValue
        val property = state.selectedProperty
        // Level tables are checked in list order. VOC is rated with the Co2Level set. Temperature
        // reaches the else branch, so its level is always UNKNOWN.
        val levels = when (property) {
            AirQualityProperty.IAQ -> listOf(
                AirQualityLevel.IaqLevel.IaqGoodLevel.GOOD,
                AirQualityLevel.IaqLevel.IaqFairLevel.FAIR,
                AirQualityLevel.IaqLevel.IaqModerateLevel.MODERATE,
                AirQualityLevel.IaqLevel.IaqPoorLevel.POOR,
                AirQualityLevel.IaqLevel.IaqVeryPoorLevel.VERY_POOR,
                AirQualityLevel.IaqLevel.IaqExtremelyPoorLevel.EXTREMELY_POOR
            )

            AirQualityProperty.PM1 -> listOf(
                AirQualityLevel.Pm1Level.Pm1GoodLevel.GOOD,
                AirQualityLevel.Pm1Level.Pm1FairLevel.FAIR,
                AirQualityLevel.Pm1Level.Pm1ModerateLevel.MODERATE,
                AirQualityLevel.Pm1Level.Pm1PoorLevel.POOR,
                AirQualityLevel.Pm1Level.Pm1VeryPoorLevel.VERY_POOR,
                AirQualityLevel.Pm1Level.Pm1ExtremelyPoorLevel.EXTREMELY_POOR
            )

            AirQualityProperty.PM2_5 -> listOf(
                AirQualityLevel.Pm25Level.Pm25GoodLevel.GOOD,
                AirQualityLevel.Pm25Level.Pm25FairLevel.FAIR,
                AirQualityLevel.Pm25Level.Pm25ModerateLevel.MODERATE,
                AirQualityLevel.Pm25Level.Pm25PoorLevel.POOR,
                AirQualityLevel.Pm25Level.Pm25VeryPoorLevel.VERY_POOR,
                AirQualityLevel.Pm25Level.Pm25ExtremelyPoorLevel.EXTREMELY_POOR
            )

            AirQualityProperty.PM4 -> listOf(
                AirQualityLevel.Pm4Level.Pm4GoodLevel.GOOD,
                AirQualityLevel.Pm4Level.Pm4FairLevel.FAIR,
                AirQualityLevel.Pm4Level.Pm4ModerateLevel.MODERATE,
                AirQualityLevel.Pm4Level.Pm4PoorLevel.POOR,
                AirQualityLevel.Pm4Level.Pm4VeryPoorLevel.VERY_POOR,
                AirQualityLevel.Pm4Level.Pm4ExtremelyPoorLevel.EXTREMELY_POOR
            )

            AirQualityProperty.PM10 -> listOf(
                AirQualityLevel.Pm10Level.Pm10GoodLevel.GOOD,
                AirQualityLevel.Pm10Level.Pm10FairLevel.FAIR,
                AirQualityLevel.Pm10Level.Pm10ModerateLevel.MODERATE,
                AirQualityLevel.Pm10Level.Pm10PoorLevel.POOR,
                AirQualityLevel.Pm10Level.Pm10VeryPoorLevel.VERY_POOR,
                AirQualityLevel.Pm10Level.Pm10ExtremelyPoorLevel.EXTREMELY_POOR
            )

            AirQualityProperty.VOC -> listOf(
                AirQualityLevel.Co2Level.Co2GoodLevel.GOOD,
                AirQualityLevel.Co2Level.Co2FairLevel.FAIR,
                AirQualityLevel.Co2Level.Co2ModerateLevel.MODERATE,
                AirQualityLevel.Co2Level.Co2PoorLevel.POOR,
                AirQualityLevel.Co2Level.Co2VeryPoorLevel.VERY_POOR,
                AirQualityLevel.Co2Level.Co2ExtremelyPoorLevel.EXTREMELY_POOR
            )

            AirQualityProperty.Humidity -> listOf(
                AirQualityLevel.PercentageLevel.OptimalHumidityLevel.OPTIMAL,
                AirQualityLevel.PercentageLevel.TooDryHumidityLevel.TOO_DRY,
                AirQualityLevel.PercentageLevel.TooHumidHumidityLevel.TOO_HUMID
            )
            else -> emptyList()
        }

        // Lower bounds are exclusive when lessThan is set, otherwise inclusive; upper bounds are
        // always inclusive. At a shared bound the earlier level wins. For example, with bounds
        // 0..50 and 50..100, both inclusive, 50 rates as the first level. A null value or a value
        // outside every range is UNKNOWN.
        val level = if (value != null) {
            levels.firstOrNull {
                val greaterThanLowerBound = if(it.lessThan) value > it.lowerBound else value >= it.lowerBound
                val lessThanUpperBound = value <= it.upperBound

                greaterThanLowerBound && lessThanUpperBound
            } ?: AirQualityLevel.UnknownLevel.UNKNOWN
        } else {
            AirQualityLevel.UnknownLevel.UNKNOWN
        }

        val label = resources.labelProvider.getLabel(property)
        // Placeholder shown in place of a missing value.
        val divider = "\u2010\u2010"
        // This when has no else branch, so it must cover every AirQualityProperty; adding a
        // property forces a new branch here. IAQ and VOC round to whole numbers, PM values use
        // Unit.MicrogramsPerCubicMeter, and Temperature keeps one fraction digit.
        val formatted = when (property) {
            AirQualityProperty.IAQ,
            AirQualityProperty.VOC -> FloatFormatter.format(
                value, NumberRounder.Integer
            ) ?: divider

            AirQualityProperty.PM1,
            AirQualityProperty.PM2_5,
            AirQualityProperty.PM4,
            AirQualityProperty.PM10 -> if (value != null) {
                Unit.MicrogramsPerCubicMeter.formatSafely(value)
            } else {
                divider
            }

            AirQualityProperty.Temperature -> if (value != null) {
                val formattedValue = FloatFormatter.formatValue(
                    value, NumberRounder.OneFractionDigit
                )
                TemperatureFormat.formatTemperature(
                    TemperatureDecorator.NamedDegrees, formattedValue
                )
            } else {
                divider
            }

            // Humidity passes the nullable value on, so formatHumidity decides what a missing
            // value shows.
            AirQualityProperty.Humidity -> {
                value.formatHumidity(
                    NumberRounder.Integer
                )
            }
        }

        // formatRange gives a string resource id or null; null leaves the card without a range
        // text.
        val rangeString = level.formatRange()?.let { resources.context.getString(it) }

        // Fill and line gradients use the same mapping and differ only in their fallback.
        // Temperature is the only property that reaches those fallbacks. It is also the only
        // property without a click, matching showError, which shows no sheet for it.
        view.showAlert(
            AirQualitySelectedData(
                propertyFormatted = label,
                valueFormatted = formatted,
                valueColor = level.colorAttrId,
                fillGradientReference = when (property) {
                    AirQualityProperty.IAQ -> AirQualityColors.GRADIENT_IAQ
                    AirQualityProperty.PM1,
                    AirQualityProperty.PM2_5 -> AirQualityColors.GRADIENT_PM_1_2_5

                    AirQualityProperty.PM4,
                    AirQualityProperty.PM10 -> AirQualityColors.GRADIENT_PM_4_10

                    AirQualityProperty.VOC -> AirQualityColors.GRADIENT_VOC
                    AirQualityProperty.Humidity -> AirQualityColors.GRADIENT_HUMIDITY
                    else -> AirQualityColors.FALLBACK_GRADIENT_BACKGROUND
                }.let { resources.colors.buildGradient(property, it) },
                lineGradientReference = when (property) {
                    AirQualityProperty.IAQ -> AirQualityColors.GRADIENT_IAQ
                    AirQualityProperty.PM1,
                    AirQualityProperty.PM2_5 -> AirQualityColors.GRADIENT_PM_1_2_5

                    AirQualityProperty.PM4,
                    AirQualityProperty.PM10 -> AirQualityColors.GRADIENT_PM_4_10

                    AirQualityProperty.VOC -> AirQualityColors.GRADIENT_VOC
                    AirQualityProperty.Humidity -> AirQualityColors.GRADIENT_HUMIDITY
                    else -> AirQualityColors.FALLBACK_GRADIENT_CHART
                }.let { resources.colors.buildGradient(property, it) },
                valueLevel = rangeString,
                clickable = property != AirQualityProperty.Temperature
            )
        )

        // A missing data set and an empty timeseries both show the empty state, and no chart data
        // is built.
        if (dataSet == null || dataSet.timeseries.isEmpty()) {
            view.showEmptyState()

        } else {
            // This reads the stored viewState rather than the state parameter. The two are equal
            // because every caller passes viewState after it has been assigned.
            val sensorProperty = viewState.selectedProperty.toAirQuality()

            val timeSeries: TimeSeries = buildTimeSeries(
                dataSet,
                sensorProperty,
                Multiplier.None,
                emptyList(),
                emptyList()
            )

            // The x position is the sample's index, not its time. For example, the values 3, null
            // and 5 give points at 0 and 2, a gap at 1, and date tags at 0, 1 and 2.
            val sampleData = ChartSampleData(null)
            var index = 0L
            for ((date, pointValue) in timeSeries.entries) {
                if (pointValue != null) {
                    sampleData.addEntry(ChartDataPoint(pointValue, index, "airQualityLine", date))
                } else {
                    sampleData.addGap(index)
                }
                sampleData.putTag(index, date)
                index += 1
            }

            // The unit is taken from the last raw entry and may be null when that entry has none.
            val unit = sensorProperty.getUnitForData(dataSet.timeseries.lastOrNull())

            val context: Context = contextHolder.context

            // IAQ and VOC show the property name as their unit label. Indoor temperature shows a
            // degree sign for Celsius or Fahrenheit and otherwise falls back to the unit's text,
            // as do all other properties.
            val unitString = when (sensorProperty) {

                ThermalAnalysisProperty.VentilationAirQualityIndexAverage ->
                    context.getString(R.string.air_quality_property_iaq)

                ThermalAnalysisProperty.VentilationVocAverage ->
                    context.getString(R.string.air_quality_property_voc)

                ThermalAnalysisProperty.VentilationTemperatureIndoorAverage ->
                    when (unit) {
                        Unit.Celsius -> TemperatureUnit.Celsius
                        Unit.Fahrenheit -> TemperatureUnit.Fahrenheit
                        else -> null
                    }?.let { measurementUnit ->
                        TemperatureDecorator.NamedDegreesNoSpace.format("", measurementUnit)
                    } ?: unit.toString()

                else -> unit.toString()
            }

            // The chart's time frame always spans the whole stored window, not just the selected
            // date.
            val chartData = AirQualityChartData(
                data = timeSeries,
                dataSeries = sampleData,
                unit = unitString,
                timeFrame = RangeTimeFrame(
                    viewState.startDate.toDate(viewState.timeZone.toZoneId()),
                    viewState.endDate.toDate(viewState.timeZone.toZoneId()),
                    viewState.timeZone
                ),
                timeZone = viewState.timeZone
            )

            // Line style is fixed. The two formatters are whatever the last fetch or construction
            // left in currentRange and currentTimeFrame.
            val chartStyle = ChartSeriesStackedLines.ChartStyle.LineStyle
            val dateFormatterWithResolution = currentRange
            val timeFrame = currentTimeFrame

            val chartConfig = AirQualityChartConfig(
                chartType = chartStyle,
                dateFormatterWithResolution = dateFormatterWithResolution,
                timeFrame = timeFrame
            )

            view.showSensorData(
                chartData,
                chartConfig
            )

            view.showContent()
        }

        // Runs after both the empty and the chart branch, so the view's selection always follows
        // selectedDate.
        view.setSelectedDate(
            currentTime.toDate(state.timeZone.toZoneId())
        )
    }

    /**
     * The resolution must be compared before the field is overwritten, and the field must be set
     * before render and fetch read it. A forced fetch keeps the resolution, so this re-fetches at
     * most once per change.
     */
    private fun updateState(viewState: ViewState) {
        val resolutionChanged = this.viewState.selectedResolution != viewState.selectedResolution
        this.viewState = viewState

        render(viewState)

        if (resolutionChanged) {
            currentGatewayModel()?.let { fetchAnalysisData(it, forceRefresh = true) }
        }
    }

    /**
     * Re-renders the stored state, with no fetch, so a visible view matches viewState.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)

        render(viewState)
    }

    /**
     * The window ends now and starts at rangeStart for the new resolution. If this changes
     * selectedResolution, updateState also starts a forced refresh.
     */
    override fun setResolution(resolution: AirQualityResolution) {
        val windowStart = AirQualityTimeUtils.rangeStart(LocalDateTime.now(), resolution)
        updateState(
            viewState.copy(
                resolution = resolution,
                endDate = LocalDateTime.now(),
                startDate = windowStart
            )
        )
    }

    /**
     * Moves the view's selection one resolution step back. The state is not changed here, and no
     * check against startDate is made.
     */
    override fun showEmptyState() {
        val newDate = AirQualityTimeUtils.minusStep(viewState.selectedDate, viewState.selectedResolution)
        view.setSelectedDate(newDate.toDate(viewState.timeZone.toZoneId()))
    }

    /**
     * The view reports the picked point here. Its Date is converted in the state's zone and stored
     * with its value, then everything re-renders.
     */
    override fun addDataPoint(date: Date, value: Float?) {
        updateState(
            viewState.copy(
                selectedDate = date.toLocalDateTime(viewState.timeZone),
                selectedValue = value
            )
        )
    }

    /**
     * Moves the view's selection one resolution step forward. As with the step back, only the view
     * is told and no bound is checked.
     */
    override fun showChart() {
        val newDate = AirQualityTimeUtils.plusStep(viewState.selectedDate, viewState.selectedResolution)
        view.setSelectedDate(newDate.toDate(viewState.timeZone.toZoneId()))
    }

    /**
     * Builds the legend sheet for the selected property. The else branch returns from the whole
     * method, so Temperature opens no sheet.
     */
    override fun showError() {
        view.showStatisticsSheet(
            configuration = when (viewState.selectedProperty) {
                // When the sensors supplied no legend, the six built-in IAQ levels are used.
                // Otherwise each backend interval keeps its own bounds and borrows the label and
                // color of the local level with the same grade.
                AirQualityProperty.IAQ -> viewState.legend.let { backendLegend ->
                    val levels = if(backendLegend.isEmpty()) {
                        listOf(
                            AirQualityLevel.IaqLevel.IaqGoodLevel.GOOD,
                            AirQualityLevel.IaqLevel.IaqFairLevel.FAIR,
                            AirQualityLevel.IaqLevel.IaqModerateLevel.MODERATE,
                            AirQualityLevel.IaqLevel.IaqPoorLevel.POOR,
                            AirQualityLevel.IaqLevel.IaqVeryPoorLevel.VERY_POOR,
                            AirQualityLevel.IaqLevel.IaqExtremelyPoorLevel.EXTREMELY_POOR,
                        ).toList()
                    } else {
                        // Backend intervals are shown in the order IntervalComparator gives, not
                        // the order they arrived in.
                        backendLegend.sortedWith(IntervalComparator())
                            .map { iaq ->
                                when (iaq.level()) {
                                    AirQualityLegendValue.Level.Good -> AirQualityLevel.IaqLevel.IaqGoodLevel.GOOD
                                    AirQualityLegendValue.Level.Fair -> AirQualityLevel.IaqLevel.IaqFairLevel.FAIR
                                    AirQualityLegendValue.Level.Moderate -> AirQualityLevel.IaqLevel.IaqModerateLevel.MODERATE
                                    AirQualityLegendValue.Level.Poor -> AirQualityLevel.IaqLevel.IaqPoorLevel.POOR
                                    AirQualityLegendValue.Level.VeryPoor -> AirQualityLevel.IaqLevel.IaqVeryPoorLevel.VERY_POOR
                                    AirQualityLegendValue.Level.ExtremelyPoor -> AirQualityLevel.IaqLevel.IaqExtremelyPoorLevel.EXTREMELY_POOR
                                }.let { legendLevel ->
                                    // Backend bounds with the local label and color of the matching level
                                    AirQualityLevel.IaqLevel.IaqUnspecifiedLevel(
                                        legendLevel.formatRange() ?: 0,
                                        legendLevel.colorAttrId,
                                        iaq.lowerBound(),
                                        iaq.upperBound()
                                    )
                                }
                            }
                    }

                    // IAQ is the only sheet whose items can come from the sensor legend; every
                    // other property below uses fixed local levels.
                    levels.map { level ->
                        chartStyles.toLegendItem(level)
                    }.let { legendItems ->
                        AirQualitySensorStatisticsBottomSheetScreen.Configuration(
                            levelsItems = ArrayList(legendItems),
                            title = R.string.air_quality_property_iaq_title,
                            tracking = LegendFragment.Tracking(
                                screenEventKey = "air_quality_legend_iaq",
                                cancelEventKey = "air_quality_legend_iaq_cancel"
                            ),
                            subtitle = R.string.air_quality_property_iaq_description
                        )
                    }
                }

                // The four particulate sheets differ only in their levels, title and tracking
                // keys, and share one subtitle.
                AirQualityProperty.PM1 -> listOf(
                    chartStyles.toLegendItem(AirQualityLevel.Pm1Level.Pm1GoodLevel.GOOD),
                    chartStyles.toLegendItem(AirQualityLevel.Pm1Level.Pm1FairLevel.FAIR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm1Level.Pm1ModerateLevel.MODERATE),
                    chartStyles.toLegendItem(AirQualityLevel.Pm1Level.Pm1PoorLevel.POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm1Level.Pm1VeryPoorLevel.VERY_POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm1Level.Pm1ExtremelyPoorLevel.EXTREMELY_POOR),
                ).let { legendItems ->
                    AirQualitySensorStatisticsBottomSheetScreen.Configuration(
                        levelsItems = ArrayList(legendItems),
                        title = R.string.air_quality_property_pm1,
                        tracking = Tracking(
                            screenEventKey = "air_quality_legend_pm_1",
                            cancelEventKey = "air_quality_legend_pm_1_cancel"
                        ),
                        subtitle = R.string.air_quality_property_pm_description
                    )
                }

                AirQualityProperty.PM2_5 -> listOf(
                    chartStyles.toLegendItem(AirQualityLevel.Pm25Level.Pm25GoodLevel.GOOD),
                    chartStyles.toLegendItem(AirQualityLevel.Pm25Level.Pm25FairLevel.FAIR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm25Level.Pm25ModerateLevel.MODERATE),
                    chartStyles.toLegendItem(AirQualityLevel.Pm25Level.Pm25PoorLevel.POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm25Level.Pm25VeryPoorLevel.VERY_POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm25Level.Pm25ExtremelyPoorLevel.EXTREMELY_POOR),
                ).let { legendItems ->
                    AirQualitySensorStatisticsBottomSheetScreen.Configuration(
                        levelsItems = ArrayList(legendItems),
                        title = R.string.air_quality_property_pm2_5,
                        tracking = Tracking(
                            screenEventKey = "air_quality_legend_pm_2_5",
                            cancelEventKey = "air_quality_legend_pm_2_5_cancel"
                        ),
                        subtitle = R.string.air_quality_property_pm_description
                    )
                }

                AirQualityProperty.PM4 -> listOf(
                    chartStyles.toLegendItem(AirQualityLevel.Pm4Level.Pm4GoodLevel.GOOD),
                    chartStyles.toLegendItem(AirQualityLevel.Pm4Level.Pm4FairLevel.FAIR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm4Level.Pm4ModerateLevel.MODERATE),
                    chartStyles.toLegendItem(AirQualityLevel.Pm4Level.Pm4PoorLevel.POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm4Level.Pm4VeryPoorLevel.VERY_POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm4Level.Pm4ExtremelyPoorLevel.EXTREMELY_POOR),
                ).let { legendItems ->
                    AirQualitySensorStatisticsBottomSheetScreen.Configuration(
                        levelsItems = ArrayList(legendItems),
                        title = R.string.air_quality_property_pm4,
                        tracking = Tracking(
                            screenEventKey = "air_quality_legend_pm_4",
                            cancelEventKey = "air_quality_legend_pm_4_cancel"
                        ),
                        subtitle = R.string.air_quality_property_pm_description
                    )
                }

                AirQualityProperty.PM10 -> listOf(
                    chartStyles.toLegendItem(AirQualityLevel.Pm10Level.Pm10GoodLevel.GOOD),
                    chartStyles.toLegendItem(AirQualityLevel.Pm10Level.Pm10FairLevel.FAIR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm10Level.Pm10ModerateLevel.MODERATE),
                    chartStyles.toLegendItem(AirQualityLevel.Pm10Level.Pm10PoorLevel.POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm10Level.Pm10VeryPoorLevel.VERY_POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Pm10Level.Pm10ExtremelyPoorLevel.EXTREMELY_POOR),
                ).let { legendItems ->
                    AirQualitySensorStatisticsBottomSheetScreen.Configuration(
                        levelsItems = ArrayList(legendItems),
                        title = R.string.air_quality_property_pm10,
                        tracking = Tracking(
                            screenEventKey = "air_quality_legend_pm_10",
                            cancelEventKey = "air_quality_legend_pm_10_cancel"
                        ),
                        subtitle = R.string.air_quality_property_pm_description
                    )
                }

                // The VOC sheet lists the Co2Level set, the same levels render uses to rate VOC
                // values, under the VOC title.
                AirQualityProperty.VOC -> listOf(
                    chartStyles.toLegendItem(AirQualityLevel.Co2Level.Co2GoodLevel.GOOD),
                    chartStyles.toLegendItem(AirQualityLevel.Co2Level.Co2FairLevel.FAIR),
                    chartStyles.toLegendItem(AirQualityLevel.Co2Level.Co2ModerateLevel.MODERATE),
                    chartStyles.toLegendItem(AirQualityLevel.Co2Level.Co2PoorLevel.POOR),
                    chartStyles.toLegendItem(AirQualityLevel.Co2Level.Co2VeryPoorLevel.VERY_POOR),
                    chartStyles.toLegendItem(
                        AirQualityLevel.Co2Level.Co2ExtremelyPoorLevel.EXTREMELY_POOR
                    ),
                ).let { legendItems ->
                    AirQualitySensorStatisticsBottomSheetScreen.Configuration(
                        levelsItems = ArrayList(legendItems),
                        title = R.string.air_quality_property_voc,
                        tracking = Tracking(
                            screenEventKey = "air_quality_legend_voc",
                            cancelEventKey = "air_quality_legend_voc_cancel"
                        ),
                        subtitle = R.string.air_quality_property_voc_description
                    )
                }

                // Humidity has three levels, listed as optimal, too dry and too humid, with its
                // own title and explanation.
                AirQualityProperty.Humidity -> listOf(
                    chartStyles.toLegendItem(AirQualityLevel.PercentageLevel.OptimalHumidityLevel.OPTIMAL),
                    chartStyles.toLegendItem(AirQualityLevel.PercentageLevel.TooDryHumidityLevel.TOO_DRY),
                    chartStyles.toLegendItem(AirQualityLevel.PercentageLevel.TooHumidHumidityLevel.TOO_HUMID)
                ).let { legendItems ->
                    AirQualitySensorStatisticsBottomSheetScreen.Configuration(
                        levelsItems = ArrayList(legendItems),
                        title = R.string.bottomSheet_humidity_title,
                        tracking = Tracking(
                            screenEventKey = "air_quality_legend_humidity",
                            cancelEventKey = "air_quality_legend_humidity_cancel"
                        ),
                        subtitle = R.string.bottomSheet_humidity_explanation
                    )
                }

                else -> return
            }
        )
    }
}
