/*
 * Immutable value pairing a temperature level with its float value and attached FloatConstraints,
 * compared by value.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel

data class TargetTemperature<Level : TemperatureLevel>(
    val level: Level,
    val value: Float,
    val constraints: FloatConstraints,
)
