/*
 * Available louver swings paired with the current swing, which may be null.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.mode.AirConditioningLouverSwing

data class SwingState(
    val supportedSwings: List<AirConditioningLouverSwing>,
    val currentSwing: AirConditioningLouverSwing?
)
