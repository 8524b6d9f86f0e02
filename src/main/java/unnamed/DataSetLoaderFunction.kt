/*
 * A function object whose invoke branches on variant and reuses the same four constructor values
 * as different types in each branch. Variant 0 turns a gateway device key into a data-set source,
 * answering from the repository's range cache when it holds an entry and fetching otherwise. Any
 * other variant appends one numbered entry to a time-series store and returns the bar
 * configuration for that series. The casts are unchecked, so values that don't match the variant
 * throw ClassCastException when invoke runs.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimePeriod
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * The fields are typed loosely because their meaning depends on variant; for example, boundValue
 * is a RangeTimeFrame in variant 0 but a Ref.LongRef otherwise.
 */
class DataSetLoaderFunction(
    val variant: Int,
    val boundValue: Serializable,
    val receiver: Any?,
    val source: Any?,
    val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (variant) {
            0 -> {
                val reference: AtomicReference<String?> = receiver as AtomicReference<String?>
                val repository: AnalysisRepositoryBase = source as AnalysisRepositoryBase
                val timeFrame: RangeTimeFrame = extra as RangeTimeFrame
                val config: RangeTimeFrame = boundValue as RangeTimeFrame
                val deviceId: AnalysisRepositoryBase.GatewayDeviceKey =
                    input as AnalysisRepositoryBase.GatewayDeviceKey
                var deviceId2: String? = deviceId.deviceId
                // The reference receives exactly the id used in the cache key below, with
                // "default_device_id" in place of a null id, so both stay consistent.
                reference.set(deviceId2 ?: "default_device_id")
                if (deviceId2 == null) {
                    deviceId2 = "default_device_id"
                }
                // The key takes its dates from timeFrame, not from config, and always has a null
                // entity, so only entries stored under the same null entity can match.
                val bza: RangeTimeDataKey = RangeTimeDataKey(
                    fromDate = timeFrame.startDate,
                    toDate = timeFrame.endDate,
                    deviceId = deviceId2,
                    entity = null
                )
                // Class.cast passes null through, so a cache miss yields null, but a cached value
                // of another type throws ClassCastException.
                val dataSet: AnalysisDataSet? = AnalysisDataSet::class.java.cast(
                    repository.rangeCache[bza]
                )
                // A cache hit is wrapped with SingleResult.just, so both branches return the same
                // kind of source.
                return if (dataSet != null) {
                    SingleResult.just(dataSet)
                } else {
                    // The fetch uses the gateway serial rather than the possibly defaulted device
                    // id, Days as the period, the start of timeFrame and the range from config.
                    repository.fetchTotalData(
                        timeFrame.startDate,
                        TimePeriod.Days,
                        config.startDate,
                        config.endDate,
                        deviceId.gatewaySerial
                    )
                }
            }
            else -> {
                val store: TimeSeriesStore = receiver as TimeSeriesStore
                val automationDetails: SavingsOverviewDetailsDataChartConfig.AutomationDetails =
                    source as SavingsOverviewDetailsDataChartConfig.AutomationDetails
                val hasValues: ChartValueSource.HasValues = extra as ChartValueSource.HasValues
                // The counter is shared by every call that uses the same LongRef, so entries are
                // numbered in call order.
                val ref: Ref.LongRef = boundValue as Ref.LongRef
                val value = hasValues.getValue(automationDetails.getProperty())
                // The post-increment passes the current value and then advances it: with element
                // at 0, the first call adds an entry at 0 and leaves 1, and the next call adds an
                // entry at 1.
                store.addSeries(
                    automationDetails.getSeriesName(),
                    SeriesEntry(null, ref.element++, value)
                )
                // Touch behaviour is always enabled; the name, colour and icon all come from
                // automationDetails.
                return BarWithIconConfig(
                    seriesName = automationDetails.getSeriesName(),
                    barColor = automationDetails.getColorResId(),
                    iconResId = automationDetails.getIconResId(),
                    enableDataTouchBehaviour = true
                )
            }
        }
    }
}
