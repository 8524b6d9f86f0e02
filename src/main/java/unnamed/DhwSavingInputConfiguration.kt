package unnamed

import java.math.BigDecimal

/**
 * Input values for the DHW savings simulation: base price,
 * simulation temperature and the pending schedule.
 */
data class DhwSavingInputConfiguration(
	val basePrice: BigDecimal?,
	val simulationTemperature: Float?,
	val pendingSchedule: ScheduleParams?
)
