/*
 * Describes an EV gateway's online state and its optional reboot command, built from JSON through
 * the create factory. create reads the "online" property, looks up the "reboot" entry in the
 * commands map, and passes both, with the unwrapped metadata, to the constructor. Command
 * acceptance is delegated to EvCommand with the stored reboot action. getStatusHolder runs that
 * action with an empty RebootCommand body.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import kotlin.jvm.JvmStatic

data class EvGatewayStatusFeature(
    val isOnline: Boolean,
    val rebootAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayFeature(metadata), CommandStatusSource {

    override fun isCommandAccepted(status: CommandStatus): Boolean =
            EvCommand.isAvailable(rebootAction, status)

    override fun isBusy(): Boolean = isOnline

    /**
     * Wraps the single returned by executing the reboot action, so the caller sees only its
     * completion or error; the success value is dropped.
     */
    override fun getStatusHolder(): Completable =
            CompletableFromSingle(EvCommand.execute(rebootAction, RebootCommand()))

    class RebootCommand

    class Properties @JsonCreator constructor(
        @JsonProperty(value = "online", required = true) val online: EvBooleanType
    )

    companion object {

        private const val REBOOT_KEY = "reboot"

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commandsMap: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvGatewayStatusFeature {
            // A missing properties object and a null value both yield false, so an omitted flag
            // reads as offline.
            val online = properties?.online?.value ?: false
            val rebootAction = EvCommand.getCommand(commandsMap, REBOOT_KEY, RebootCommand::class.java)

            return EvGatewayStatusFeature(
                online,
                rebootAction,
                metadata
            )
        }
    }
}
