/*
 * Models a device feature that Jackson builds through create: the power limit comes from
 * properties, and the min, max and stepping constraints come from the setValue command. Through
 * IntValueControl the instance exposes that value and those limits, and getCommand turns a chosen
 * value into a setValue call. canExecute, getCommand and the constraints all depend on the same
 * setValueCommand, so a feature without that command has no constraints. equals, hashCode and
 * toString cover all four fields, metadata included.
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

/**
 * This feature allows set maximum electricity power limit [powerLimit] of the system for air conditioning functions.
 *
 * @property powerLimit current electricity power limit set in system.
 * @property powerLimitConstraints limits of electricity power limit.
 * @property setValueCommand command to change electricity power limit of device.
 */
class EvAirConditioningPowerLimitFeature(
    val powerLimit: NumberUnit<Int>?,
    val powerLimitConstraints: IntConstraints?,
    val setValueCommand: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), IntValueControl {

    companion object {
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: PowerLimitProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvAirConditioningPowerLimitFeature {
            // Looks up the command named setValue with SetValueParams as its parameter type; the
            // constraints below are built only when this is non-null.
            val setValueCommand = EvCommand.getCommand(commands, "setValue", SetValueParams::class.java)
            // Missing properties leave powerLimit null.
            val powerLimit = properties?.powerLimit
            // Converts each of min, max and stepping of the value parameter with toInt, so a
            // Double max of 11.5 becomes 11.
            val powerLimitConstraints = if (setValueCommand != null) IntConstraints(
                setValueCommand.getConstraint<Number>(
                    "value",
                    "min"
                ).toInt(),
                setValueCommand.getConstraint<Number>("value", "max").toInt(),
                setValueCommand.getConstraint<Number>("value", "stepping").toInt()
            ) else null
            return EvAirConditioningPowerLimitFeature(powerLimit, powerLimitConstraints, setValueCommand, metadata)
        }
    }

    /**
     * Both getters return the values fixed at construction; either may be null.
     */
    override fun getNumberUnit(): NumberUnit<Int>? = powerLimit
    override fun getConstraints(): IntConstraints? = powerLimitConstraints

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvAirConditioningPowerLimitFeature) return false

        if (powerLimit != other.powerLimit) return false
        if (powerLimitConstraints != other.powerLimitConstraints) return false
        if (setValueCommand != other.setValueCommand) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Null fields add 0 to the hash, matching equals, which treats two null fields as equal.
     */
    override fun hashCode(): Int {
        var result = powerLimit?.hashCode() ?: 0
        result = 31 * result + (powerLimitConstraints?.hashCode() ?: 0)
        result = 31 * result + (setValueCommand?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    /**
     * Whether the value can be set depends only on EvCommand.isAvailable for setValueCommand under
     * the given status.
     */
    override fun canExecute(status: CommandStatus): Boolean = EvCommand.isAvailable(setValueCommand, status)

    override fun toString(): String {
        return StringBuilder().let { sb ->
            sb.append("EvAirConditioningPowerLimitFeature(powerLimit=").append(powerLimit)
            sb.append(", powerLimitConstraints=").append(powerLimitConstraints)
            sb.append(", setValue=").append(setValueCommand)
            sb.append(", metadata=").append(metadata)
            sb.append(")")
            sb.toString()
        }
    }

    /**
     * Needs a value entry in the JSON, since it is marked required.
     */
    class PowerLimitProperties @JsonCreator constructor(
        @JsonProperty(required = true, value = "value") value: EvNumberUnitType,
    ) {
        /**
         * Converts the numeric value with toInt and keeps the unit's model alongside it.
         */
        val powerLimit: NumberUnit<Int> = NumberUnit(value.value.toInt(), value.unit.model)
    }

    /**
     * Wraps the Single from execute as a Completable, so the command's result is dropped and only
     * success or error remains.
     */
    override fun getCommand(point: Int): Completable {
        val command = EvCommand.execute(setValueCommand, SetValueParams(point))
        return CompletableFromSingle(command)
    }

    /**
     * Becomes the parameter of the setValue request; the field-level JsonProperty lets Jackson
     * write the private value as the value field.
     */
    class SetValueParams @JsonCreator constructor(
        @JsonProperty(required = true, value = "value") @field:JsonProperty private val value: Int
    )
}
