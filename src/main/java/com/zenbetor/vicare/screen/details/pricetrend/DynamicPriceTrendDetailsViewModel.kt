/*
 * Builds the view state for a screen showing dynamic electricity prices for either today or
 * tomorrow. onStart subscribes to the price trend stream, and each emission goes through
 * applyTrend. applyTrend fills a TimeSeriesStore with one sample per time slot, adds two helper
 * entries for the chart bounds, resolves the row to show, and hands everything to
 * DynamicPriceTrendStateMapper. The last available trend is cached in currentData, so tab switches
 * and point taps can rebuild the chart or look up a resolution without waiting for a new emission.
 * The selection is kept as a sample id in the view state, and each rebuild re-anchors it by hour
 * when that id now points to a different time.
 */
package com.zenbetor.vicare.screen.details.pricetrend

import android.graphics.PointF
import android.os.Parcelable
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager.PriceTrend
import com.zenbetor.viconnect.logic.tariffs.dynamic.model.value.Resolution
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.parcelize.Parcelize
import unnamed.ChartDataPoint
import unnamed.ChartDateFormatter
import unnamed.DateRangeSource
import unnamed.DynamicPriceTrendStateMapper
import unnamed.ErrorReporter
import unnamed.NavigationManager
import unnamed.PriceLabelFormatter
import unnamed.PriceMarker
import unnamed.PriceTrendStateMapper
import unnamed.ResourceStrings
import unnamed.ResourceStrings2
import unnamed.TimeRangeFormatter
import unnamed.TimeSeriesStore
import unnamed.TenthRounding
import unnamed.CommonUtils3

/**
 * Produces view state that displays to users the detailed state of the dynamic price trend data for today and tomorrow.
 */
