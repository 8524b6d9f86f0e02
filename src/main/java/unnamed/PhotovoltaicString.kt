/*
 * Holds one photovoltaic string's optional current, voltage, power and name, plus its id.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.NumberUnit

data class PhotovoltaicString(
    val current: NumberUnit<Float>?,
    val voltage: NumberUnit<Float>?,
    val power: NumberUnit<Float>?,
    val name: String?,
    val id: Int
)
