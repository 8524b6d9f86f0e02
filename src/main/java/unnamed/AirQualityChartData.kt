/*
 * Holds an air quality chart's series, unit, time frame and zone, with hashCode and toString
 * written by hand around a selected date that is never stored.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import java.util.TimeZone

data class AirQualityChartData(
    val data: TimeSeries<Float>,
    val dataSeries: TimeSeriesStore,
    val unit: String,
    val timeFrame: RangeTimeFrame,
    val timeZone: TimeZone) {
    // the selected date is always unset: it adds nothing between timeFrame and timeZone (961 = 31 * 31)
    override fun hashCode(): Int =
        ((((data.hashCode() * 31 + dataSeries.hashCode()) * 31 + unit.hashCode()) * 31) + timeFrame.hashCode()) * 961 + timeZone.hashCode()

    /**
     * selectedDate is printed as a fixed null so the text keeps that field's place between
     * timeFrame and timeZone.
     */
    override fun toString(): String =
        "AirQualityChartData(data=" + data + ", dataSeries=" + dataSeries + ", unit=" + unit + ", timeFrame=" + timeFrame + ", selectedDate=null, timeZone=" + timeZone + ")"
}
