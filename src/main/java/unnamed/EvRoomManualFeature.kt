/*
 * Models a room's manual temperature mode parsed from JSON. create reads the properties and the
 * setTemperature, activate and deactivate commands, derives temperature and duration constraints
 * from the command constraints, and builds the feature. The getters return the parsed values. The
 * action methods wrap execution of the stored commands in CommandCompletable, and the status
 * checks ask whether a command is available and declares the needed params.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.installation.value.DurationConstraints
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Time
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import java.io.IOException

data class EvRoomManualFeature(
    val isActive: Boolean,
    private val temperature: Float?,
    private val heatingTemperature: Float?,
    private val coolingTemperature: Float?,
    private val unit: Unit,
    private val temperatureConstraints: FloatConstraints,
    private val duration: Duration?,
    private val durationConstraints: DurationConstraints?,
    private val activeTill: Time?,
    private val defaultDuration: Duration?,
    private val setTemperatureAction: EvCommand?,
    private val deactivateAction: EvCommand?,
    private val activateAction: EvCommand?,
    val metadata: Metadata,
) : GatewayDeviceFeature(metadata), DurationSetting {

    /**
     * The target value is the perceived temperature, the current value is the heating temperature,
     * and the second target is the cooling temperature; getElapsed returns the default duration.
     */
    override fun getTargetValue() = temperature
    override fun getCurrentValue() = heatingTemperature
    override fun getTargetValue2() = coolingTemperature
    override fun getUnit() = unit
    override fun getConstraints() = temperatureConstraints
    override fun getDuration() = duration
    override fun getDurationConstraints() = durationConstraints
    override fun getTime() = activeTill
    override fun getElapsed() = defaultDuration

    /**
     * Only toRange uses setTemperature. withTargetValue and scheduleFor both send activate: the
     * first with a null duration, the second with the duration's value, e.g. 22.5 and a Duration
     * of value 60 send temperature 22.5 and duration 60.
     */
    override fun toRange(value: Float): CommandCompletable = CommandCompletable(EvCommand.execute(setTemperatureAction, SetTemperatureParams(value)))
    override fun withTargetValue(value: Float): CommandCompletable = CommandCompletable(EvCommand.execute(activateAction, ActivateParams(value, null)))
    override fun scheduleFor(value: Float, duration: Duration): Completable = CommandCompletable(EvCommand.execute(activateAction, ActivateParams(value, duration.value)))
    override fun deactivate(): Completable = CommandCompletable(EvCommand.execute(deactivateAction, DeactivateParams()))

    /**
     * The two activate checks differ in params: isCommandAccepted2 needs both temperature and
     * duration declared, while isCommandPending needs only temperature. So an activate without a
     * duration param passes only the latter.
     */
    override fun isCommandAccepted(status: CommandStatus) = EvCommand.isAvailable(setTemperatureAction, status)
    override fun isCommandAccepted2(status: CommandStatus) = EvCommand.isAvailable(activateAction, status) && EvCommand.hasParams(activateAction, "temperature", "duration")
    override fun isCommandSucceeded(status: CommandStatus) = EvCommand.isAvailable(deactivateAction, status)
    override fun isCommandPending(status: CommandStatus) = EvCommand.isAvailable(activateAction, status) && EvCommand.hasParams(activateAction, "temperature")

    companion object {
        // Jackson entry point: properties and commands are read by name, and the remaining fields
        // are unwrapped into Metadata. Either map may be absent, which leaves the matching values
        // null or defaulted.
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") actions: EvCommandsMap?,
            @JsonUnwrapped metadata: Metadata,
        ): EvRoomManualFeature {

            // Each command is looked up with the params class its execute call sends. Any of them
            // may be null, and each step below checks that.
            val setTemperatureAction = EvCommand.getCommand(actions, "setTemperature", SetTemperatureParams::class.java)
            val deactivateAction = EvCommand.getCommand(actions, "deactivate", DeactivateParams::class.java)
            val activateAction = EvCommand.getCommand(actions, "activate", ActivateParams::class.java)

            // Duration values exist only when activate declares an enum constraint on duration.
            val durationConstraints = if (activateAction != null && activateAction.hasConstraint("duration", "enum"))
                DurationConstraints.create(activateAction.getConstraint("duration", "enum") as List<*>)
            else {
                null
            }

            val currentTemperature = properties?.perceivedTemperature?.value

            // Bounds come from setTemperature first, then from activate's temperature param. Min,
            // max and stepping must all be numbers, or the cast fails.
            val temperatureConstraints = if (setTemperatureAction != null)
                FloatConstraints(
                    (setTemperatureAction.getConstraint("targetTemperature", "min") as Number).toFloat(),
                    (setTemperatureAction.getConstraint("targetTemperature", "max") as Number).toFloat(),
                    (setTemperatureAction.getConstraint("targetTemperature", "stepping") as Number).toFloat(),
                )
            else if (activateAction != null && activateAction.params.containsKey("temperature"))
                FloatConstraints(
                    (activateAction.getConstraint("temperature", "min") as Number).toFloat(),
                    (activateAction.getConstraint("temperature", "max") as Number).toFloat(),
                    (activateAction.getConstraint("temperature", "stepping") as Number).toFloat(),
                )
            else {
                // With neither source, the range collapses to the perceived temperature, e.g. 21.5
                // gives min 21.5, max 21.5 and step 1. With no perceived temperature, both bounds
                // are NaN.
                val fixedTemperature = currentTemperature ?: Float.NaN
                FloatConstraints(fixedTemperature, fixedTemperature, 1f)
            }

            // Properties.active is required, so false here only covers a missing properties
            // object.
            val isActive = properties?.active?.value ?: false
            val heatingTemperature = properties?.heatingTemperature?.value
            val coolingTemperature = properties?.coolingTemperature?.value
            // The unit comes from perceivedTemperature alone but also applies to the heating and
            // cooling values.
            val temperatureUnit = properties?.perceivedTemperature?.unit?.model ?: Unit.Celsius

            // A duration outside the allowed values falls back to the first allowed one.
            val duration = properties?.duration?.let { durationInProperties ->
                val remainingTimeInProperties = Duration(durationInProperties.value.toInt())
                // The value is truncated by toInt before the check, e.g. 45.7 becomes 45, and with
                // allowed values 30 and 60 it is replaced by 30. With no constraints, the duration
                // is null even when the property is present.
                if (durationConstraints != null && durationConstraints.isAllowed(remainingTimeInProperties))
                    remainingTimeInProperties
                else
                    durationConstraints?.values?.firstOrNull()
            }
            val activeTill = properties?.activeTill?.let { Time.Factory.parse(it.value) }

            // Only truncated to an Int; unlike duration, it is not checked against the
            // constraints.
            val defaultDuration = properties?.defaultDuration?.let { defaultDurationInProperties ->
                val durationInProps = Duration(defaultDurationInProperties.value.toInt())
                durationInProps
            }

            return EvRoomManualFeature(
                isActive = isActive,
                coolingTemperature = coolingTemperature,
                heatingTemperature = heatingTemperature,
                temperature = currentTemperature,
                unit = temperatureUnit,
                temperatureConstraints = temperatureConstraints,
                setTemperatureAction = setTemperatureAction,
                deactivateAction = deactivateAction,
                activateAction = activateAction,
                duration = duration,
                durationConstraints = durationConstraints,
                activeTill = activeTill,
                metadata = metadata,
                defaultDuration = defaultDuration,
            )
        }
    }

    /**
     * Only active is required; any other missing entry yields null or a default in create.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("active", required = true) val active: EvBooleanType,
        @JsonProperty("perceivedTemperature") val perceivedTemperature: EvNumberUnitType?,
        @JsonProperty("heatingTemperature") val heatingTemperature: EvNumberUnitType?,
        @JsonProperty("coolingTemperature") val coolingTemperature: EvNumberUnitType?,
        @JsonProperty("duration") val duration: EvFloatType?,
        @JsonProperty("activeTill") val activeTill: EvStringType?,
        @JsonProperty("defaultDuration") val defaultDuration: EvFloatType?
    )


    /**
     * Body sent with activate; either field may be null, as withTargetValue passes no duration.
     */
    class ActivateParams @JsonCreator constructor(
        @field:JsonProperty("temperature")
        @JsonProperty("temperature") private val temperature: Float?,
        @field:JsonProperty("duration")
        @JsonProperty("duration") private val duration: Int?
    )

    /**
     * Body sent with setTemperature, holding the single required targetTemperature.
     */
    class SetTemperatureParams @JsonCreator constructor(
        @field:JsonProperty("targetTemperature")
        @JsonProperty("targetTemperature", required = true) private val targetTemperature: Float
    )

    class DeactivateParams

}
