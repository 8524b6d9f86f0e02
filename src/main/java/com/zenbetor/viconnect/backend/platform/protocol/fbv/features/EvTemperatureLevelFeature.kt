/*
 * Represents a settable temperature level that Jackson deserializes through create. create reads
 * the reported temperature and unit from "properties", looks up an optional "setTemperature"
 * command and derives the allowed range from that command. The resulting immutable instance acts
 * as a FloatStateProvider: it reports the current value as the target and turns a requested value
 * into a command execution wrapped as a Completable. Constraints are fixed at construction, so
 * reflecting changed limits takes a new instance.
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
import unnamed.FloatStateProvider

data class EvTemperatureLevelFeature(
    val temperature: Float?,
    override val unit: Unit,
    val temperatureConstraints: FloatConstraints,
    val setTemperatureAction: EvCommand?,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), FloatStateProvider {

    override val constraints: FloatConstraints
        get() = temperatureConstraints

    companion object Factory {

        data class Properties @JsonCreator constructor(
            @JsonProperty("temperature", required = true) val temperature: EvNumberUnitType
        )

        /**
         * Command payload. The field annotation makes the private value serialize as
         * "targetTemperature", and the constructor annotation lets Jackson read it back.
         */
        data class SetTemperature @JsonCreator constructor(
            @field:JsonProperty("targetTemperature")
            @JsonProperty("targetTemperature", required = true) private val targetTemperature: Float
        )

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTemperatureLevelFeature {
            val temperature = properties?.temperature?.value
            /**
             * Falls back to Celsius when properties or the unit model are absent.
             */
            val unit = properties?.temperature?.unit?.model ?: Unit.Celsius
            val setTemperatureAction = EvCommand.getCommand(
                commands, "setTemperature", SetTemperature::class.java
            )
            // Without a command the constraints are pinned to the current temperature
            val constraints = setTemperatureAction?.let {
                // The command must declare numeric min, max and stepping values for
                // targetTemperature; toFloat accepts integer and decimal values alike.
                FloatConstraints(
                    min = (setTemperatureAction.getConstraint("targetTemperature", "min") as Number).toFloat(),
                    max = (setTemperatureAction.getConstraint("targetTemperature","max") as Number).toFloat(),
                    step = (setTemperatureAction.getConstraint("targetTemperature","stepping") as Number).toFloat()
                )
            } ?: temperature.let {
                // Example: a reported 21.5 with no command gives min 21.5, max 21.5 and step 1,
                // while a missing temperature gives NaN for both bounds.
                FloatConstraints(
                    min = it ?: Float.NaN,
                    max = it ?: Float.NaN,
                    step = 1.0f,
                )
            }

            return EvTemperatureLevelFeature(temperature, unit, constraints, setTemperatureAction, metadata)
        }
    }

    override fun isCommandAccepted(status: CommandStatus) = EvCommand.isAvailable(setTemperatureAction, status)

    override fun getTargetValue() = temperature

    /**
     * Sends {"targetTemperature": value} through the set command; the value is not checked against
     * the constraints here.
     */
    override fun toRange(value: Float): Completable = CommandCompletable(
        EvCommand.execute(
            setTemperatureAction,
            Factory.SetTemperature(value)
        )
    )
}
