/*
 * Represents a settable temperature that Jackson deserializes through create. create takes the
 * current reading and its unit from "properties"."value" and looks up an optional "setTemperature"
 * command. It derives the allowed range from that command or, when there is no command, from the
 * reading itself. The instance exposes unit and constraints through overrides, reports the reading
 * as the target value and turns a requested temperature into a command execution wrapped in
 * CommandCompletable. All of this is fixed at construction.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import com.zenbetor.viconnect.logic.installation.value.Unit
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus
import unnamed.CommandCompletable
import io.reactivex.Completable
import unnamed.EvNumberUnitType
import unnamed.ExtraLayerMarker

data class EvTemperatureSetFeature(
    val temperature: Float?,
    private val unit: Unit,
    val temperatureConstraints: FloatConstraints,
    val setTemperatureAction: EvCommand?,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), ExtraLayerMarker {

    override fun getUnit() = unit

    override fun getConstraints() = temperatureConstraints

    class ValueProperties @JsonCreator constructor(
        @JsonProperty("value", required = true) val value: EvNumberUnitType
    )

    /**
     * Command payload for setTemperature. The field annotation serializes the private value as
     * "temperature", and the constructor annotation reads it back.
     */
    class TemperatureArgs @JsonCreator constructor(
        @field:JsonProperty("temperature")
        @JsonProperty("temperature", required = true) private val temperature: Float
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: ValueProperties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTemperatureSetFeature {
            val temperature = properties?.value?.value
            val setTemperatureAction = EvCommand.getCommand(
                commands, "setTemperature", TemperatureArgs::class.java
            )
            // Celsius is used when properties or the unit model are missing.
            val unit = properties?.value?.unit?.model ?: Unit.Celsius

            // Without a command the constraints are pinned to the current temperature
            val supportedLevel = setTemperatureAction?.let {
                // Requires numeric min, max and stepping values for the command's temperature
                // argument.
                FloatConstraints(
                    min = (setTemperatureAction.getConstraint("temperature", "min") as Number).toFloat(),
                    max = (setTemperatureAction.getConstraint("temperature","max") as Number).toFloat(),
                    step = (setTemperatureAction.getConstraint("temperature","stepping") as Number).toFloat()
                )
            } ?: temperature.let {
                // Example: a reading of 45 with no command pins the range to 45..45 with step 1,
                // while no reading gives NaN for both bounds.
                FloatConstraints(
                    min = it ?: Float.NaN,
                    max = it ?: Float.NaN,
                    step = 1.0f,
                )
            }

            return EvTemperatureSetFeature(temperature, unit, supportedLevel, setTemperatureAction, metadata)
        }
    }

    override fun isCommandAccepted(status: CommandStatus) =
        EvCommand.isAvailable(setTemperatureAction, status)

    override fun getTargetValue() = temperature

    /**
     * Declares the concrete CommandCompletable return type. The requested value goes into the
     * payload as it is, without a check against the constraints.
     */
    override fun toRange(value: Float): CommandCompletable = CommandCompletable(
        EvCommand.execute(
            setTemperatureAction,
            TemperatureArgs(value)
        )
    )
}
