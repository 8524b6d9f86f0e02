/*
 * Holds one inverter's display fields; connection and thirdParty may be null.
 */
package unnamed

data class InverterViewModel(
    val id: String,
    val model: String,
    val connection: String?,
    val installedPeakPower: String,
    val thirdParty: Boolean?,
)
