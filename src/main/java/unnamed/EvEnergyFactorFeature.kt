/*
 * Models an energy-factor setting read from JSON through the Factory.create entry point, which
 * pulls the current value from the optional properties and the setEnergyFactor command from the
 * optional commands map. The allowed range comes from that command's factor constraints, or
 * shrinks to the current value alone when the command is absent. isSettled and toValue both pass
 * the same nullable command to EvCommand, so reading status and writing a new value go through one
 * command.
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
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException

/**
 * currentValue may be NaN and setEnergyFactorCommand may be null; both come from what create found
 * in the JSON.
 */
data class EvEnergyFactorFeature(
    private val currentValue: Float,
    private val constraints: FloatConstraints,
    val setEnergyFactorCommand: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), FloatSettingValue {
    override fun getCurrentValue() = currentValue
    override fun getConstraints() = constraints

    /**
     * The command may be null here; what that means for availability is left to
     * EvCommand.isAvailable.
     */
    override fun isSettled(valueStatus: CommandStatus): Boolean =
        EvCommand.isAvailable(setEnergyFactorCommand, valueStatus)

    /**
     * The new value is wrapped in FactorParams so it is sent under the key "factor", and the
     * Single from execute is turned into a Completable that only signals success or failure.
     */
    override fun toValue(value: Float): Completable =
        CompletableFromSingle(
            EvCommand.execute(
                setEnergyFactorCommand,
                Factory.FactorParams(value)
            )
        )

    /**
     * Uses the energy-factor names rather than the property names, so log output reads in domain
     * terms.
     */
    override fun toString(): String =
        "EvEnergyFactorFeature(energyFactor=$currentValue, energyFactorConstraints=$constraints, " +
            "setEnergyFactor=$setEnergyFactorCommand, metadata=$metadata)"

    companion object Factory {
        class PropertiesHolder @JsonCreator constructor(
            @JsonProperty(required = true, value = "value") @JvmField val value: EvFloatType
        )

        /**
         * The param annotation names the constructor argument for reading and the field annotation
         * names the field for writing, so the private value still round-trips as "factor".
         */
        class FactorParams @JsonCreator constructor(
            @param:JsonProperty(required = true, value = "factor")
            @field:JsonProperty("factor")
            private val factor: Float
        )

        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: PropertiesHolder?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvEnergyFactorFeature {
            /**
             * The result may be null, so every later use of it is null-checked or passed on
             * unchanged.
             */
            val setEnergyFactorCommand = EvCommand.getCommand(
                commands,
                "setEnergyFactor",
                FactorParams::class.java
            )
            /**
             * A missing properties object or value gives NaN, so create itself never fails on an
             * absent current value.
             */
            val value = properties?.value?.value ?: Float.NaN
            return EvEnergyFactorFeature(
                currentValue = value,
                constraints = setEnergyFactorCommand?.let {
                    // Each constraint is cast to Number, so a missing or non-numeric min, max or
                    // stepping throws; without the command the range becomes the value itself,
                    // e.g. 2.5 gives min 2.5, max 2.5, step 1.
                    FloatConstraints(
                        (it.getConstraint("factor", "min") as Number).toFloat(),
                        (it.getConstraint("factor", "max") as Number).toFloat(),
                        (it.getConstraint("factor", "stepping") as Number).toFloat()
                    )
                } ?: FloatConstraints(value, value, 1f),
                setEnergyFactorCommand = setEnergyFactorCommand,
                metadata = metadata
            )
        }
    }

}
