/*
 * Immutable value holder for a current date, a current gas consumption status and a list of daily
 * forecasts, compared by value.
 */
package unnamed

import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus
import java.util.Date

/**
 * Collection of consumption info and forecast for EcoGaz signals
 */
class EcoGazSignalsForecast(
    val currentDate: Date,
    val currentGasConsumptionStatus: GasConsumptionStatus,
    val dailyGasConsumptionForecasts: List<DailyGasConsumptionForecast>,
) {
    /**
     * Equal only when all three fields are equal; the list compares element by element, in order.
     */
    override fun equals(other: Any?) =
        this === other || (other is EcoGazSignalsForecast &&
                currentDate == other.currentDate &&
                currentGasConsumptionStatus == other.currentGasConsumptionStatus &&
                dailyGasConsumptionForecasts == other.dailyGasConsumptionForecasts)

    /**
     * Mixes the same three fields in the same order with factor 31, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = currentDate.hashCode()
        result = 31 * result + currentGasConsumptionStatus.hashCode()
        result = 31 * result + dailyGasConsumptionForecasts.hashCode()
        return result
    }

    override fun toString(): String {
        return "EcoGazSignalsForecast(" +
                "currentDate=$currentDate, " +
                "currentGasConsumptionStatus=$currentGasConsumptionStatus, " +
                "dailyGasConsumptionForecasts=$dailyGasConsumptionForecasts" +
                ")"
    }
}
