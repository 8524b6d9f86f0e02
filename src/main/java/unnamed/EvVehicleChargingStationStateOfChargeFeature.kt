/*
 * Models a charging station's state-of-charge setting parsed from JSON. create turns the value
 * property into an integer NumberUnit and, when a setValue command exists, reads its integer min,
 * max and stepping into constraints. setStateOfCharge runs that command, and canSetStateOfCharge
 * asks whether it is available for a given status.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromSingle
import java.io.IOException

data class EvVehicleChargingStationStateOfChargeFeature(
    override val value: NumberUnit<Int>?,
    override val stateOfChargeConstraints: IntConstraints?,
    private val setStateOfCharge: EvCommand?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), StateOfChargeFeature {

    companion object {
        /**
         * Jackson entry point. Both properties and commands may be absent, which leaves the value,
         * or the command and its constraints, null.
         */
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: ValueProperty?,
            @JsonUnwrapped metadata: Metadata,
            @JsonProperty("commands") commands: EvCommandsMap?
        ): EvVehicleChargingStationStateOfChargeFeature {
            val setStateOfCharge = EvCommand.getCommand(commands, "setValue", SetValueParams::class.java)
            // The value is truncated to Int and keeps its unit, e.g. 80.9 becomes 80.
            val stateOfCharge = properties?.value?.let { NumberUnit<Int>(it.value.toInt(), it.unit.model) }

            // Constraints exist only with setValue. Its min, max and stepping for value must each
            // be a number, or the cast fails.
            val stateOfChargeConstraints = if (setStateOfCharge != null)
                IntConstraints(
                    (setStateOfCharge.getConstraint("value", "min") as Number).toInt(),
                    (setStateOfCharge.getConstraint("value", "max") as Number).toInt(),
                    (setStateOfCharge.getConstraint("value", "stepping") as Number).toInt(),
                )
            else null

            return EvVehicleChargingStationStateOfChargeFeature(
                value = stateOfCharge,
                stateOfChargeConstraints = stateOfChargeConstraints,
                metadata = metadata,
                setStateOfCharge = setStateOfCharge,
            )
        }
    }

    /**
     * CompletableFromSingle completes when the executed Single succeeds, drops its value, and
     * passes on its error.
     */
    override fun setStateOfCharge(stateOfCharge: Int): Completable = CompletableFromSingle(EvCommand.execute(setStateOfCharge, SetValueParams(value = stateOfCharge)))

    override fun canSetStateOfCharge(status: CommandStatus): Boolean = EvCommand.isAvailable(setStateOfCharge, status)

    class ValueProperty @JsonCreator constructor(
        @JsonProperty("value", required = true) val value: EvNumberUnitType,
    )

    class SetValueParams @JsonCreator constructor(
        @field:JsonProperty("value")
        @JsonProperty("value", required = true) private val value: Int
    )

}
