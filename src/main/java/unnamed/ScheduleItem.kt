/*
 * A chart entry that pairs a Schedule with its price level list locator under a Long id.
 */
package unnamed

import com.zenbetor.vicare.service.resource.level.list.ShgElectricityPriceLevelListLocator
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule

data class ScheduleItem(
    val id: Long,
    val schedule: Schedule,
    val listLocator: ShgElectricityPriceLevelListLocator,
) : ChartEntry2