class DynamicPriceTrendDetailsViewModel(
    state: DynamicPriceTrendDetails.ScreenState,
    private val navigationManager: NavigationManager,
    private val dynamicPriceTrendManager: DynamicPriceTrendManager,
    private val timeRangeFormatter: TimeRangeFormatter,
    private val chartDateFormatter: ChartDateFormatter,
    private val priceLabelFormatter: PriceLabelFormatter,
    private val stringResolver: ResourceStrings2,
    private val dateRangeSource: DateRangeSource,
    private val monetizationManager: MonetizationManager,
    private val monetizationLocator: MonetizationLocator
) : StateViewModel<DynamicPriceTrendDetails.ScreenState>(state, ViewIntent.NoopIntent.INSTANCE), PriceTrendDetailsView {

    /**
     * Watches the product requirement for the current user and reacts to every emitted value.
     */
    override fun onInitialized() {
        super.onInitialized()
        addViewDisposable {
            monetizationLocator.observeCurrentProductRequirement()
                .subscribe {
                    // Exactly one of three branches runs: a requirement for all features resets
                    // the premium banner to its empty state, a requirement for some features opens
                    // app settings, and any other value dismisses the screen.
                    if (it == MonetizationLocator.LocatorProductRequirement.REQUIRED_FOR_ALL_FEATURES_FOR_CURRENT_USER) {
                        updateViewState { state ->
                            state.copy(premiumBanner = PremiumBannerState.empty())
                        }
                    } else if (it == MonetizationLocator.LocatorProductRequirement.REQUIRED_FOR_SOME_FEATURES_FOR_CURRENT_USER) {
                        navigationManager.openAppSettings()
                    } else {
                        navigationManager.dismissScreen()
                    }
                }
        }
    }

    override fun onStart() {
        super.onStart()
        // Stream errors go to ErrorReporter, and every emitted trend, whether available, empty or
        // failed, is routed through applyTrend.
        val disposable = dynamicPriceTrendManager.observePriceTrend().subscribeBy(
            onError = ErrorReporter::report,
            onNext = {
                applyTrend(it)
            }
        )
        // If stopDisposables refuses the subscription with IllegalStateException, it is disposed
        // at once, because otherwise nothing would ever end it.
        try {
            stopDisposables.add(disposable)
        } catch (e: IllegalStateException) {
            disposable.dispose()
            log.error("Error while adding disposable to onStopDisposables, disposing immediately.", e)
        }
    }

    /**
     * Moves the selection to the next lower sample id, starting from the selection or, if there is
     * none, from nowSampleId. For example, 5 becomes 4, and with no selection and nowSampleId 12
     * the result is 11. Nothing changes when both are null. The id is not checked against the
     * store here.
     */
    override fun showContent() {
        (viewState.selectedSampleId ?: viewState.nowSampleId)?.let {
            updateViewState { state -> state.copy(selectedSampleId = it - 1L) }
        }
    }

    override fun onRetry() {
        navigationManager.dismissScreen()
    }

    /**
     * Mirror of showContent that raises the sample id by one, for example 5 becomes 6.
     */
    override fun onBackPressed() {
        (viewState.selectedSampleId ?: viewState.nowSampleId)?.let {
            updateViewState { state -> state.copy(selectedSampleId = it + 1L) }
        }
    }

    /**
     * Acts only when a sample with this id exists, a trend is cached with a time zone, and the
     * sample carries a Date payload. Otherwise the tap is ignored.
     */
    override fun onPointSelected(series: TimeSeriesStore, sampleId: Long?, point: PointF) {
        series.getSamples(sampleId).firstOrNull()?.run {
            currentData?.timeZone?.let { zone ->
                sampleLocalDateTime(zone)?.let { dateTime ->
                    val resolution = resolutionFor(series, this, zone)
                    log.verbose("Sample selected $this")
                    updateViewState(
                        PriceTrendStateMapper(
                            this,
                            this@DynamicPriceTrendDetailsViewModel,
                            dateTime,
                            resolution,
                            zone,
                            series
                        )
                    )
                }
            }
        }
    }

    /**
     * The tab must be written first, because applyTrend reads viewState.currentTab to decide which
     * day to sample. With no cached trend, only the tab changes.
     */
    override fun selectTab(tab: Tab) {
        updateViewState { state ->
            state.copy(currentTab = tab)
        }
        currentData?.let { applyTrend(it) }
    }

    override fun showError() {
        navigationManager.openDynamicAssistantInsights()
    }

    /**
     * Holds the last Available trend. It is null before the first emission and after Empty or
     * Failure. resolutionFor requires it to be non-null.
     */
    private var currentData: PriceTrend.Available? = null

    /**
     * Rebuilds the whole chart and row state from one emission. Available data is sampled for the
     * day chosen by the current tab, while Empty and Failure switch the screen to its no-data
     * state.
     */
    private fun applyTrend(data: PriceTrend) {
        when (data) {
            is PriceTrend.Available -> {
                currentData = data
                val zone = data.timeZone
                val currentTab = viewState.currentTab
                val trend = data.trend.dynamicPricesTrend
                val todaySample = currentTab.showToday
                val tomorrowSample = currentTab.showTomorrow

                val today = trend.today
                val tomorrow = trend.tomorrow

                // An empty day becomes 24 × ratePerHour null slots, for example 96 when
                // ratePerHour is 4, so slot indexes always map to times of day.
                val todaysData = today.currentWorkingPrices.padToFullDay(today.resolution)
                val tomorrowData = tomorrow.currentWorkingPrices.padToFullDay(tomorrow.resolution)

                val series = TimeSeriesStore(null)
                val todayOffset = 0L
                // Today's samples start at id 0, tomorrow's directly follow the shown ones.
                if (todaySample) {
                    // Slot i starts at hour i / ratePerHour and minute (i % ratePerHour) ×
                    // minutes. For example, with 4 slots of 15 minutes, i = 37 gives 09:15 on
                    // today's date in the trend's zone. The Date is also stored as a tag so
                    // resolutionFor can find the slot again.
                    todaysData.forEachIndexed { i, it ->
                        val timeSampleId = i.toLong() + todayOffset
                        val sampleDateTime = LocalDateTime.of(
                            LocalDate.now(zone.toZoneId()),
                            LocalTime.of(
                                i / today.resolution.ratePerHour,
                                (i % today.resolution.ratePerHour) * today.resolution.minutes
                            )
                        )
                        val date = CommonUtils3.localDateTimeToDate(sampleDateTime, zone.toZoneId())
                        series.addTrendSample(it, timeSampleId, date)
                        series.putTag(timeSampleId, date)
                    }
                }
                // Tomorrow's ids follow today's when today is sampled, and otherwise start at 0.
                // Each Tab enables exactly one day, so in practice the sampled day always starts
                // at id 0.
                val tomorrowOffset = when (todaySample) {
                    true -> todaysData.size.toLong()
                    else -> todayOffset
                }
                if (tomorrowSample) {
                    tomorrowData.forEachIndexed { i, it ->
                        val timeSampleId = i.toLong() + tomorrowOffset
                        val sampleDate = tomorrowSlotDate(i, tomorrow.resolution, zone)
                        series.addTrendSample(it, timeSampleId, sampleDate)
                        series.putTag(timeSampleId, sampleDate)
                    }
                }

                // Only the sampled day's values feed the bounds and the sample count.
                val todayValues = when (todaySample) {
                    true -> todaysData
                    else -> emptyList<BigDecimal?>()
                }
                val tomorrowValues = when {
                    tomorrowSample -> tomorrowData
                    else -> emptyList<BigDecimal?>()
                }

                // Null slots count as zero here. For example, prices from −0.05 to 0.31 with one
                // gap give min −0.05 and max 0.31, while an all-positive day with a gap gets min
                // 0.
                val max = (todayValues + tomorrowValues).maxOf { x -> x ?: BigDecimal.ZERO }.toFloat()
                val min = (todayValues + tomorrowValues).minOf { x -> x ?: BigDecimal.ZERO }.toFloat()
                var upperBound = 0f
                // Each bound stays at 0 unless its extreme lies on the far side of zero, so the
                // range between the two bounds always includes 0.
                if (max > 0f) {
                    upperBound = TenthRounding.nextTenth(max)
                }
                var lowerBound = 0f
                if (min < 0f) {
                    lowerBound = TenthRounding.previousTenth(min)
                }
                // Bounds are stored as helper-type entries with ids 0 and 1. Lookups by
                // TREND_SAMPLE_TYPE skip them, and their null payload gives them no time.
                series.addEntry(ChartDataPoint(upperBound, 0L, HELPER_SAMPLE_TYPE, null))
                series.addEntry(ChartDataPoint(lowerBound, 1L, HELPER_SAMPLE_TYPE, null))
                // Passes the total number of slots shown.
                series.addSamples(todayValues.size.toLong() + tomorrowValues.size)
                val trendPointStartDateTime = data.startTime
                val tomSince = trendPointStartDateTime.plusDays(1)
                val rs = trend.tomorrow.resolution
                // Floors the start time plus one day to tomorrow's resolution. For example, 14:37
                // with 15-minute slots becomes 14:30 on the next day.
                val nearestQuarterTomorrow =
                    tomSince.withMinute((tomSince.minute / rs.minutes) * rs.minutes)
                // Today uses the raw start time and Tomorrow uses the floored time from the line
                // above.
                val tomorrowTrendOffset =
                    currentTab.select(trendPointStartDateTime, nearestQuarterTomorrow)
                // Samples are matched by exact date-time equality, so startSample is null when no
                // sample sits at exactly that time.
                val startSample = series.getSeries(TREND_SAMPLE_TYPE)
                    .firstOrNull { it.sampleLocalDateTime(zone) == tomorrowTrendOffset }
                    ?.sampleId
                // When the kept id now lands on a different time of day than in the previous
                // store, the selection moves to the first entry with the previous sample's hour.
                // Only the hour is compared, so with 15-minute slots a selection at 10:45 moves to
                // 10:00.
                if (viewState.selectedSampleId != null) {
                    val previousSample =
                        viewState.data?.getSamples(viewState.selectedSampleId)?.firstOrNull()
                    val currentSample = series.getSamples(viewState.selectedSampleId).firstOrNull()
                    val currentTime = currentSample?.sampleLocalDateTime(zone)?.toLocalTime()
                    val previousTime = previousSample?.sampleLocalDateTime(zone)?.toLocalTime()
                    // Keep the selection on the same hour when the samples moved.
                    if (currentTime != previousTime) {
                        val newOffset = series.getFlatEntries().firstOrNull { e ->
                            e.sampleLocalDateTime(zone)?.toLocalTime()?.hour ==
                                previousSample?.sampleLocalDateTime(zone)?.toLocalTime()?.hour
                        }?.sampleId
                        updateViewState { state ->
                            state.copy(selectedSampleId = newOffset)
                        }
                    }
                }
                // The row falls back in order: the selected trend sample, then the start sample,
                // then the trend's start time with its current price, or PLACEHOLDER if that price
                // is null.
                val rowData = series.findEntry(TREND_SAMPLE_TYPE, viewState.selectedSampleId)?.let {
                    val resolution = resolutionFor(series, it, zone)
                    it.toRowData(resolution, zone)
                } ?: series.findEntry(TREND_SAMPLE_TYPE, startSample)?.let {
                    it.toRowData(resolutionFor(series, it, zone), zone)
                } ?: run {
                    val resolution = trend.today.resolution
                    val date = formatSampleTime(
                        data.startTime, resolution, data.timeZone
                    )

                    RowData(
                        time = date, price = data.currentPrice?.ensureTwoDecimals(
                        )?.toPlainString() ?: PLACEHOLDER,
                        resolution = resolution
                    )
                }

                // Data completeness is read for the day on the current tab.
                val consistency = currentTab.select(
                    data.consistency.today,
                    data.consistency.tomorrow
                )

                // A consistent day shows no message. A missing day gets the no-data text, and
                // TOMORROW_LATER gets the text saying tomorrow's prices come later.
                val message = when (consistency) {
                    DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.CONSISTENT -> {
                        null
                    }
                    DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.TODAY_MISSING,
                    DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.TOMORROW_MISSING -> {
                        R.string.tariffs_dynamic_price_trend_no_data
                    }
                    DynamicPriceTrendManager.DynamicPriceTrendConsistencyValue.TOMORROW_LATER -> {
                        R.string.tariffs_dynamic_price_trend_tomorrow_will_be_later
                    }
                }?.let {
                    priceLabelFormatter.resources.getString(it)
                }

                // Produces currency per kilowatt-hour for the current tab's day, or an empty label
                // when the currency is null.
                val overviewLabel = currentTab.select(
                    today.currency,
                    tomorrow.currency
                )?.let {
                    String.format(
                        Locale.getDefault(),
                        "%s/%s",
                        it,
                        Unit.KilowattHour.toString()
                    )
                } ?: ""

                // Unlike the bounds, the markers use only real trend samples, because null slots
                // never become trend entries.
                val markers = series.getSeries(TREND_SAMPLE_TYPE)
                val minPrice = markers.minByOrNull { it.value }?.value
                val maxPrice = markers.maxByOrNull { it.value }?.value
                // A marker is set only when every price has one sign: all positive gives a minimum
                // from previousTenth, and all negative gives a maximum from nextTenth. Mixed signs
                // or no samples give an empty PriceMarker.
                val priceMarker = when {
                    minPrice != null && minPrice > 0f -> {
                        PriceMarker(minimum = TenthRounding.previousTenth(minPrice))
                    }
                    maxPrice != null && maxPrice < 0f -> {
                        PriceMarker(maximum = TenthRounding.nextTenth(maxPrice))
                    }
                    else -> {
                        PriceMarker()
                    }
                }

                // The mapper receives the data, this view model, the resolved row, the marker, the
                // store, the start sample, the message and the label.
                val stateMap = DynamicPriceTrendStateMapper(
                    data,
                    this,
                    rowData,
                    priceMarker,
                    series,
                    startSample,
                    message,
                    overviewLabel
                )
                updateViewState(stateMap)
                log.verbose("Updated view state with data ${viewState.toString()}")
            }
            is PriceTrend.Empty, is PriceTrend.Failure -> {
                // Clearing the cache means a later tab switch does not rebuild the chart and
                // resolutionFor would fail. Both navigation flags are turned off and noData is
                // set.
                currentData = null
                updateViewState { state ->
                    val message = priceLabelFormatter.resources.getString(R.string.tariffs_dynamic_price_trend_no_data)
                    state.copy(
                        message = message,
                        nextAllowed = false,
                        previousAllowed = false,
                        noData = true
                    )
                }
            }
        }
    }

    // Pads an empty price list to a full day of empty slots.
    private fun List<BigDecimal?>.padToFullDay(resolution: Resolution): List<BigDecimal?> =
        if (this.isEmpty()) {
            MutableList(24 * resolution.ratePerHour) { null }
        } else {
            this
        }

    // Drops trailing zeros and rounds to two decimals.
    private fun BigDecimal.ensureTwoDecimals(): BigDecimal =
        (if (signum() == 0) BigDecimal(BigInteger.ZERO, 0) else stripTrailingZeros())
            .setScale(2, RoundingMode.HALF_EVEN)

    /**
     * The end time is the start plus one resolution step. The label is prefixed with Now when the
     * sample falls in the current slot, with Today or Tomorrow when it falls on those dates in the
     * zone, and has no prefix otherwise. The printed range uses the unfloored start time.
     */
    private fun formatSampleTime(localDateTime: LocalDateTime, resolution: Resolution, zone: TimeZone): String {
        val localEndTime = localDateTime.plusMinutes(resolution.minutes.toLong())
        val resources = timeRangeFormatter.resources
        val localTime = localDateTime.toLocalTime()
        val endTime = localEndTime.toLocalTime()
        val date: LocalDate = localDateTime.toLocalDate()

        // If it's now, prefix as Now:
        if (date == LocalDate.now(zone.toZoneId())) {
            val sampleTime = localDateTime.toLocalTime()
            val currentTime = LocalTime.now(zone.toZoneId())
            // Both times are floored to the resolution before comparing. For example, a sample at
            // 14:30 and a current time of 14:41 with 15-minute slots both floor to 14:30, which
            // gives Now.
            if (sampleTime.truncatedTo(ChronoUnit.MINUTES)
                    .withMinute((sampleTime.minute / resolution.minutes) * resolution.minutes)
                ==
                currentTime.truncatedTo(ChronoUnit.MINUTES)
                    .withMinute((currentTime.minute / resolution.minutes) * resolution.minutes)
            ) {
                return "${resources.getString(R.string.common_now)}, ${
                    TimeRangeFormatter.formatRange(
                        localTime,
                        endTime
                    )
                }"
            }
        }

        // If it is today:
        if (date == LocalDate.now(zone.toZoneId())) {
            return "${resources.getString(R.string.common_today)}, ${
                TimeRangeFormatter.formatRange(
                    localTime,
                    endTime
                )
            }"
        }

        // If it is tomorrow:
        if (date == LocalDate.now(zone.toZoneId()).plusDays(1)) {
            return "${resources.getString(R.string.common_tomorrow)}, ${
                TimeRangeFormatter.formatRange(
                    localTime,
                    endTime
                )
            }"
        }

        // If it's beyond:
        return TimeRangeFormatter.formatRange(localTime, endTime)
    }

    /**
     * Finds the id tagged with tomorrow's midnight. Index 0 gives 00:00 for any resolution, so
     * QuarterHour only fills the parameter. Points at or after that id take tomorrow's resolution,
     * and all others, including stores without a tomorrow tag, take today's. Throws
     * IllegalArgumentException when no trend is cached.
     */
    private fun resolutionFor(
        store: TimeSeriesStore,
        point: ChartDataPoint,
        zone: TimeZone
    ): Resolution {
        val data = requireNotNull(currentData?.trend?.dynamicPricesTrend)
        val from = store.findTimeByTag(tomorrowSlotDate(0, Resolution.QuarterHour, zone))
        val hasTomorrowData =
            from != null && point.sampleId >= from
        val resolution =
            if (hasTomorrowData) data.tomorrow.resolution else data.today.resolution
        return resolution
    }

    /**
     * One display row: the formatted time range, the price as plain text with two decimals, and
     * the resolution used to build the range.
     */
    data class RowData(
        val time: String,
        val price: String,
        val resolution: Resolution
    )

    private fun TimeSeriesStore.addTrendSample(
        price: BigDecimal?,
        sampleId: Long,
        sampleDate: Date
    ) {
        /**
         * The price is rounded to two decimals before converting to float. A null price adds no
         * point and only calls addSamples with its id.
         */
        if (price != null) {
            addEntry(ChartDataPoint(price.ensureTwoDecimals().toFloat(), sampleId, TREND_SAMPLE_TYPE, sampleDate))
        } else {
            addSamples(sampleId)
        }
    }

    private fun ChartDataPoint.toRowData(
        resolution: Resolution,
        zone: TimeZone
    ): RowData {
        // Samples without a Date payload show PLACEHOLDER as their time. The price goes from float
        // back to BigDecimal and is rounded to two decimals again.
        val date = sampleLocalDateTime(zone)
        val time = date?.let { formatSampleTime(it, resolution, zone) } ?: PLACEHOLDER
        return RowData(
            time = time,
            price = this.value.toBigDecimal().ensureTwoDecimals().toPlainString(),
            resolution = resolution
        )
    }

    private fun ChartDataPoint.sampleLocalDateTime(zone: TimeZone): LocalDateTime? {
        // Only Date payloads give a time, so helper entries return null.
        return (payload as? Date)?.let { CommonUtils3.dateToLocalDateTime(it, zone) }
    }

    /**
     * True only when the first trend sample's id is lower than sampleId. It is false for a null id
     * or when there are no trend samples.
     */
    fun TimeSeriesStore.hasEarlierSample(sampleId: Long?): Boolean {
        val firstSampleId = getSeries(TREND_SAMPLE_TYPE).firstOrNull()?.sampleId
        return firstSampleId != null && sampleId != null && firstSampleId < sampleId
    }

    /**
     * True only when the last trend sample's id is higher than sampleId, using the same null rules
     * as hasEarlierSample.
     */
    fun TimeSeriesStore.hasLaterSample(sampleId: Long?): Boolean {
        val lastSampleId = getSeries(TREND_SAMPLE_TYPE).lastOrNull()?.sampleId
        return lastSampleId != null && sampleId != null && lastSampleId > sampleId
    }

    private fun tomorrowSlotDate(
        i: Int, resolution: Resolution, zone: TimeZone
    ): Date {
        // Tomorrow is the current calendar date in the given zone plus one day, and slot i uses
        // the same hour and minute rule as the today loop.
        val localDate = LocalDate.now(zone.toZoneId()).plusDays(1)
        val hour = i / resolution.ratePerHour
        val minute = (i % resolution.ratePerHour) * resolution.minutes
        val localDateTime = LocalDateTime.of(localDate, LocalTime.of(hour, minute))
        val date = CommonUtils3.localDateTimeToDate(localDateTime, zone.toZoneId())
        return date
    }

    /**
     * index gives the tab's position, and the two flags decide which day applyTrend samples. Today
     * and Tomorrow each enable exactly one day.
     */
    sealed class Tab(val index: Int, val showToday: Boolean, val showTomorrow: Boolean) :
        Parcelable {
        /**
         * Returns the argument for this tab's day. The when covers both objects of the sealed
         * class.
         */
        fun <T> select(today: T, tomorrow: T): T {
            return when (this) {
                Today -> {
                    today
                }
                Tomorrow -> {
                    tomorrow
                }
            }
        }

        @Parcelize
        data object Today : Tab(0, true, false)

        @Parcelize
        data object Tomorrow : Tab(1, false, true)
    }

    private companion object {
        /**
         * Trend entries are the real price samples, while helper entries only carry the chart
         * bounds.
         */
        private const val TREND_SAMPLE_TYPE = "trend"
        private const val HELPER_SAMPLE_TYPE = "helper"
        /**
         * Shown when a time or a price is missing.
         */
        private const val PLACEHOLDER = "\u2010\u2010"
    }
}
