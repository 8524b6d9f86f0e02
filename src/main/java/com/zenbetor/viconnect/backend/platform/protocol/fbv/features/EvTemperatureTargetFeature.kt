/*
 * Target temperature feature built from JSON. create reads the current value and unit from
 * "properties" and finds the setTargetTemperature command. It takes the allowed range and an
 * optional efficient sub-range from that command's "temperature" constraints. toRange sends a new
 * target through the same command, and isCommandAccepted checks a status against it.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import io.reactivex.internal.operators.completable.CompletableFromSingle
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import io.reactivex.Completable
import unnamed.CommandCompletable
import unnamed.EvNumberUnitType
import unnamed.FloatConstrained
import java.io.IOException

data class EvTemperatureTargetFeature(
    val temperature: Float?,
           private val unit: Unit,
    val temperatureConstraints: FloatConstraints,
    val temperatureEfficiencyConstraints: FloatConstraints,
    private val setTemperatureAction: EvCommand?,
       val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata),FloatConstrained {
    override fun getUnit() = unit

    override fun getTargetValue(): Float? = temperature

    override fun getConstraints(): FloatConstraints = temperatureConstraints

    /**
     * Exposes the efficient range, which equals the full range when no borders are given.
     */
    val constraints2: FloatConstraints
        get() = temperatureEfficiencyConstraints

    /**
     * Sends the value as given; nothing here checks it against the constraints.
     */
    override fun toRange(value: Float): CommandCompletable {
        return CommandCompletable(EvCommand.execute(setTemperatureAction, SetTargetTemperature(value)))
    }

    override fun isCommandAccepted(status: CommandStatus): Boolean {
        return EvCommand.isAvailable(setTemperatureAction, status)
    }

    companion object {
        @JsonCreator
        @JvmStatic
        @Throws(IOException::class)
        fun create(
            @JsonProperty("properties") properties: TemperatureValueProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTemperatureTargetFeature {
            // The unit falls back to Celsius when properties, its value or that value's unit is
            // missing.
            val unit: Unit = properties?.value?.unit?.model ?: Unit.Celsius
            val temperature = properties?.value?.value
            val setTemperatureAction = EvCommand.getCommand(commands, "setTargetTemperature", SetTargetTemperature::class.java)
            val temperatureConstraints: FloatConstraints
            val temperatureEfficiencyConstraints: FloatConstraints
            if (setTemperatureAction != null) {
                // The min, max and stepping constraints must be present and numeric here, because
                // the cast to Number throws otherwise.
                temperatureConstraints = FloatConstraints(
                    (setTemperatureAction.getConstraint("temperature", "min") as Number).toFloat(),
                    (setTemperatureAction.getConstraint("temperature", "max") as Number).toFloat(),
                    (setTemperatureAction.getConstraint("temperature", "stepping") as Number).toFloat()
                )
                // Both borders must exist to get a separate efficient range, and it reuses the
                // main stepping. For example, min 10, max 30, stepping 0.5 and borders 18 and 22
                // give (18, 22, 0.5). If either border is missing, the range stays (10, 30, 0.5).
                temperatureEfficiencyConstraints =
                    if (setTemperatureAction.hasConstraint("temperature", "efficientLowerBorder") && setTemperatureAction.hasConstraint(
                            "temperature",
                            "efficientUpperBorder"
                        )
                    ) {
                        FloatConstraints(
                            (setTemperatureAction.getConstraint("temperature", "efficientLowerBorder") as Number).toFloat(),
                            (setTemperatureAction.getConstraint("temperature", "efficientUpperBorder") as Number).toFloat(),
                            (setTemperatureAction.getConstraint("temperature", "stepping") as Number).toFloat()
                        )
                    } else {
                        temperatureConstraints
                    }
            } else {
                // Without a command the range collapses onto the current value, so 21 gives (21,
                // 21, 1). A missing temperature gives NaN bounds.
                temperatureConstraints =
                    FloatConstraints(temperature ?: Float.NaN, temperature ?: Float.NaN, 1f)
                temperatureEfficiencyConstraints =
                    FloatConstraints(temperature ?: Float.NaN, temperature ?: Float.NaN, 1f)
            }
            return EvTemperatureTargetFeature(
                temperature,
                unit, temperatureConstraints, temperatureEfficiencyConstraints,
                setTemperatureAction, metadata
            )
        }

        /**
         * Accepts the reading under either the "value" key or the "temperature" key.
         */
        class TemperatureValueProperties @JsonCreator constructor(
            @JsonProperty("value") value: EvNumberUnitType?,
            @JsonProperty("temperature") temperature: EvNumberUnitType?
        ) {
             /**
              * The init block ensures that exactly one of the two keys is non-null, so this picks
              * whichever one arrived.
              */
             val value: EvNumberUnitType? = value ?: temperature

            // Exactly one of "value" and "temperature" has to be present
            init {
                val valueNull = value == null
                val temperatureNull = temperature == null
                // Throws when both keys are absent or both are present. The IOException propagates
                // out of create, which declares it.
                if (valueNull == temperatureNull) {
                    throw IOException("Value xor temperature property is required")
                }
            }
        }

        /**
         * Payload for setTargetTemperature, serialized as a single required "temperature" field.
         */
        data class SetTargetTemperature @JsonCreator constructor(
            @param:JsonProperty(required = true, value = "temperature")
            @field:JsonProperty("temperature")
            private val temperature: Float
        )
    }
}
