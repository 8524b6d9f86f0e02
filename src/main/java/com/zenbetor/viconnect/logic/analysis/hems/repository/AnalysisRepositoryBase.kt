/*
 * Loads analysis data sets for the selected gateway over total, period or range time frames, and
 * leaves the actual fetching to subclasses through findDevice and the three fetch methods.
 * getAnalysisData first resolves the gateway with loadGateway, which fails if findDevice cannot
 * find the device. It then builds the request dates from the time frame and optional constraints
 * and calls the matching fetch method. Each successful result is stored in one of three caches,
 * and clearCache removes entries from them. Subscribers get an empty placeholder data set first,
 * then the fetched data, or an empty set if the fetch fails.
 */
package com.zenbetor.viconnect.logic.analysis.hems.repository

import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.platform.api.everest.analytics.EmptyResultException
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.data.Resolution
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.viconnect.logic.installation.value.device.Device
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import unnamed.CommonUtils3
import unnamed.InstallationRepository
import unnamed.RangeTimeDataKey
import unnamed.StatisticDataKey
import unnamed.TaggedLogger
import unnamed.DatePeriodsKt.nextPeriodStart
import unnamed.DatePeriodsKt.periodStart

/**
 * Subclasses supply device lookup and the three fetch calls; this class supplies the date
 * handling, the error handling and the caching around them.
 */
