/*
 * Models a gateway feature for adding rooms. The JSON "properties" give the enabled room ids, and
 * the "add" command's constraints give name length bounds and the allowed heating circuit indices.
 * getValueFor sends that command with a name and a heating circuit, and canSendCommand asks
 * whether it is available for a status. equals, hashCode and toString are written by hand over all
 * six properties.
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
import java.io.IOException
import kotlin.jvm.JvmStatic

data class EvOtherRoomsFeature(
    val minNameLength: Int,
    val maxNameLength: Int,
    val add: EvCommand?,
    val metadata: Feature2.Metadata,
    val enabledRooms: List<Int>,
    val heatingCircuitIndices: List<Int>
) : GatewayDeviceFeature(metadata), InstallationSource {

    override fun getRoomIds(): List<Int> = enabledRooms

    override fun getDeviceIds(): List<Int> = heatingCircuitIndices

    /**
     * Builds AddRoomParams from the name and circuit and hands them, with the possibly null add
     * command, to EvCommand.execute. Wrapping the result as a Completable keeps only success or
     * error and drops the Single's value.
     */
    override fun getValueFor(heatingCircuit: Int, name: String): Completable {
        return CompletableFromSingle(
            EvCommand.execute(
                add,
                AddRoomParams(name, heatingCircuit)
            )
        )
    }

    override fun canSendCommand(status: CommandStatus): Boolean {
        // The add command may be null here. What a null command reports is left to
        // EvCommand.isAvailable.
        return EvCommand.isAvailable(add, status)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvOtherRoomsFeature) return false

        if (enabledRooms != other.enabledRooms) return false
        if (minNameLength != other.minNameLength) return false
        if (maxNameLength != other.maxNameLength) return false
        if (heatingCircuitIndices != other.heatingCircuitIndices) return false
        if (add != other.add) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each property in with factor 31, in the same order equals compares them. A null
        // add contributes 0.
        var result = enabledRooms.hashCode()
        result = result * 31 + minNameLength
        result = result * 31 + maxNameLength
        result = result * 31 + heatingCircuitIndices.hashCode()
        result = result * 31 + (add?.hashCode() ?: 0)
        result = result * 31 + metadata.hashCode()
        return result
    }

    override fun toString(): String =
        "EvOtherRoomsFeature(enabledRooms=$enabledRooms, minNameLength=$minNameLength, " +
                "maxNameLength=$maxNameLength, heatingCircuitIndices=$heatingCircuitIndices, " +
                "add=$add, metadata=$metadata)"

    /**
     * "enabled" is required, and its array wrapper is unpacked into a plain list once, at
     * construction.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "enabled", required = true) enabled: EvArrayType<Int>
    ) {
        val enabledRooms: List<Int> = enabled.value
    }

    /**
     * Used as the add command's parameters. The field-level JsonProperty lets Jackson write the
     * private name and heatingCircuit fields under these keys.
     */
    class AddRoomParams @JsonCreator constructor(
        @JsonProperty(value = "name", required = true)
        @field:JsonProperty("name")
        private val name: String,
        @JsonProperty(value = "heatingCircuit", required = true)
        @field:JsonProperty("heatingCircuit")
        private val heatingCircuit: Int
    )

    companion object {
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun fromJson(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvOtherRoomsFeature {
            // When the "add" command is absent, the three constraint-derived values fall back to
            // 0, 0 and an empty list.
            val add = EvCommand.getCommand(commands, "add", AddRoomParams::class.java)
            // Length bounds are cast through Number so that an integral or a floating JSON value
            // both become Int; for example, 3.0 becomes 3.
            return EvOtherRoomsFeature(
                enabledRooms = properties?.enabledRooms ?: emptyList(),
                metadata = metadata,
                minNameLength = if (add != null) (add.getConstraint("name", "minLength") as Number).toInt() else 0,
                maxNameLength = if (add != null) (add.getConstraint("name", "maxLength") as Number).toInt() else 0,
                heatingCircuitIndices = @Suppress("UNCHECKED_CAST") if (add != null) {
                    // The "enum" constraint of heatingCircuit is taken as the list of allowed
                    // circuit indices. The unchecked cast does not verify the element types.
                    add.getConstraint("heatingCircuit", "enum") as List<Int>
                } else {
                    emptyList()
                },
                add = EvCommand.getCommand(commands, "add", AddRoomParams::class.java)
            )
        }
    }
}
