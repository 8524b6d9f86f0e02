package unnamed

import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

/**
 * Flattens a HeatingZone into display strings and capability flags.
 */
data class HeatingZoneViewModel(
    override val id: String,
    override val technicalName: String,
    override val displayName: String,
    override val formattedOperatingMode: String,
    override val isChangeOperatingModeExecutable: Boolean,
    override val isChangeOperatingModeSupported: Boolean,
    override val isChangeNameSupported: Boolean,
    override val isChangeNameExecutable: Boolean,
    override val isHeatingCurveSupported: Boolean,
    override val isSetTemperatureSupported: Boolean,
    override val targetSupplyTemperature: Float?,
    override val temperatureConstraints: FloatConstraints?
) : ViewModel {
    /**
     * True if any change is supported, whether or not it can currently execute.
     */
    override val hasAnyCommand =
        isChangeNameSupported ||
                isChangeOperatingModeSupported ||
                isHeatingCurveSupported ||
                isSetTemperatureSupported

    /**
     * Executable is false when the zone has no settings, and settings must be a SettingsCommand.
     * The heating curve needs both a heating circuit and the UI flag.
     */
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
            (it as SettingsCommand).canExecute(CommandStatus.IsExecutable)
        } ?: false,
        isChangeOperatingModeSupported = heatingZone.settings != null,
        isChangeNameSupported = heatingZone.canExecute(CommandStatus.IsSupported),
        isChangeNameExecutable = heatingZone.canExecute(CommandStatus.IsExecutable),
        isHeatingCurveSupported = heatingZone.heatingCircuit != null && isHeatingCurveUiEnabled,
        isSetTemperatureSupported = heatingZone.canUpdate(CommandStatus.IsExecutable),
        targetSupplyTemperature = heatingZone.floatValue,
        temperatureConstraints = heatingZone.floatConstraints
    )
}
