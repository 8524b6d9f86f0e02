/*
 * Holds one inverter's id, type, optional connection type and installed peak power as a Float.
 */
package unnamed

import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.ConnectionType
import com.zenbetor.viconnect.logic.tariffs.feedin.model.value.InverterType

data class InverterModel(
    val id: String,
    val inverterType: InverterType,
    val connectionType: ConnectionType?,
    val installedPeakPower: Float
)
