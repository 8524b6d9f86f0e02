/*
 * Groups an air conditioning fan mode, a level and its constraints; each field defaults to null,
 * so any subset can be given.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningFanMode

data class OperatingModeValues(
    val fanMode: AirConditioningFanMode? = null,
    val level: Int? = null,
    val levelConstraints: IntConstraints? = null,
)
