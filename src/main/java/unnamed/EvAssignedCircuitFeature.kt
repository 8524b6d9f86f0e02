/*
 * Maps a gateway feature that assigns a heating circuit. Jackson builds it from the JSON
 * properties, commands and unwrapped metadata, keeping the current circuit index and the
 * assignHeatingCircuit command. getEntryAt sends that command with a new index, and canApply
 * reports whether the command can run for a given status.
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

data class EvAssignedCircuitFeature(private val index: Int?, val assignCircuitCommand: EvCommand?, val metadata: Feature2.Metadata) :
    GatewayDeviceFeature(metadata), CommandIndexedEntry {
    override fun getIndex() = index

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: FeatureProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvAssignedCircuitFeature {
            // A missing properties object, value or inner value gives a null index. A non-integral
            // number is truncated by toInt, so 2.7 becomes 2.
            val index: Int? = properties?.value?.let { it.value?.toInt() }
            val command = EvCommand.getCommand(commands, "assignHeatingCircuit", AssignHeatingCircuitArgs::class.java)
            return EvAssignedCircuitFeature(index, command, metadata)
        }

        class AssignHeatingCircuitArgs @JsonCreator constructor(
            @JsonProperty(required = true, value = "value") @field:JsonProperty("value") private val value: Int
        )

        class FeatureProperties @JsonCreator constructor(
            @JsonProperty("value") @JvmField val value: PropertyValue<Number>?
        )
    }

    override fun getEntryAt(index: Int): Completable {
        val args = EvAssignedCircuitFeature.Companion.AssignHeatingCircuitArgs(index)
        val result = EvCommand.execute(assignCircuitCommand, args)
        // The Single's result is dropped. The Completable completes when the command succeeds and
        // signals the error when it fails.
        return CompletableFromSingle(result)
    }

    override fun canApply(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(assignCircuitCommand, status)
    }
}
