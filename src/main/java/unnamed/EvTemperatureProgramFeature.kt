/*
 * Models a device temperature-program feature that Jackson builds from a JSON object through the
 * create factory, which reads the properties, the commands and the unwrapped metadata. The factory
 * derives the active flag, the current temperature, the unit and the allowed range. The other
 * methods expose these values. toRange sends the setTemperature command with a TargetTemperature
 * body. The range comes from the command's own constraints, or collapses to the current
 * temperature when the command is absent.
 */
package unnamed

import io.reactivex.Completable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import java.io.IOException

/**
 * The temperature and the command may be null. The constraints are always set, because create
 * falls back to the current temperature for them.
 */
data class EvTemperatureProgramFeature(
    val isActive: Boolean,
    val temperature: Float?,
    private val unit: Unit,
    val temperatureConstraints: FloatConstraints,
    private val setTemperatureAction: EvCommand?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), CompositeInterface {
    override fun getUnit() = unit

    /**
     * Whether a command status is accepted depends only on the setTemperature command, which may
     * be null here.
     */
    override fun isCommandAccepted(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setTemperatureAction, status)
    }

    /* CompositeInterface */

    override fun getTargetValue(): Float? = temperature

    /**
     * Wraps the command execution in a CommandCompletable. The request body is the requested value
     * serialised as a TargetTemperature.
     */
    override fun toRange(value: Float): CommandCompletable {
        return CommandCompletable(
            EvCommand.execute(setTemperatureAction,
                TargetTemperature(value)))
    }

    override fun getConstraints(): FloatConstraints = temperatureConstraints

    /**
     * Both fields are required, so Jackson rejects a properties object that lacks either active or
     * temperature.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(required = true, value = "active") val active: EvBooleanType,
        @JsonProperty(required = true, value = "temperature") val temperature: EvNumberUnitType
    )

    /**
     * Serialises as an object with the single key targetTemperature. This is the body of the
     * setTemperature command.
     */
    class TargetTemperature @JsonCreator constructor(
        @JsonProperty(required = true, value = "targetTemperature") targetTemperature: Float
    ) {
        /**
         * The field is private, and this annotation is what lets Jackson write it out.
         */
        @JsonProperty("targetTemperature")
        private val targetTemperature: Float

        init {
            this.targetTemperature = targetTemperature
        }
    }

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty(value = "properties") properties: Properties?,
            @JsonProperty(value = "commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTemperatureProgramFeature {
            // Looks up the command named setTemperature, with TargetTemperature as its parameter
            // type. The result is null when no such command is present.
            val setTemperatureAction: EvCommand? =
                EvCommand.getCommand(commands, "setTemperature", TargetTemperature::class.java)
            // A missing properties object, or a missing active value, means the program counts as
            // inactive.
            val active: Boolean = properties?.active?.value ?: false

            val temperature: Float? = properties?.temperature?.value

            // Celsius is the default when the temperature or its unit is absent.
            val unit = properties?.temperature?.unit?.model ?: Unit.Celsius

            val constraints: FloatConstraints =
                setTemperatureAction?.let {
                    // Each constraint is cast to Number and turned into a Float, so a value that
                    // is not a Number makes the cast throw. For example, min 3, max 60 and
                    // stepping 0.5 give FloatConstraints(3.0, 60.0, 0.5).
                    FloatConstraints(
                        (it.getConstraint("targetTemperature", "min") as Number).toFloat(),
                        (it.getConstraint("targetTemperature", "max") as Number).toFloat(),
                        (it.getConstraint(
                            "targetTemperature",
                            "stepping") as Number).toFloat())
                } ?: run {
                    // Without a command the current temperature is the only allowed value
                    val fallback = properties?.temperature?.value ?: Float.NaN
                    // A temperature of 21.5 gives the range 21.5 to 21.5 with step 1.0. With no
                    // temperature, both bounds are NaN.
                    FloatConstraints(fallback, fallback,
                        1.0f)
                }

            return EvTemperatureProgramFeature(active, temperature, unit, constraints,
                setTemperatureAction, metadata)
        }
    }
}
