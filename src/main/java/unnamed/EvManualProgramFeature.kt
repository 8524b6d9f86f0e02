/*
 * Builds a manual-program feature from a JSON feature payload and turns target-temperature changes
 * into device commands. The Jackson entry point `create` reads `Properties` and looks up the
 * "setTemperature" and "activate" commands in the commands map. From those commands' declared
 * constraints it derives the temperature limits and allowed durations, then passes all twelve
 * values to the internal constructor. After that the instance is only read: `toRange` runs the
 * setTemperature command and `setTargetValue` runs the activate command, each wrapped in
 * `CommandCompletable`. `equals`, `hashCode` and `toString` are hand-written over the same twelve
 * fields.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvActivatableFeature.Actions
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * Both command fields are null when the payload's commands map lacks that command, and they are
 * passed to `EvCommand` as they are.
 */
class EvManualProgramFeature internal constructor(
    private val isActive: Boolean,
    private val activatableFeatureActions: Actions,
    private val temperature: Float?,
    private val unit: Unit,
    private val temperatureConstraints: FloatConstraints,
    val duration: Duration?,
    val durationConstraints: DurationConstraints?,
    val activeTill: Time?,
    val defaultDuration: Duration?,
    private val setTemperatureAction: EvCommand?,
    private val activateWithParametersAction: EvCommand?,
    val metadata: Feature2.Metadata
) : EvActivatableFeature(metadata), Marker2 {
    /**
     * Checks2 only the setTemperature command. isAccepted below checks the activate command
     * instead.
     */
    override fun isCommandAccepted(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setTemperatureAction, status)
    }

    /**
     * Null when the payload carried no properties or no temperature property.
     */
    override fun getTargetValue(): Float? = temperature

    override fun actions(): Actions {
        return activatableFeatureActions
    }

    override fun toRange(target: Float): CommandCompletable {
        // Sends the value under the "targetTemperature" key, the same name `create` reads the min,
        // max and stepping limits from.
        return CommandCompletable(EvCommand.execute(setTemperatureAction, SetTemperature(target)))
    }

    override fun setTargetValue(value: Float): Completable {
        // Goes through the activate command with duration null, so only the temperature is sent,
        // unlike `toRange`, which uses setTemperature.
        return CommandCompletable(
            EvCommand.execute(
                activateWithParametersAction,
                ActivateWithParameters(value, null)
            )
        )
    }

    override fun isActive(): Boolean {
        return isActive
    }

    override fun getConstraints(): FloatConstraints = temperatureConstraints

    override fun getUnit(): Unit {
        return unit
    }

    override fun isAccepted(availableCommands: CommandStatus): Boolean {
        // Both checks must pass: the command must be available and must also declare a
        // "temperature" parameter.
        return EvCommand.isAvailable(activateWithParametersAction, availableCommands)
                && EvCommand.hasParams(activateWithParametersAction, "temperature")
    }

    /**
     * Only "active" is required; any other property missing from the JSON becomes null here.
     */
    data class Properties @JsonCreator constructor(
        @JsonProperty(value = "active", required = true)
        val active: EvBooleanType,

        @JsonProperty("temperature")
        val value: EvNumberUnitType?,

        @JsonProperty("duration")
        val duration: EvFloatType?,

        @JsonProperty("activeTill")
        val activeTill: EvStringType?,

        @JsonProperty("defaultDuration")
        val defaultDuration: EvFloatType?
    )

    /**
     * Each JSON name appears on both the constructor parameter and the field, so the names read
     * and the names written match.
     */
    data class ActivateWithParameters @JsonCreator constructor(
        @JsonProperty("temperature")
        @field:JsonProperty("temperature")
        val temperature: Float?,

        @JsonProperty("duration")
        @field:JsonProperty("duration")
        val duration: Int?
    )

    data class SetTemperature @JsonCreator constructor(
        @JsonProperty(value = "targetTemperature", required = true)
        @field:JsonProperty("targetTemperature")
        val temperature: Float
    )

    companion object {
        @JvmStatic
        @JsonCreator
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") originalCommandsMap: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvManualProgramFeature {
            val actions = Actions(originalCommandsMap)
            // Each lookup is typed with the payload class that `toRange` or `setTargetValue` later
            // passes to that command.
            val setTemperatureCommand = EvCommand.getCommand(
                originalCommandsMap,
                "setTemperature",
                SetTemperature::class.java
            )
            val activateWithParametersCommand = EvCommand.getCommand(
                originalCommandsMap,
                "activate",
                ActivateWithParameters::class.java
            )
            val temperature =
                if (properties == null || properties.value == null) null else properties.value.value
            var availableDurations: DurationConstraints? = null
            // Allowed durations exist only when the activate command declares an "enum" constraint
            // on "duration"; otherwise they stay null.
            if (activateWithParametersCommand != null && activateWithParametersCommand.hasConstraint(
                    "duration",
                    "enum"
                )
            ) {
                val enumValues =
                    activateWithParametersCommand.getConstraint("duration", "enum") as List<*>
                availableDurations = DurationConstraints.create(enumValues)
            }
            val isActive = properties?.active?.value ?: false

            // Falls back to Celsius when the temperature property or its unit is missing.
            val unit = properties?.value?.unit?.model ?: Unit.Celsius

            // Without a command to read limits from, the constraints are pinned to the current value
            val temperatureConstraints: FloatConstraints = setTemperatureCommand?.let {
                // The setTemperature command wins over activate; each cast throws if that limit is
                // missing or is not a `Number`.
                FloatConstraints(
                    (it.getConstraint("targetTemperature", "min") as Number).toFloat(),
                    (it.getConstraint("targetTemperature", "max") as Number).toFloat(),
                    (it.getConstraint("targetTemperature", "stepping") as Number).toFloat(),
                )
            } ?: activateWithParametersCommand?.let {
                // Activate supplies limits only if it has a "temperature" parameter; otherwise the
                // result is null and the pinned fallback below is used.
                if (it.params.containsKey("temperature"))
                    FloatConstraints(
                        (it.getConstraint("temperature", "min") as Number).toFloat(),
                        (it.getConstraint("temperature", "max") as Number).toFloat(),
                        (it.getConstraint("temperature", "stepping") as Number).toFloat(),
                    ) else null
            } ?: FloatConstraints(
                temperature ?: Float.NaN,
                temperature ?: Float.NaN,
                1f
            )

            // The reported value is truncated to `Int`. Without allowed durations it is dropped
            // and the result is null. If the value is rejected, the first allowed duration
            // replaces it, or null if the list is empty. For example, a rejected 45 with allowed
            // durations starting at 30 yields 30.
            val duration: Duration? = properties?.duration?.let {
                val duration: Duration = Duration(it.value.toInt())
                if (availableDurations?.isAllowed(duration) != true) {
                    return@let if (availableDurations != null) availableDurations.allowedDurations().firstOrNull() else null
                }
                duration
            }

            val activeTill = properties?.activeTill?.let { Time.Factory.parse(it.value) }
            val defaultDuration: Duration? =
                if (properties == null || properties.defaultDuration == null) null else Duration(properties.defaultDuration.value.toInt())

            // Arguments are positional, so this order must follow the constructor's parameter
            // order.
            return EvManualProgramFeature(
                isActive,
                actions,
                temperature,
                unit,
                temperatureConstraints,
                duration,
                availableDurations,
                activeTill,
                defaultDuration,
                setTemperatureCommand,
                activateWithParametersCommand,
                metadata
            )
        }
    }

    /**
     * Compares every constructor field, including the command objects and metadata.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvManualProgramFeature) return false

        if (isActive != other.isActive) return false
        if (activatableFeatureActions != other.activatableFeatureActions) return false
        if (temperature != other.temperature) return false
        if (unit != other.unit) return false
        if (temperatureConstraints != other.temperatureConstraints) return false
        if (duration != other.duration) return false
        if (durationConstraints != other.durationConstraints) return false
        if (activeTill != other.activeTill) return false
        if (defaultDuration != other.defaultDuration) return false
        if (setTemperatureAction != other.setTemperatureAction) return false
        if (activateWithParametersAction != other.activateWithParametersAction) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + activatableFeatureActions.hashCode()
        // A null field hashes as boxed 0, whose hash is 0, so equal instances with nulls in the
        // same places hash alike.
        result = 31 * result + (temperature ?: 0).hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + temperatureConstraints.hashCode()
        result = 31 * result + (duration ?: 0).hashCode()
        result = 31 * result + (durationConstraints ?: 0).hashCode()
        result = 31 * result + (activeTill ?: 0).hashCode()
        result = 31 * result + (defaultDuration ?: 0).hashCode()
        result = 31 * result + (setTemperatureAction ?: 0).hashCode()
        result = 31 * result + (activateWithParametersAction ?: 0).hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvManualProgramFeature(" +
                "isActive=$isActive, " +
                "activatableFeatureActions=$activatableFeatureActions, " +
                "temperature=$temperature, " +
                "unit=$unit, " +
                "temperatureConstraints=$temperatureConstraints, " +
                "duration=$duration, " +
                "durationConstraints=$durationConstraints, " +
                "activeTill=$activeTill, " +
                "defaultDuration=$defaultDuration, " +
                "setTemperatureAction=$setTemperatureAction, " +
                "activateWithParametersAction=$activateWithParametersAction, " +
                "metadata=$metadata" +
                ")"
    }
}
