package unnamed

import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus
import java.time.ZonedDateTime

/**
 * An EcoWatt forecast: the signal of [date] with its [status], and one entry per forecast day
 * (each with its hourly signals).
 */
data class ForecastDay(
    val date: ZonedDateTime,
    val status: ElectricityConsumptionStatus,
    val days: List<EcoWattSignalsDailyForecast>,
)
