/*
 * Holds what the UI shows for one heating zone: display strings, flags telling which commands are
 * supported or executable, and the target supply temperature with its constraints. The secondary
 * constructor derives all of it from a HeatingZone and a title provider.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

data class HeatingZoneViewModel(
    val id: String,
    val technicalName: String,
    val displayName: String,
    val formattedOperatingMode: String,
    val isChangeOperatingModeExecutable: Boolean,
    val isChangeOperatingModeSupported: Boolean,
    val isChangeNameSupported: Boolean,
    val isChangeNameExecutable: Boolean,
    val isHeatingCurveSupported: Boolean,
    val isSetTemperatureSupported: Boolean,
    val targetSupplyTemperature: Float?,
    val temperatureConstraints: FloatConstraints?
) : ValueObject {
    /**
     * True when any change command is supported; the executable flags are not considered.
     */
    val hasAnyCommand =
        isChangeNameSupported ||
                isChangeOperatingModeSupported ||
                isHeatingCurveSupported ||
                isSetTemperatureSupported

    constructor(
        heatingZone: HeatingZone,
        titleProvider: HeatingZoneTitleProvider,
        formattedOperatingMode: String,
        isHeatingCurveUiEnabled: Boolean
    ) : this(
        id = heatingZone.id,
        technicalName = titleProvider.getZoneTitle(heatingZone.index),
        displayName = titleProvider.resolveZoneName(
            heatingZone.index,
            heatingZone.name
        ),
        formattedOperatingMode = formattedOperatingMode,
        isChangeOperatingModeExecutable = heatingZone.settings?.let {
            (it as OperatingModeSource).canExecute(CommandStatus.IsExecutable)
        } ?: false,
        isChangeOperatingModeSupported = heatingZone.settings != null,
        isChangeNameSupported = heatingZone.canExecute(CommandStatus.IsSupported),
        isChangeNameExecutable = heatingZone.canExecute(CommandStatus.IsExecutable),
        isHeatingCurveSupported = heatingZone.heatingCircuit != null && isHeatingCurveUiEnabled,
        isSetTemperatureSupported = heatingZone.canUpdate(CommandStatus.IsSupported),
        targetSupplyTemperature = heatingZone.floatValue,
        temperatureConstraints = heatingZone.floatConstraints
    )
}
