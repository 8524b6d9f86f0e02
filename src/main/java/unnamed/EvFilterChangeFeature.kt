/*
 * Builds a filter-change gateway feature from JSON and runs its device commands as Completables.
 * Jackson calls create, which looks up the activate, confirm and cancel commands in the commands
 * map by name and action class, and stores them with the metadata. activate, confirm and cancel
 * each pass one stored command and a new action payload to EvCommand.execute. Each wraps the
 * resulting Single, so the Completable completes when the Single succeeds and drops its value.
 * canActivate and canCancel ask EvCommand.isAvailable about the matching command for a given
 * CommandStatus.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import kotlin.jvm.JvmStatic

class EvFilterChangeFeature(
    val activateCommand: EvCommand?,
    val confirmCommand: EvCommand?,
    val cancelCommand: EvCommand?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), FilterChangeFeatureContract {
    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Metadata
        ): EvFilterChangeFeature {
            // getCommand returns a nullable EvCommand, so any of the three fields may be null; no
            // later method checks this, each passes its field straight on to EvCommand.
            val activateCommand = EvCommand.getCommand(commands, "activate", ActivateAction::class.java)
            val confirmCommand = EvCommand.getCommand(commands, "confirm", ConfirmAction::class.java)
            val cancelCommand = EvCommand.getCommand(commands, "cancel", CancelAction::class.java)

            return EvFilterChangeFeature(activateCommand, confirmCommand, cancelCommand, metadata)
        }
    }

    override fun activate(): Completable {
        return CompletableFromSingle(EvCommand.execute(activateCommand, ActivateAction()))
    }

    override fun canActivate(commandStatus: CommandStatus): Boolean {
        return EvCommand.isAvailable(activateCommand, commandStatus)
    }

    override fun confirm(): Completable {
        // The confirm command is sent with an ActivateAction payload.
        return CompletableFromSingle(EvCommand.execute(confirmCommand, ActivateAction()))
    }

    override fun canCancel(commandStatus: CommandStatus): Boolean {
        return EvCommand.isAvailable(cancelCommand, commandStatus)
    }

    override fun cancel(): Completable {
        return CompletableFromSingle(EvCommand.execute(cancelCommand, CancelAction()))
    }

    override fun toString(): String {
        return "EvFilterChangeFeature(activateAction=$activateCommand, confirmAction=$confirmCommand, cancelAction=$cancelCommand, metadata=$metadata)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvFilterChangeFeature) return false
        if (activateCommand != other.activateCommand) return false
        if (confirmCommand != other.confirmCommand) return false
        if (cancelCommand != other.cancelCommand) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // Null commands hash as 0, and the four fields combined with the factor 31 are the same
        // four that equals compares, so equal features hash equally.
        var result = activateCommand?.hashCode() ?: 0
        result = 31 * result + (confirmCommand?.hashCode() ?: 0)
        result = 31 * result + (cancelCommand?.hashCode() ?: 0)
        return 31 * result + metadata.hashCode()
    }

    /**
     * Empty marker classes, used as type keys in create and as payloads in the execute calls.
     */
    class ActivateAction

    class ConfirmAction

    class CancelAction
}
