/*
 * Carries a floor heating damage-protection threshold: an optional float value, its unit and
 * optional float constraints.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit

data class FloorHeatingDamageProtectionThreshold(
	val value: Float?,
	val unit: Unit,
	val constraints: FloatConstraints?
)
