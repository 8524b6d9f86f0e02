/*
 * Models a charging station's smart-charging feature that Jackson parses from JSON. It holds a
 * timer value, a state-of-charge value, their integer constraints and the two commands that change
 * them. The create factory reads the commands first, derives each constraint set from the matching
 * command's value parameter, and maps the properties into NumberUnit values. Integer values are
 * turned into RxJava Completables by running the matching command.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException

data class EvVehicleChargingStationSmartChargingFeature(
    val timer: NumberUnit<Int>?,
    val timerConstraints: IntConstraints?,
    val stateOfCharge: NumberUnit<Int>?,
    val stateOfChargeConstraints: IntConstraints?,
    val setTimer: EvCommand?,
    val setStateOfCharge: EvCommand?,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), IntValueAccessor {

    // Timer: getNumberUnit/getIntConstraints; state of charge: getCurrentNumberUnit/
    // getTargetConstraints (the charge target), as the commands pair them below.
    override fun getNumberUnit(): NumberUnit<Int>? = timer
    override fun getIntConstraints(): IntConstraints? = timerConstraints
    override fun getCurrentNumberUnit(): NumberUnit<Int>? = stateOfCharge
    override fun getTargetConstraints(): IntConstraints? = stateOfChargeConstraints
    /**
     * Runs setTimer with the value wrapped in SetTimerCommandValue. CompletableFromSingle keeps
     * only completion or error and drops the Single's result.
     */
    override fun createValueCommand(value: Int): Completable {
        return CompletableFromSingle(
            EvCommand.execute(
                setTimer,
                SetTimerCommandValue(value = value)
            )
        )
    }

    /**
     * Answers from setStateOfCharge: it returns EvCommand.isAvailable for that command and the
     * given status.
     */
    override fun isCommandFailed(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setStateOfCharge, status)
    }

    /**
     * Counterpart of createValueCommand for the state of charge; the value is wrapped in
     * SetStateOfChargeCommandValue.
     */
    override fun getCommandForValue(value: Int): Completable {
        return CompletableFromSingle(
            EvCommand.execute(
                setStateOfCharge,
                SetStateOfChargeCommandValue(value = value)
            )
        )
    }

    /**
     * Answers from setTimer through EvCommand.isAvailable.
     */
    override fun isCommandPending(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setTimer, status)
    }

    /**
     * Lists all seven constructor properties in declaration order.
     */
    override fun toString(): String {
        return buildString {
            append("EvVehicleChargingStationSmartChargingFeature(")
            append("timer=$timer, ")
            append("timerConstraints=$timerConstraints, ")
            append("stateOfCharge=$stateOfCharge, ")
            append("stateOfChargeConstraints=$stateOfChargeConstraints, ")
            append("setTimer=$setTimer, ")
            append("setStateOfCharge=$setStateOfCharge, ")
            append("metadata=$metadata")
            append(")")
        }
    }

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty(value = "properties")
            properties: SmartChargingProperties?,
            @JsonUnwrapped
            metadata: Metadata,
            @JsonProperty(value = "commands")
            commands: EvCommandsMap?
        ): EvVehicleChargingStationSmartChargingFeature {
            // Commands are looked up before anything else because each constraint set is read from
            // its command. A missing command leaves both the command and its constraints null.
            val setTimer: EvCommand? =
                EvCommand.getCommand(commands, "setTimer", SetTimerCommandValue::class.java)
            val setStateOfCharge: EvCommand? =
                EvCommand.getCommand(commands, "setStateOfCharge", SetStateOfChargeCommandValue::class.java)
            return EvVehicleChargingStationSmartChargingFeature(
                timer = properties?.timer?.let { timer ->
                    NumberUnit(
                        value = timer.value.toInt(),
                        unit = timer.unit.model
                    )
                },
                timerConstraints = setTimer?.run {
                    // Each bound comes from the command's value parameter and is cast to Number,
                    // so a null or non-numeric constraint makes the cast throw and the whole
                    // feature fails to build. Example: min 0, max 600 and stepping 30 become
                    // IntConstraints(0, 600, 30).
                    IntConstraints(
                        min = (getConstraint(
                            paramName = "value",
                            constraintName = "min"
                        ) as Number).toInt(),
                        max = (getConstraint(
                            paramName = "value",
                            constraintName = "max"
                        ) as Number).toInt(),
                        stepping = (getConstraint(
                            paramName = "value",
                            constraintName = "stepping"
                        ) as Number).toInt()
                    )
                },
                stateOfCharge = properties?.stateOfCharge?.let { stateOfCharge ->
                    NumberUnit(
                        value = stateOfCharge.value.toInt(),
                        unit = stateOfCharge.unit.model
                    )
                },
                stateOfChargeConstraints = setStateOfCharge?.run {
                    // Same derivation as for the timer, but taken from setStateOfCharge.
                    IntConstraints(
                        min = (getConstraint(
                            paramName = "value",
                            constraintName = "min"
                        ) as Number).toInt(),
                        max = (getConstraint(
                            paramName = "value",
                            constraintName = "max"
                        ) as Number).toInt(),
                        stepping = (getConstraint(
                            paramName = "value",
                            constraintName = "stepping"
                        ) as Number).toInt()
                    )
                },
                setTimer = setTimer,
                setStateOfCharge = setStateOfCharge,
                metadata = metadata
            )
        }
    }

    /**
     * Request body for setTimer. The value is private and reaches JSON only through the field
     * annotation.
     */
    class SetTimerCommandValue @JsonCreator constructor(
        @field:JsonProperty(value = "value")
        @param:JsonProperty(
            value = "value",
            required = true
        ) private val value: Int
    )

    /**
     * Jackson target for the properties object. Each entry supplies a value and a unit, which
     * create reads through unit.model.
     */
    class SmartChargingProperties @JsonCreator constructor(
        @JsonProperty(required = true, value = "timer")
        val timer: EvNumberUnitType,
        @JsonProperty(required = true, value = "stateOfCharge")
        val stateOfCharge: EvNumberUnitType
    )

    /**
     * Request body for setStateOfCharge, with the same shape as SetTimerCommandValue.
     */
    class SetStateOfChargeCommandValue @JsonCreator constructor(
        @field:JsonProperty(value = "value")
        @param:JsonProperty(
            value = "value",
            required = true
        ) private val value: Int
    )
}
