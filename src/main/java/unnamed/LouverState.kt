/*
 * Holds the louver modes a unit supports, together with its current mode, which may be null.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverMode

data class LouverState(
    val supportedModes: List<AirConditioningLouverMode>,
    val currentMode: AirConditioningLouverMode?
)
