package unnamed

import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus
import java.time.ZonedDateTime

/**
 * hourlyForecasts is typed as ArrayList<Any>, so its element type is not checked.
 */
data class EcoWattSignalsDailyForecast(
    @JvmField val currentDate: ZonedDateTime,
    val status: ElectricityConsumptionStatus,
    val hourlyForecasts: ArrayList<Any>,
)
