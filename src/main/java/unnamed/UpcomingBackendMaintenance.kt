package unnamed

import java.util.Date

/**
 * Holds information about upcoming backend maintenance.
 */
data class UpcomingBackendMaintenance(
  val startDate: Date,
  val endDate: Date,
  val remindFromDate: Date
)