abstract class AnalysisRepositoryBase(
    val client: InstallationRepository,
) {

    companion object {
        val log = TaggedLogger("AnalysisRepository")

        /**
         * The first date analysis data is requested for; see [DefaultStartDates.defaultStartDate].
         */
        fun defaultStartDate(constraints: TimeConstraints?): Date = DefaultStartDates.defaultStartDate(constraints)
    }

    data class GatewayDeviceKey(
        val gatewaySerial: String,
        val deviceId: String?,
    ) {
        override fun toString(): String = "GatewayDevice(gatewaySerial=$gatewaySerial, deviceId=$deviceId)"
    }

    object DefaultStartDates {
        /**
         * The start of the current year is moved back four years, so a call during year Y gives
         * January 1 of Y-4; a constraint start later than that wins instead.
         */
        fun defaultStartDate(constraints: TimeConstraints?): Date {

            // Start of the current year, four years back
            val calendar = Calendar.getInstance()
            TimePeriod.Years.truncateToStart(calendar)
            TimePeriod.Years.addPeriods(calendar, -4)

            val result = calendar.time
            // A null constraints object and a null constraint start both leave the four-year
            // default in place.
            return constraints?.let { constr ->
                constr.start?.let { constraintStart ->
                    if (result.before(constraintStart)) {
                        constraintStart
                    } else {
                        result
                    }
                } ?: result
            } ?: result
        }
    }

    /**
     * This one shared instance is the loading placeholder, the result for an EmptyResultException
     * and the fallback for any other error in getAnalysisData.
     */
    val emptyDataSet = AnalysisDataSet(null, emptyList())

    /**
     * Total frames clear the whole total cache. Period and range frames remove matching keys for
     * every device id, because the filters do not look at the device.
     */
    fun clearCache(aroundDate: TimeFrame) {

        if (aroundDate is TotalTimeFrame) {
            totalCache.clear()
        } else if (aroundDate is PeriodTimeFrame) {

            // The date is snapped to the start of its period in the system offset, so any day
            // inside a cached period finds the entry. Days are left unchanged. For weeks with a
            // Monday-first locale, a Wednesday moves back to that week's Monday.
            var startDate = CommonUtils3.dateToSystemOffsetDateTime(aroundDate.date).toLocalDate()
            when (aroundDate.timePeriod) {
                TimePeriod.Days -> startDate
                TimePeriod.Weeks -> {
                    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                    startDate = startDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
                }
                TimePeriod.Months -> startDate = startDate.withDayOfMonth(1)
                TimePeriod.Years -> startDate = startDate.withDayOfYear(1)
                else -> throw UnsupportedCaseException(aroundDate.timePeriod)
            }

            val keysToRemove = periodCache.keys.filter {
                it.date == startDate && it.period == aroundDate.timePeriod
            }

            keysToRemove.forEach {
                periodCache.remove(it)
            }
        } else if (aroundDate is RangeTimeFrame) {

            // Range keys are stored with the frame's unconstrained start and end, so these
            // exact-match comparisons line up with what getAnalysisData wrote.
            val keysToRemove = rangeCache.keys.filter {
                it.startDate == aroundDate.getStartDate() &&
                it.endDate ==  aroundDate.getEndDate()
            }

            keysToRemove.forEach {
                rangeCache.remove(it)
            }

        }
    }

    /**
     * Returning null makes loadGateway fail with MissingGatewayConnectionException.
     */
    abstract fun findDevice(gateway: Gateway, deviceId: String): Device?

    fun loadGateway(deviceId: String?): MaybeFlatMapSingle<Gateway, Gateway> {
        // If the selected-gateway source completes empty, the operator signals an error instead of
        // a gateway. A null deviceId is looked up as the fixed fallback id.
        return MaybeFlatMapSingle(
            client.selectedGateway(),
            Function<Gateway, SingleSource<Gateway>> { gw ->
                val dev = findDevice(gw, deviceId ?: "default_device_id")

                if (dev != null) {
                    Single.just(gw)

                } else {
                    Single.error<Gateway>(MissingGatewayConnectionException(gw.serial))
                }
            },
        )
    }

    /**
     * Keyed by period start, period and device id.
     */
    val periodCache = HashMap<StatisticDataKey, Single<AnalysisDataSet>>()
    /**
     * Keyed by the requested range start and end and the device id; the last key field is always
     * null here.
     */
    val rangeCache = HashMap<RangeTimeDataKey, Single<AnalysisDataSet>>()
    /**
     * Keyed only by device id, with the same fallback string used when no id is given.
     */
    val totalCache = HashMap<String, Single<AnalysisDataSet>>()

    fun getAnalysisData(
        aroundDate: TimeFrame,
        constraints: TimeConstraints?,
        deviceId: String?,
    ): Observable<AnalysisDataSet> {

        // This runs loadGateway a second time, so the placeholder appears only once a gateway
        // resolves. It is added after onErrorReturn, so an error here reaches the subscriber as an
        // error.
        val loadingObservable = loadGateway(deviceId)
            .map { emptyDataSet }
            .flatMapObservable { dataSet -> Observable.just(dataSet) }

        val dataObservable: Observable<AnalysisDataSet> = if (aroundDate is TotalTimeFrame) {

            // Four years back, but not before the constraint start
            val calendar = Calendar.getInstance()
            // Unlike defaultStartDate, this goes back exactly four years from now and is not moved
            // to the start of that year.
            calendar.add(Calendar.YEAR, -4)
            val defaultStart = calendar.time
            val constraintStart = constraints?.start
            val startDate = CommonUtils3.dateToUtcLocalDate(
                if (constraintStart != null && defaultStart.before(constraintStart)) {
                    constraintStart
                } else {
                    defaultStart
                }
            )

            val deviceIdReference = AtomicReference(deviceId ?: "default_device_id")

            val period = TimePeriod.Years
            val periodStart = periodStart(startDate, period)
            val endDate = LocalDate.now()
            // The end is the start of the year after the current one, so the current year is
            // included in full.
            val endPeriodStart = nextPeriodStart(endDate, period)

            loadGateway(deviceId)
                .flatMap {
                    // The last argument is sent as the gateway id, so it is the selected gateway's serial.
                    fetchTotalData(periodStart, period, periodStart, endPeriodStart, it.serial)
                }
                .doAfterSuccess { freshData ->
                    totalCache[deviceIdReference.get()] = Single.just(freshData)
                }
                .onErrorResumeNext(::handleError)
                .toObservable()
        } else if (aroundDate is PeriodTimeFrame) {

            val startCompare = constraints?.start
            val rawStartDate = aroundDate.date
            // Dates before the constraint start are moved up to it before being turned into a
            // local date in the system offset.
            val startDate = CommonUtils3.dateToSystemOffsetDateTime(if (startCompare != null && rawStartDate.before(startCompare)) {
                startCompare
            } else {
                rawStartDate
            }).toLocalDate()
            val period = aroundDate.timePeriod

            // Weekly requests fail right away; the outer onErrorReturn turns that into an empty
            // data set after the placeholder.
            val periodData: Single<AnalysisDataSet> = if (period == TimePeriod.Weeks) {
                Single.error(IllegalStateException("Unsupported time period"))
            } else {
                val periodStart = periodStart(startDate, period)

                val resolution = when (period) {
                    TimePeriod.Days -> Resolution.QuarterHour
                    TimePeriod.Weeks -> Resolution.Daily
                    TimePeriod.Months -> Resolution.Daily
                    TimePeriod.Years -> Resolution.Monthly
                    else -> throw UnsupportedCaseException(period)
                }

                // For a month, a date on the 15th gives the first of that month as periodStart and
                // the first of the next month here.
                val periodEnd = nextPeriodStart(startDate, period)
                val deviceIdReference = AtomicReference(deviceId)

                loadGateway(deviceId)
                    .flatMap { gw ->
                        fetchPeriodData(periodStart, period, startDate, resolution, periodEnd, gw.serial, deviceIdReference.get())
                    }
                    .doAfterSuccess { newData ->
                        val key = StatisticDataKey(periodStart, period, deviceIdReference.get())
                        periodCache[key] = Single.just(newData)
                    }
                    .onErrorResumeNext(::handleError)
            }

            periodData.toObservable()
        } else if (aroundDate is RangeTimeFrame) {
            // The fetch uses the constrained dates, but the cache key below keeps the dates as
            // requested.
            val timeFrame = if (constraints == null) {
                aroundDate
            } else {
                aroundDate.constrain(constraints)
            }
            val deviceIdReference = AtomicReference(deviceId)

            loadGateway(deviceId)
                .flatMap { gw ->
                    fetchRangeData(timeFrame.getStartDate(), timeFrame.getEndDate(), gw.serial, deviceIdReference.get())
                }
                .doAfterSuccess {
                    val key = RangeTimeDataKey(aroundDate.getStartDate(), aroundDate.getEndDate(), deviceIdReference.get(), null)
                    rangeCache[key] = Single.just(it)
                }
                .onErrorResumeNext(::handleError)
                .toObservable()
        } else {
            // An unknown TimeFrame subtype becomes an empty data set through onErrorReturn.
            Observable.error(IllegalArgumentException("Unsupported time frame"))
        }

        // Any error in the data part becomes emptyDataSet, and startWith places the placeholder
        // before it. A subscriber therefore sees at most two emissions: the placeholder, then the
        // data or an empty set.
        return dataObservable
            .map { data -> data }
            .onErrorReturn { emptyDataSet }
            .startWith(loadingObservable)
    }

    /**
     * The total branch passes the year start as both date and startDate and the gateway serial as
     * deviceId.
     */
    abstract fun fetchTotalData(
        date: LocalDate,
        interval: TimePeriod,
        startDate: LocalDate,
        endDate: LocalDate,
        deviceId: String?,
    ): Single<AnalysisDataSet>

    /**
     * endDate is the start of the period after startDate's period.
     */
    abstract fun fetchPeriodData(
        date: LocalDate,
        interval: TimePeriod,
        startDate: LocalDate,
        resolution: Resolution,
        endDate: LocalDate?,
        gatewaySerial: String,
        deviceId: String?,
    ): Single<AnalysisDataSet>

    /**
     * The dates may already be narrowed by the constraints.
     */
    abstract fun fetchRangeData(
        startDate: LocalDate,
        endDate: LocalDate,
        gatewaySerial: String,
        deviceId: String?,
    ): Single<AnalysisDataSet>

    private fun handleError(e: Throwable): SingleSource<AnalysisDataSet> {

        // Every fetch error is logged, including empty results. Only EmptyResultException is
        // turned into data here; everything else is passed on and later replaced by onErrorReturn.
        log.error("Error fetching analysis data", e)

        return when (e) {
            is EmptyResultException -> Single.just(emptyDataSet)
            else -> Single.error(e)
        }
    }
}
