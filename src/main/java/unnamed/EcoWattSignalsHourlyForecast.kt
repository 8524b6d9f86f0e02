/*
 * One hourly forecast: a zoned time with its electricity consumption status, time as a JVM field.
 */
package unnamed

import com.zenbetor.viconnect.logic.ecosignals.model.ElectricityConsumptionStatus

import java.time.ZonedDateTime

data class EcoWattSignalsHourlyForecast(
    @JvmField val time: ZonedDateTime,
    val electricityConsumptionStatus: ElectricityConsumptionStatus,
)
