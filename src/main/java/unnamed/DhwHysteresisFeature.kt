/*
 * Models a hysteresis setting with a switch-on and a switch-off value, the allowed range for each
 * and the commands that change them. Jackson builds it through create, which reads the values from
 * the properties object and looks up both commands and their min, max and stepping constraints.
 * The FloatSettingAccessor methods split between the two sides: getConstraints, getMinimum,
 * createValueRequest and isSuccessful use the switch-on side, and their counterparts use the
 * switch-off side. equals and hashCode cover all seven constructor values.
 */
package unnamed

import io.reactivex.internal.operators.completable.CompletableFromSingle
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException

class DhwHysteresisFeature(
    val switchOnValue: Float?,
    val switchOffValue: Float?,
    private val switchOnValueConstraints: FloatConstraints?,
    private val switchOffValueConstraints: FloatConstraints?,
    private val setSwitchOnValueAction: EvCommand?,
    private val setSwitchOffValueAction: EvCommand?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), FloatSettingAccessor {

    /**
     * Null when the JSON had no switch-on command.
     */
    override fun getConstraints() = this.switchOnValueConstraints

    /**
     * Null when there is no switch-off command or the properties carry no switchOffValue.
     */
    override fun getDefaultConstraints() = this.switchOffValueConstraints

    /**
     * Minimum and maximum report the current switch-on and switch-off values, not the bounds from
     * the constraints.
     */
    override fun getMinimum() = this.switchOnValue

    override fun getMaximum() = this.switchOffValue

    /**
     * Runs the switch-off command with the value sent under "hysteresis"; CompletableFromSingle
     * discards the command's result and completes once the Single succeeds.
     */
    override fun createSetRequest(value: Float) =
        CompletableFromSingle(EvCommand.execute(setSwitchOffValueAction, HysteresisParameter(value)))

    /**
     * Same as createSetRequest, but runs the switch-on command.
     */
    override fun createValueRequest(value: Float) =
        CompletableFromSingle(EvCommand.execute(setSwitchOnValueAction, HysteresisParameter(value)))

    /**
     * isPending checks the switch-off command and isSuccessful checks the switch-on command, both
     * through EvCommand.isAvailable.
     */
    override fun isPending(commandStatus: CommandStatus) =
        EvCommand.isAvailable(setSwitchOffValueAction, commandStatus)

    override fun isSuccessful(commandStatus: CommandStatus) =
        EvCommand.isAvailable(setSwitchOnValueAction, commandStatus)

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is DhwHysteresisFeature) {
            return false
        }

        return this.switchOnValue == other.switchOnValue
            && this.switchOffValue == other.switchOffValue
            && this.switchOnValueConstraints == other.switchOnValueConstraints
            && this.switchOffValueConstraints == other.switchOffValueConstraints
            && this.setSwitchOnValueAction == other.setSwitchOnValueAction
            && this.setSwitchOffValueAction == other.setSwitchOffValueAction
            && this.metadata == other.metadata
    }

    /**
     * Uses the same seven fields, in the same order, as equals. A null field adds 0 because
     * Kotlin's hashCode on a nullable value returns 0 for null. Each step multiplies by 31 and
     * lets Int overflow wrap.
     */
    override fun hashCode(): Int {
        var hash = switchOnValue.hashCode()
        hash = hash * 31 + switchOffValue.hashCode()
        hash = hash * 31 + switchOnValueConstraints.hashCode()
        hash = hash * 31 + switchOffValueConstraints.hashCode()
        hash = hash * 31 + setSwitchOnValueAction.hashCode()
        hash = hash * 31 + setSwitchOffValueAction.hashCode()
        hash = hash * 31 + metadata.hashCode()
        return hash
    }

    override fun toString(): String {
        val sb = StringBuilder().apply {
            append("EvDhwHysteresisFeature(")
            append("switchOnValue=").append(switchOnValue)
            append(", switchOffValue=").append(switchOffValue)
            append(", switchOnValueConstraints=").append(switchOnValueConstraints)
            append(", switchOffValueConstraints=").append(switchOffValueConstraints)
            append(", setHysteresisSwitchOnValueAction=").append(setSwitchOnValueAction)
            append(", setHysteresisSwitchOffValueAction=").append(setSwitchOffValueAction)
            append(", metadata=").append(metadata)
        }.append(")")

        return sb.toString()
    }

    companion object {
        private const val SET_SWITCH_ON_VALUE_COMMAND = "setHysteresisSwitchOnValue"
        private const val SET_SWITCH_OFF_VALUE_COMMAND = "setHysteresisSwitchOffValue"

        /**
         * The switch-on side is built from the properties and the commands regardless of
         * switchOffValue; the switch-off value, constraints and command can each be null.
         */
        @JsonCreator
        @Throws(IOException::class)
        @JvmStatic
        fun create(
            @JsonProperty(value = "properties")
            properties: HysteresisProperties?,
            @JsonProperty(value = "commands")
            commands: EvCommandsMap?,
            @JsonUnwrapped
            metadata: Feature2.Metadata
        ): DhwHysteresisFeature {

            val setSwitchOnValueAction = EvCommand.getCommand(
                commands,
                SET_SWITCH_ON_VALUE_COMMAND,
                HysteresisParameter::class.java
            )
            val setSwitchOffAction = EvCommand.getCommand(
                commands,
                SET_SWITCH_OFF_VALUE_COMMAND,
                HysteresisParameter::class.java
            )
            // Both values are null when properties is absent; switchOffValue is also null when
            // only that key is missing.
            val switchOnValue = properties?.switchOnValue?.value?.toFloat()
            val switchOffValue = properties?.switchOffValue?.value?.toFloat()
            // Constraints exist only when the command exists. A missing or non-numeric min, max or
            // stepping makes the Number cast throw, which fails the whole create call.
            val switchOnConstraints = setSwitchOnValueAction?.run {
                FloatConstraints(
                    (getConstraint("hysteresis", "min") as Number).toFloat(),
                    (getConstraint("hysteresis", "max") as Number).toFloat(),
                    (getConstraint("hysteresis", "stepping") as Number).toFloat()
                )
            }
            val switchOffConstraints = setSwitchOffAction?.run{
                FloatConstraints(
                    (getConstraint("hysteresis", "min") as Number).toFloat(),
                    (getConstraint("hysteresis", "max") as Number).toFloat(),
                    (getConstraint("hysteresis", "stepping") as Number).toFloat()
                )
            }

            // The switch-off constraints and command are dropped when the properties lack
            // switchOffValue. For example, with both commands present but only switchOnValue
            // given, getDefaultConstraints returns null and the switch-off command is null.
            return DhwHysteresisFeature(
                switchOnValue,
                switchOffValue,
                switchOnConstraints,
                switchOffConstraints.takeIf { properties?.switchOffValue != null },
                setSwitchOnValueAction,
                setSwitchOffAction.takeIf { properties?.switchOffValue != null },
                metadata)
        }

        /**
         * switchOnValue is required when the properties object is present; switchOffValue may be
         * absent.
         */
        class HysteresisProperties @JsonCreator constructor(
            @JsonProperty(required = true, value = "switchOnValue")
            val switchOnValue: EvNumberUnitType,
            @JsonProperty(required = false, value = "switchOffValue")
            val switchOffValue: EvNumberUnitType?
        )

        /**
         * Sends the single float under the key "hysteresis", the same name used to look up the
         * commands' constraints.
         */
        class HysteresisParameter @JsonCreator constructor(
            @param:JsonProperty(required = true, value = "hysteresis")
            @field:JsonProperty("hysteresis")
            private val hysteresis: Float,
        )
    }
}
