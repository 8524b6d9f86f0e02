package unnamed

import com.zenbetor.viconnect.logic.analysis.data.AnalysisData
import com.zenbetor.viconnect.logic.analysis.data.AnalysisProperty
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.math.BigDecimal
import java.util.Date

/**
 * Time series of analysis points for the forecast chart: one series per charted property, and the
 * sum of a stack of series.
 */
object MapUtils {

    /**
     * One time series per property of [units], in the order of [units]. Each point is dated by its
     * entry's timestamp and holds the entry's value scaled from the unit the data comes in to the
     * property's display unit (1500 Wh shown in kWh become 1.5). A missing value stays null, so
     * every series has a slot for every entry.
     */
    @JvmStatic
    fun buildTimeSeries(
        data: List<AnalysisData>,
        units: Map<AnalysisProperty, Unit>
    ): LinkedHashMap<AnalysisProperty, TimeSeries<Float?>> {
        val result = LinkedHashMap<AnalysisProperty, TimeSeries<Float?>>()
        for ((property, unit) in units) {
            val series = TimeSeries<Float?>()
            for (entry in data) {
                val timestamp = entry.timestamp ?: continue
                series[Date.from(timestamp)] = entry[property]?.let { value ->
                    val dataMultiplier = property.getUnitForData(entry).multiplier
                    if (value.isFinite()) {
                        BigDecimal(value.toString())
                            .movePointLeft(unit.multiplier.decimalPower - dataMultiplier.decimalPower)
                            .toFloat()
                    } else {
                        value
                    }
                }
            }
            result[property] = series
        }
        return result
    }

    /**
     * The series of a stack added date by date: where several series have a value on a date the
     * values are summed, where only one has it that value is kept, and a date without any value
     * stays null.
     */
    @JvmStatic
    fun sumSeries(series: Map<AnalysisProperty, TimeSeries<Float?>>): TimeSeries<Float?> =
        series.values.fold(TimeSeries.empty<Float?>()) { sum, next ->
            TimeSeries.merge(sum, next) { first, second -> first!! + second!! }
        }
}
