/*
 * Represents a device feature that sets the time through an optional "setTime" command taken from
 * the feature's JSON. create picks that command out of the commands map. createAction wraps the
 * input in a value body and runs the command. isCompleted checks the command against the given
 * command status.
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

class SetTimeFeature(
    val setTimeCommand: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), FeatureWriter {

    override fun isCompleted(status: CommandStatus) =
        EvCommand.isAvailable(setTimeCommand, status)

    override fun createAction(value: String?): Completable {
        val newValue = SetTimeValue(value)
        // CompletableFromSingle drops the command's result and only signals completion or error.
        return CompletableFromSingle(EvCommand.execute(setTimeCommand, newValue))
    }

    override fun toString() = "EvSetTimeFeature(setTimeAction=$setTimeCommand, metadata=$metadata)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetTimeFeature) return false

        if (setTimeCommand != other.setTimeCommand) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // A missing command hashes as 0, which matches equals, where two null commands are equal.
        var result = setTimeCommand?.hashCode() ?: 0
        result = 31 * result + metadata.hashCode()
        return result
    }

    /**
     * Serialized as the command body. The "value" key is required when reading, though its content
     * may be null.
     */
    class SetTimeValue @JsonCreator constructor(
        @param:JsonProperty(value = "value", required = true) @field:JsonProperty("value") private val value: String?
    )

    companion object {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty(value = "commands") commands: EvCommandsMap?,
            @JsonUnwrapped metaData: Feature2.Metadata
        ): SetTimeFeature {
            val command: EvCommand? = EvCommand.getCommand(
                commands,
                "setTime",
                SetTimeValue::class.java
            )
            return SetTimeFeature(command, metaData)
        }
    }
}
