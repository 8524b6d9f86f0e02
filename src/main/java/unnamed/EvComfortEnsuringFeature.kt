/*
 * Holds one device feature that Jackson builds from JSON through `Factory.create`. The properties
 * give two nullable flags, and the commands map gives five optional `EvCommand`s, each looked up
 * by its JSON name and tagged with a key class. The `CommandStatusSource2` methods are backed only
 * by the two manual commands. `activateManuallyAction` decides success and drives the status flow.
 * `deactivateManuallyAction` decides failure and drives the error flow.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

data class EvComfortEnsuringFeature(
        val useApproved: Boolean?,
        val activated: Boolean?,
        val grantAction: EvCommand?,
        val revokeAction: EvCommand?,
        val acknowledgeActivationAction: EvCommand?,
        val activateManuallyAction: EvCommand?,
        val deactivateManuallyAction: EvCommand?,
        val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), CommandStatusSource2 {

    /**
     * Success means `EvCommand.isAvailable` holds for the activate-manually command with this
     * status.
     */
    override fun isStatusSuccessful(status: CommandStatus) =
            EvCommand.isAvailable(activateManuallyAction, status)

    /**
     * Each call starts a new execution of the activate-manually command, keyed by a fresh
     * `ActivateManuallyKey`, wrapped in `CommandCompletable`.
     */
    override fun getCommandStatusFlow() =
            CommandCompletable(EvCommand.execute(activateManuallyAction, Factory.ActivateManuallyKey()))

    /**
     * Null when the JSON had no properties, so callers must handle a missing flag as well as true
     * and false.
     */
    override fun isCommandEnabled() = activated
    /**
     * Failure is the same check as success, but against the deactivate-manually command.
     */
    override fun isStatusFailed(status: CommandStatus) =
            EvCommand.isAvailable(deactivateManuallyAction, status)

    /**
     * Mirrors `getCommandStatusFlow`, executing the deactivate-manually command with a
     * `DeactivateManuallyKey`.
     */
    override fun getCommandErrorFlow() =
            CommandCompletable(EvCommand.execute(deactivateManuallyAction, Factory.DeactivateManuallyKey()))

    /**
     * Writes every constructor property in declaration order as `name=value`, separated by `", "`
     * and wrapped in `EvComfortEnsuringFeature(...)`, the same shape as the generated data-class
     * form.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("EvComfortEnsuringFeature(")

        sb.append("useApproved=").append(useApproved)
        sb.append(", ")

        sb.append("activated=").append(activated)
        sb.append(", ")

        sb.append("grantAction=").append(grantAction)
        sb.append(", ")

        sb.append("revokeAction=").append(revokeAction)
        sb.append(", ")

        sb.append("acknowledgeActivationAction=").append(acknowledgeActivationAction)
        sb.append(", ")

        sb.append("activateManuallyAction=").append(activateManuallyAction)
        sb.append(", ")

        sb.append("deactivateManuallyAction=").append(deactivateManuallyAction)
        sb.append(", ")

        sb.append("metadata=").append(metadata)
        sb.append(")")

        return sb.toString()
    }

    companion object Factory {
        /**
         * Only `useApproved` is declared nullable; `activated` is declared non-null here, while
         * `create` still guards the whole `Properties` object with `?.`.
         */
        class Properties @JsonCreator constructor(
                @JsonProperty("useApproved") val useApproved: EvBooleanType?,
                @JsonProperty("activated") val activated: EvBooleanType,
        )

        /**
         * These empty classes act only as type tags; their `Class` objects go to `getCommand`, and
         * the two manual ones are also instantiated for `execute`.
         */
        class GrantKey
        class RevokeKey
        class AcknowledgeActivationKey
        class ActivateManuallyKey
        class DeactivateManuallyKey

        @JsonCreator
        @JvmStatic
        fun create(
                @JsonProperty("properties") properties: Properties?,
                @JsonProperty("commands") commands: EvCommandsMap?,
                @JsonUnwrapped metadata: Feature2.Metadata
        ): EvComfortEnsuringFeature {
            // The name strings must match the JSON command keys exactly; a renamed key leaves the
            // matching action to whatever `getCommand` returns for a missing name.
            return EvComfortEnsuringFeature(
                    useApproved = properties?.useApproved?.value,
                    activated = properties?.activated?.value,
                    grantAction = EvCommand.getCommand(commands, "grant", GrantKey::class.java),
                    revokeAction = EvCommand.getCommand(commands, "revoke", RevokeKey::class.java),
                    acknowledgeActivationAction = EvCommand.getCommand(commands, "acknowledgeActivation", AcknowledgeActivationKey::class.java),
                    activateManuallyAction = EvCommand.getCommand(commands, "activateManually", ActivateManuallyKey::class.java),
                    deactivateManuallyAction = EvCommand.getCommand(commands, "deactivateManually", DeactivateManuallyKey::class.java),
                    metadata = metadata
            )
        }
    }
}
