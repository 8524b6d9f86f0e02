package unnamed

import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus
import java.time.ZonedDateTime

/**
 * One forecast day: its signal and the hourly signals of that day.
 */
data class EcoWattSignalsDailyForecast(
    @JvmField val currentDate: ZonedDateTime,
    val status: ElectricityConsumptionStatus,
    val hourlyForecasts: ArrayList<EcoWattSignalsHourlyForecast>,
)
