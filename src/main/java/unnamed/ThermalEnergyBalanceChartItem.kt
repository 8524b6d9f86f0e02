/*
 * Chart data for a thermal energy balance: float time series for energy consumption, optional gas
 * consumption and thermal output, with unit, time frame, optional selected date and time zone.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.time.Instant
import java.util.TimeZone

data class ThermalEnergyBalanceChartItem(
    val energyConsumption: TimeSeries<Float>,
    val gasConsumption: TimeSeries<Float>?,
    val thermalOutput: TimeSeries<Float>,
    val unit: Unit,
    val timeFrame: TimeFrame,
    val selectedDate: Instant?,
    val timeZone: TimeZone
) : AnalysisItem
