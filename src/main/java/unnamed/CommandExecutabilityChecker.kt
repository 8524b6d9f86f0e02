/*
 * Reports a gateway command as available only when its schedule feature reports IsExecutable and
 * at least one of the remote or local control flags is true.
 */
package unnamed

import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

internal class CommandExecutabilityChecker(
    private val energyManagementDescriptions: EnergyManagementDescriptions,
    private val remoteControlChecker: GatewayFlags
) {
    fun isCommandAvailable(model: GatewayModel): Boolean {
        val scheduleFeature = model.hemsFeatureNode?.scheduleFeature ?: return false
        // A null execution status counts as not executable, just as a null flag counts as false
        // below.
        val isExecutable =
            if (scheduleFeature.executionStatus != null) scheduleFeature.isQueued(CommandStatus.IsExecutable) else false
        val isRemoteControlEnabled = remoteControlChecker.resolveFlag(model) ?: false
        val isLocalControlEnabled = GatewayFlags.readFlag(model) ?: false
        return isExecutable && (isRemoteControlEnabled || isLocalControlEnabled)
    }
}
