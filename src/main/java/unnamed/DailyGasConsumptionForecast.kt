package unnamed

import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus
import java.util.Date

/**
 * Represents the daily forecasted gas consumption.
 *
 * @property date The date for which the forecast is made.
 * @property gasConsumptionStatus The forecasted gas consumption status for the given date.
 */
data class DailyGasConsumptionForecast(
    val date: Date,
    val gasConsumptionStatus: GasConsumptionStatus
)
