/*
 * Holds a current reading with adjustable lower and upper bounds, deserialized by Jackson from a
 * feature object with properties and commands. create looks up the setMinValue and setMaxValue
 * commands and reads the current, min and max readings from properties. For each command it finds,
 * it derives a FloatConstraints range from that command's value constraints. getValue exposes only
 * the current reading. The bounds, their constraints and the command objects matter only to
 * equality, hashing and toString.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import java.io.IOException

class EvPumpSpeedFeature constructor(
    private val currentValue: Float?,
    private val minValue: Float?,
    private val maxValue: Float?,
    private val minValueConstraints: FloatConstraints?,
    private val maxValueConstraints: FloatConstraints?,
    private val setMinValueAction: EvCommand?,
    private val setMaxValueAction: EvCommand?,
    private val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), FloatValueSource {
    companion object {
        data class Properties @JsonCreator constructor(
            @JsonProperty("value") val value: EvFloatType?,
            @JsonProperty("min") val minValue: EvFloatType?,
            @JsonProperty("max") val maxValue: EvFloatType?,
        )

        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvPumpSpeedFeature {
            // set min pump value
            val setMinValueCmd = EvCommand.getCommand(commands, "setMinValue", SetMinValue::class.java)
            // set max pump value
            val setMaxValueCmd = EvCommand.getCommand(commands, "setMaxValue", SetMaxValue::class.java)

            /**
             * Each reading is null when properties, its entry, or the entry's value is absent.
             */
            val value = properties?.value?.value
            val minValue = properties?.minValue?.value
            val maxValue = properties?.maxValue?.value
            /**
             * A range exists only when the command was found. Whatever getConstraint returns for
             * min, max and stepping must then be a Number, or the cast throws. Example:
             * constraints min 0, max 100, stepping 5 give FloatConstraints(0f, 100f, 5f).
             */
            val minValueConstraints = setMinValueCmd?.let {
                FloatConstraints(
                    min = (it.getConstraint("value", "min") as Number).toFloat(),
                    max = (it.getConstraint("value", "max") as Number).toFloat(),
                    step = (it.getConstraint("value", "stepping") as Number).toFloat()
                )
            }
            /**
             * Same derivation for setMaxValue, computed independently of the min range.
             */
            val maxValueConstraints = setMaxValueCmd?.let {
                FloatConstraints(
                    min = (it.getConstraint("value", "min") as Number).toFloat(),
                    max = (it.getConstraint("value", "max") as Number).toFloat(),
                    step = (it.getConstraint("value", "stepping") as Number).toFloat()
                )
            }
            /**
             * Both commands are kept alongside their ranges, so a feature built without commands
             * has null actions and null constraints together.
             */
            return EvPumpSpeedFeature(
                currentValue = value,
                minValue = minValue,
                maxValue = maxValue,
                minValueConstraints = minValueConstraints,
                maxValueConstraints = maxValueConstraints,
                setMinValueAction = setMinValueCmd,
                setMaxValueAction = setMaxValueCmd,
                metadata = metadata
            )
        }

        /**
         * Payload type handed to getCommand for setMinValue. value is required when read, and the
         * field annotation keeps the JSON name value when written.
         */
        data class SetMinValue @JsonCreator constructor(
            @JsonProperty("value", required = true) @field:JsonProperty("value") val value: Float,
        )

        /**
         * Mirror of SetMinValue for the setMaxValue command.
         */
        data class SetMaxValue @JsonCreator constructor(
            @JsonProperty("value", required = true) @field:JsonProperty("value") val value: Float,
        )
    }

    /**
     * Null when the properties carried no current reading.
     */
    override fun getValue() = currentValue

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvPumpSpeedFeature) return false

        if (currentValue != other.currentValue) return false
        if (minValue != other.minValue) return false
        if (maxValue != other.maxValue) return false
        if (minValueConstraints != other.minValueConstraints) return false
        if (maxValueConstraints != other.maxValueConstraints) return false
        if (setMinValueAction != other.setMinValueAction) return false
        if (setMaxValueAction != other.setMaxValueAction) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * The nullable fields use Kotlin's null-safe hashCode, which gives 0 for null, so features
     * lacking readings or commands still hash consistently with equals.
     */
    override fun hashCode(): Int {
        var result = currentValue.hashCode()
        result = 31 * result + minValue.hashCode()
        result = 31 * result + maxValue.hashCode()
        result = 31 * result + minValueConstraints.hashCode()
        result = 31 * result + maxValueConstraints.hashCode()
        result = 31 * result + setMinValueAction.hashCode()
        result = 31 * result + setMaxValueAction.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvPumpSpeedFeature(value=$currentValue, " +
            "minValue=$minValue, " +
            "maxValue=$maxValue, " +
            "minValueConstraints=$minValueConstraints, " +
            "maxValueConstraints=$maxValueConstraints, " +
            "setMinValueAction=$setMinValueAction, " +
            "setMaxValueAction=$setMaxValueAction, " +
            "metadata=$metadata)"
    }
}
