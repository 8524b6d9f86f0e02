/*
 * Models a device feature that switches a hygiene program, built from JSON by Jackson through
 * Factory.create. Jackson reads "properties" into Properties and "commands" into three optional
 * commands, each found by key and typed by a marker class. The remaining fields are unwrapped into
 * the metadata. The instance reports the enabled flag and command availability, and turns enable
 * or disable into a Completable that runs the matching command.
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
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus

class EvHygieneFeature(
    val isProgramActive: Boolean,
    val isProgramEnabled: Boolean,
    val enableAction: EvCommand?,
    val disableAction: EvCommand?,
    val activateAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), ProgramToggleFeature {

    override fun isEnabled() = isProgramEnabled
    /**
     * Both availability checks pass the stored command, which may be null, together with the
     * caller's status to EvCommand.isAvailable.
     */
    override fun canEnable(status: CommandStatus): Boolean = EvCommand.isAvailable(enableAction, status)
    override fun canDisable(status: CommandStatus): Boolean = EvCommand.isAvailable(disableAction, status)

    /**
     * Wraps the Single from EvCommand.execute and passes a new marker instance; the success value
     * is dropped, so subscribers see only completion or error.
     */
    override fun enable(): Completable = CompletableFromSingle(EvCommand.execute(enableAction, EnableCommand()))
    override fun disable(): Completable = CompletableFromSingle(EvCommand.execute(disableAction, DisableCommand()))

    /**
     * A missing or null "active" or "enabled" entry becomes false, so a feature with no properties
     * reads as inactive and disabled.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("active")
        isActiveBo: EvBooleanType?,

        @JsonProperty("enabled")
        isEnabledBo: EvBooleanType?
    ) {
        val isActive = isActiveBo?.value ?: false
        val isEnabled = isEnabledBo?.value ?: false
    }

    /**
     * Empty marker classes: their Class objects are passed to getCommand, and their instances are
     * passed to execute.
     */
    class EnableCommand

    class DisableCommand

    class ActivateCommand

    companion object Factory {
        /**
         * When properties is null, both flags default to false. Each command is looked up under
         * its key ("enable", "disable" or "activate") together with its marker class.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties")
            properties: Properties?,

            @JsonProperty("commands")
            commandsMap: EvCommandsMap?,

            @JsonUnwrapped
            feature: Feature2.Metadata
        ): EvHygieneFeature {
            return EvHygieneFeature(
                properties?.isActive ?: false,
                properties?.isEnabled ?: false,
                EvCommand.getCommand(commandsMap, "enable", EnableCommand::class.java),
                EvCommand.getCommand(commandsMap, "disable", DisableCommand::class.java),
                EvCommand.getCommand(commandsMap, "activate", ActivateCommand::class.java),
                feature
            )
        }
    }

    /**
     * Compares all six constructor values one by one and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvHygieneFeature) return false

        if (isProgramActive != other.isProgramActive) return false
        if (isProgramEnabled != other.isProgramEnabled) return false
        if (enableAction != other.enableAction) return false
        if (disableAction != other.disableAction) return false
        if (activateAction != other.activateAction) return false

        return metadata == other.metadata
    }

    /**
     * Combines the same fields as equals with multiplier 31, using 0 for a null command. For
     * example, active true (1231) and enabled false (1237) give 1231*31+1237 = 39398 after two
     * steps.
     */
    override fun hashCode(): Int {
        var result = isProgramActive.hashCode()
        result = 31 * result + isProgramEnabled.hashCode()
        result = 31 * result + (enableAction?.hashCode() ?: 0)
        result = 31 * result + (disableAction?.hashCode() ?: 0)
        result = 31 * result + (activateAction?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()

        return result
    }

    /**
     * Prints the same six values as equals, each through its own toString.
     */
    override fun toString(): String = "EvHygieneFeature(" +

            "isProgramActive=$isProgramActive" +
            ", isProgramEnabled=$isProgramEnabled" +
            ", enableAction=$enableAction" +
            ", disableAction=$disableAction" +
            ", activateAction=$activateAction" +
            ", metadata=$metadata" +
            ")"
}
