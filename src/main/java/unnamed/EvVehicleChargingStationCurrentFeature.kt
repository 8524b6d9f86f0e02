/*
 * Models a charging-station current setting read from JSON. The Factory turns the properties, the
 * unwrapped metadata and the commands map into an optional current value, an optional setValue
 * command and integer constraints taken from that command. getOption sends a new value through the
 * command, and canExecute asks EvCommand whether that command is available for a given status.
 * equals, hashCode and toString all cover the same four constructor fields.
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
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import kotlin.jvm.JvmStatic

class EvVehicleChargingStationCurrentFeature(
    private val value: NumberUnit<Int>?,
    private val constraints: IntConstraints?,
    val command: EvCommand?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), ValueSetting {
    override fun getValue() = value
    override fun getConstraints() = constraints
    /**
     * Request body for the setValue command: the new current under the "value" key.
     */
    class SetValueCommand @JsonCreator constructor(@JsonProperty(required = true, value = "value") value: Int) {
        @field:JsonProperty("value")
        private val value: Int = value
    }

    /**
     * Jackson treats value as required when it builds this wrapper from the properties object.
     */
    class PropertiesWrapper @JsonCreator constructor(@JsonProperty(required = true, value = "value") val value: EvNumberUnitType)

    /**
     * The integer option becomes the setValue body. The Single from execute is wrapped into a
     * Completable, so its result value is dropped and only completion or error reaches the caller.
     */
    override fun getOption(option: Int): Completable {
        val setCommand = SetValueCommand(option)
        return CompletableFromSingle(EvCommand.execute(command, setCommand))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvVehicleChargingStationCurrentFeature) return false

        if (value != other.value) return false
        if (constraints != other.constraints) return false
        if (command != other.command) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0 and each step multiplies by 31, over the same fields that equals
        // compares.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (constraints?.hashCode() ?: 0)
        result = 31 * result + (command?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun canExecute(commandStatus: CommandStatus): Boolean {
        return EvCommand.isAvailable(command, commandStatus)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("EvVehicleChargingStationCurrentFeature")
        builder.append("(value=")
        builder.append(value)
        builder.append(", currentConstraints=")
        builder.append(constraints)
        // The printed labels differ from the field names: constraints prints as currentConstraints
        // and command prints as setCurrent.
        builder.append(", setCurrent=")
        return builder.append(command).append(", metadata=").append(metadata).append(")").toString()
    }

    companion object Factory {
        @Throws(IOException::class)
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: PropertiesWrapper?,
            @JsonUnwrapped metadata: Feature2.Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): EvVehicleChargingStationCurrentFeature {

            // Looks up the setValue command with SetValueCommand as its body type; when it is
            // absent, command and the constraints below both stay null.
            val command = EvCommand.getCommand(commands, "setValue", SetValueCommand::class.java)
            // value is null when properties or its value is absent; otherwise the number is
            // converted with toInt and paired with the unit's model.
            val value = properties?.value?.let {
                NumberUnit(it.value.toInt(), it.unit.model)
            }
            // The min, max and stepping of the command's value parameter are each cast to Number
            // and converted to Int, so 6, 32 and 1 give IntConstraints(6, 32, 1). A missing or
            // non-numeric constraint makes the cast throw.
            val currentConstraints = command?.let {
                IntConstraints(
                    (it.getConstraint("value", "min") as Number).toInt(),
                    (it.getConstraint("value", "max") as Number).toInt(),
                    (it.getConstraint("value", "stepping") as Number).toInt()
                )
            }
            return EvVehicleChargingStationCurrentFeature(
                value, currentConstraints, command, metadata
            )
        }
    }
}
