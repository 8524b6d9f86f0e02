/*
 * Wraps a gateway feature for standby air-conditioning. The Jackson factory decodes the feature's
 * properties, commands and metadata into immutable values, and the AirConditioningStandbyTimer
 * methods read those values back or send commands. Reads return stored fields directly. The two
 * write methods each build a small parameter object, run it through EvCommand.execute with either
 * the setActive or the setTimer command, and expose the result as a Completable. Timer constraints
 * exist only when the setTimer command was decoded, because they are read from that command's
 * value constraints.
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
import com.zenbetor.viconnect.logic.installation.feature.registry.specialized.AirConditioningStandbyTimerMode
import com.zenbetor.viconnect.logic.installation.value.IntConstraints
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * The two commands come from EvCommand.getCommand in create and may be null; the check and write
 * methods pass them to EvCommand as they are.
 */
public class EvAirConditioningStandbyFeature(

    /**
     * @description: whether standby air-conditioning is active.
     */
    val active: Boolean,

    /**
     * @description: is the timer mode enabled.
     */
    val timerOn: Boolean,

    /**
     * @description: currently active timer mode.
     */
    val timerMode: AirConditioningStandbyTimerMode?,

    /**
     * @description: current configured timer value.
     */
    val timerValue: NumberUnit<Int>?,

    /**
     * @description: remaining value of the current timer run.
     */
    val remainingTime: NumberUnit<Int>?,

    /**
     * @description: constraints of timerValue.
     */
    val timerConstraintsInMinutes: IntConstraints?,

    /**
     * @description: access to activate the air-conditioning standby.
     */
    val setActive: EvCommand?,

    /**
     * @description: access to use the timer mode.
     */
    val setTimer: EvCommand?,
    val metadata: Feature2.Metadata

): GatewayDeviceFeature(metadata), AirConditioningStandbyTimer {

    override fun isActive(): Boolean = active

    override fun getMode(): AirConditioningStandbyTimerMode? = timerMode

    override fun getMaxTimerValue(): NumberUnit<Int>? = remainingTime

    override fun getMinTimerValue(): NumberUnit<Int>? = timerValue

    override fun getTimerConstraints(): IntConstraints? = timerConstraintsInMinutes

    override fun isTimerEnabled(): Boolean = timerOn

    /**
     * The result comes from EvCommand.isAvailable applied to the setTimer command, so it follows
     * the timer command rather than the active one.
     */
    override fun isCommandSuccessful2(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(this.setTimer, status)
    }

    /**
     * Same check as isCommandSuccessful2, but against the setActive command.
     */
    override fun isCommandSuccessful(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(this.setActive, status)
    }

    /**
     * Builds an ActiveParams body holding active and runs it with setActive; CompletableFromSingle
     * completes when the Single succeeds, drops its value and forwards its error.
     */
    override fun createRequest(active: Boolean): Completable {
        val params = EvAirConditioningStandbyFeature.Factory.ActiveParams(active)
        return CompletableFromSingle(EvCommand.execute(this.setActive, params))
    }

    /**
     * The mode is sent by its string value, not its enum name; for a value of 30 the body holds
     * mode.value under "mode" and 30 under "value".
     */
    override fun setMode(mode: AirConditioningStandbyTimerMode, value: Int): Completable {
        val params = EvAirConditioningStandbyFeature.Factory.TimerParams(mode.value, value)
        return CompletableFromSingle(EvCommand.execute(this.setTimer, params))
    }

    /**
     * Compares all nine constructor values in turn and stops at the first difference, so two
     * features decoded from the same message are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is EvAirConditioningStandbyFeature)
            return false
        if (active != other.active)
            return false
        if (timerOn != other.timerOn)
            return false
        if (timerMode != other.timerMode)
            return false
        if (timerValue != other.timerValue)
            return false
        if (remainingTime != other.remainingTime)
            return false
        if (timerConstraintsInMinutes != other.timerConstraintsInMinutes)
            return false
        if (setActive != other.setActive)
            return false
        if (setTimer != other.setTimer)
            return false
        if (metadata != other.metadata)
            return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the eight non-metadata fields with multiplier 31, counting null fields as 0,
        // multiplies by 31 once more and adds metadata's hash; it reads the same fields as equals,
        // so equal features hash equally.
        return metadata.hashCode() + (((((((timerOn.hashCode() + active.hashCode() * 31) * 31 + (timerMode?.hashCode() ?: 0)) * 31 + (timerValue?.hashCode() ?: 0)) * 31 + (remainingTime?.hashCode() ?: 0)) * 31 + (timerConstraintsInMinutes?.hashCode() ?: 0)) * 31 + (setActive?.hashCode() ?: 0)) * 31 + (setTimer?.hashCode() ?: 0)) * 31
    }

    public override fun toString(): String {
        // The label for active is written as isActive, matching the getter rather than the field.
        val builder = StringBuilder("EvAirConditioningStandbyFeature(")
        builder.append("isActive=").append(active).append(", ")
        builder.append("timerOn=").append(timerOn).append(", ")
        builder.append("timerMode=").append(timerMode).append(", ")
        builder.append("timerValue=").append(timerValue).append(", ")
        builder.append("remainingTime=").append(remainingTime).append(", ")
        builder.append("timerConstraintsInMinutes=").append(timerConstraintsInMinutes).append(", ")
        builder.append("setActive=").append(setActive).append(", ")
        builder.append("setTimer=").append(setTimer).append(", ")
        builder.append("metadata=")
        builder.append(metadata)
        builder.append(")")
        return builder.toString()
    }

    /**
     * Holds the Jackson entry point plus the parameter and property types used to encode command
     * bodies and decode properties.
     */
    companion object Factory {

        /**
         * Create an [EvAirConditioningStandbyFeature] instance by a decoded gateway message.
         *
         * @param properties the decoded properties of the feature.
         * @param commands the decoded commands of the feature.
         * @param metadata the decoded metadata of the feature.
         */
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        public fun create(
            @JsonProperty("properties") properties: Properties2?,
            @JsonProperty("commands") commands: EvCommandsMap,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvAirConditioningStandbyFeature {
            // TimerParams is the body type registered with the setTimer command, matching what
            // setMode sends.
            val decoder = Factory.TimerParams::class.java
            val setTimer: EvCommand? = EvCommand.getCommand(commands, "setTimer", decoder)
            // Despite its name this is the decoded active state, not a command; a missing
            // properties object or active entry yields false, as it does for timerOn below.
            val setActive: Boolean = properties?.active?.value ?: false
            val timerOn: Boolean = properties?.timerOn?.value ?: false
            val timerMode: AirConditioningStandbyTimerMode?
            if (properties?.timerMode == null) {
                timerMode = null
            } else {
                val value = properties.timerMode.value
                // Matched case-insensitively against each mode's value; an unknown string gives
                // null rather than an error.
                timerMode = AirConditioningStandbyTimerMode.entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
            }
            val timerValue: NumberUnit<Int>?
            if (properties?.timerValue == null) {
                timerValue = null
            } else {
                // The raw number is narrowed with toInt() and paired with the unit's model;
                // remainingTime below is built the same way.
                timerValue = NumberUnit(
                    properties.timerValue.value.toInt(),
                    properties.timerValue.unit.model
                )
            }
            val remainingTime: NumberUnit<Int>?
            if (properties?.remainingTime == null) {
                remainingTime = null
            } else {
                remainingTime = NumberUnit(
                    properties.remainingTime.value.toInt(),
                    properties.remainingTime.unit.model
                )
            }
            val timerConstraintsInMinutes: IntConstraints?
            if (setTimer == null) {
                timerConstraintsInMinutes = null
            } else {
                // Each of min, max and stepping must be a Number or the cast throws; for example
                // min 10, max 120 and stepping 10 give IntConstraints(10, 120, 10).
                timerConstraintsInMinutes = IntConstraints(
                    (setTimer.getConstraint("value","min") as Number).toInt(),
                    (setTimer.getConstraint("value","max") as Number).toInt(),
                    (setTimer.getConstraint("value","stepping") as Number).toInt()
                )
            }
            val setActiveCommand = EvCommand.getCommand(
                commands, "setActive", Factory.ActiveParams::class.java
            )
            // Argument order follows the primary constructor: active, timerOn, timerMode,
            // timerValue, remainingTime, constraints, setActive, setTimer, metadata.
            return EvAirConditioningStandbyFeature(
                setActive, timerOn, timerMode, timerValue, remainingTime,
                timerConstraintsInMinutes, setActiveCommand, setTimer, metadata
            )
        }

        /**
         * Annotating both the field and the getter makes Jackson use the name active when reading
         * and when writing.
         */
        class ActiveParams(
            @field:JsonProperty("active") @get:JsonProperty("active") val active: Boolean
        )

        /**
         * Every property is nullable, so a key absent from the message decodes to null and create
         * falls back to false or null.
         */
        class Properties2 @JsonCreator
        constructor(
            @JsonProperty("active") val active: EvBooleanType?,
            @JsonProperty("timerOn") val timerOn: EvBooleanType?,
            @JsonProperty("timerMode") val timerMode: EvStringType?,
            @JsonProperty("timerValue") val timerValue: EvNumberUnitType?,
            @JsonProperty("remainingTime") val remainingTime: EvNumberUnitType?
        )


        /**
         * Body of the setTimer command; mode carries the mode's string value, and value carries
         * the timer value.
         */
        class TimerParams(
            @field:JsonProperty("mode") @get:JsonProperty("mode") val mode: String,
            @field:JsonProperty("value") @get:JsonProperty("value") val value: Int
        )

    }

}
