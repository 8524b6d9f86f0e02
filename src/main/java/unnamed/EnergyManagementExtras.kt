package unnamed

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

/**
 * The extras section of the energy management screen (PV prioritization, weather forecast). It
 * holds the screen's texts and the optimized devices rules, which its forecast disclaimer reads.
 * Built by EnergyManagementFragment (there under the texts' name EnergyManagementDescriptions,
 * another class); ScreenStateMapper2 kind 1 reads it.
 */
class EnergyManagementExtras(
    val strings: EnergyManagementDescriptions,
    val optimizedDevices: GatewayFlags
) {

    /**
     * Whether the weather forecast setting can be switched now: the gateway reports it with a
     * toggle that accepts an executable command. False without energy management features.
     */
    fun canChangeWeatherForecast(data: GatewayModel): Boolean =
        data.features()?.energyManagement?.weatherForecastToggle?.isCommandAllowed(CommandStatus.IsExecutable) == true
}
