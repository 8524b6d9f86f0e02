/*
 * Models a nominal charging capacity feature read from JSON. Jackson calls createFromJson, which
 * hands the properties, metadata and commands to the shared Factory. The Factory turns the
 * properties into a value with a unit, turns the setValue command's min, max and stepping
 * constraints into IntConstraints, and then builds the feature. canApply and createSetCommand both
 * go through that same command, and the init block copies the constructor arguments into the
 * public fields.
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
 * Everything but metadata may be null: value is null without properties, and constraints and
 * setCapacityNominal are null without a setValue command.
 */
class VehicleChargingCapacityNominalFeature(
    value: NumberUnit<Int>?,
    constraints: IntConstraints?,
    setCapacityNominal: EvCommand?,
    metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), IntSettingFeature {
    @JvmField
    val value: NumberUnit<Int>?
    @JvmField
    val constraints: IntConstraints?
    @JvmField
    val setCapacityNominal: EvCommand?
    @JvmField
    val metadata: Feature2.Metadata

    override fun getValue(): NumberUnit<Int>? {
        return value
    }

    override fun getConstraints(): IntConstraints? {
        return constraints
    }

    /**
     * Availability is decided by EvCommand.isAvailable for the stored command, which may be null.
     */
    override fun canApply(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setCapacityNominal, status)
    }

    /**
     * The requested capacity goes out as the value parameter, and only the completion or error of
     * the command's Single is kept; the capacity is not checked against the constraints here.
     */
    override fun createSetCommand(capacityNominal: Int): Completable {
        return CompletableFromSingle(EvCommand.Companion.execute(setCapacityNominal, SetValueParams(capacityNominal)))
    }

    override fun toString(): String {
        // The printed labels differ from the class and field names.
        return StringBuilder("EvVehicleChargingStationCapacityNominalFeature(value=").append(value)
            .append(", capacityNominalConstraints=").append(constraints).append(", setCapacityNominal=")
            .append(setCapacityNominal).append(", metadata=").append(metadata).append(")").toString()
    }

    /**
     * All four fields are compared, metadata included.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is VehicleChargingCapacityNominalFeature) return false
        if (value != o.value) return false
        if (constraints != o.constraints) return false
        if (setCapacityNominal != o.setCapacityNominal) return false
        if (metadata != o.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 before the 31-based combination.
        var result = value?.hashCode() ?: 0
        result = 31 * result + (constraints?.hashCode() ?: 0)
        result = 31 * result + (setCapacityNominal?.hashCode() ?: 0)
        result = 31 * result + metadata.hashCode()
        return result
    }

    class ValueProperties @JsonCreator constructor(
        @param:JsonProperty(
            value = "value",
            required = true
        ) val value: EvNumberUnitType
    )

    /**
     * The private value is serialized through its field annotation under the name value.
     */
    class SetValueParams @JsonCreator constructor(
        @field:JsonProperty("value")
        @param:JsonProperty(
            value = "value",
            required = true
        ) private val value: Int
    )

    class Factory {
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: ValueProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): VehicleChargingCapacityNominalFeature {
            // Looks up the setValue command with SetValueParams as its parameter type; a null
            // result leaves both the constraints and the command null.
            val commandBuilder = EvCommand.getCommand(
                commands,
                "setValue",
                SetValueParams::class.java
            )
            return VehicleChargingCapacityNominalFeature(
                if ((properties != null)) NumberUnit<Int>(
                    (properties.value.value.toInt()),
                    (properties.value.unit.model)
                ) else null,
                if ((commandBuilder != null)) IntConstraints(
                    (commandBuilder.getConstraint(
                        "value",
                        "min"
                    ) as Number).toInt(),
                    (commandBuilder.getConstraint(
                        "value",
                        "max"
                    ) as Number).toInt(),
                    (commandBuilder.getConstraint(
                        "value",
                        "stepping"
                    ) as Number).toInt()
                ) else null,
                commandBuilder,
                metadata
            )
        }
    }

    companion object {
        /**
         * One Factory instance serves every JSON creation.
         */
        @JvmField
        val FACTORY = Factory()

        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun createFromJson(
            @JsonProperty("properties") properties: ValueProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): VehicleChargingCapacityNominalFeature {
            return FACTORY.create(properties, metadata, commands)
        }
    }

    init {
        this.value = value
        this.constraints = constraints
        this.setCapacityNominal = setCapacityNominal
        this.metadata = metadata
    }
}
