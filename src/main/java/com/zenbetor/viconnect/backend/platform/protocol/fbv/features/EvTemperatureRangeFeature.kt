/*
 * Describes a temperature range reported as "min" and "max" under "properties", which Jackson
 * deserializes through create together with the unwrapped metadata. create also looks up an
 * optional "setMax" command whose payload carries a single "temperature" field. It derives the
 * permitted values for that command from the command's declared limits. The stored values are
 * reported through FloatRangeProvider.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommand
import com.zenbetor.viconnect.backend.platform.protocol.fbv.commands.EvCommandsMap
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints
import unnamed.EvFloatType
import unnamed.FloatRangeProvider

data class EvTemperatureRangeFeature(
    val minTemperature: Float?,
    val maxTemperature: Float?,
    val maxTemperatureConstraints: FloatConstraints?,
    val setMaxTemperatureAction: EvCommand?,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), FloatRangeProvider {

    companion object Factory {

        data class Properties @JsonCreator constructor(
            @JsonProperty("min") val minTemperature: EvFloatType,
            @JsonProperty("max") val maxTemperature: EvFloatType
        )

        /**
         * Payload type handed to getCommand. The field annotation makes the private value
         * serialize under "temperature".
         */
        data class SetMaxTemperature @JsonCreator constructor(
            @field:JsonProperty("temperature")
            @JsonProperty("temperature", required = true) private val temperature: Float?
        )

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonProperty("commands") commands: EvCommandsMap?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTemperatureRangeFeature {
            /**
             * Both bounds stay null when the properties block is absent.
             */
            val minTemperature = properties?.minTemperature?.value
            val maxTemperature = properties?.maxTemperature?.value
            val setMaxTemperatureAction = EvCommand.getCommand(
                commands, "setMax", SetMaxTemperature::class.java
            )
            /**
             * Unlike the level features, there is no fallback here: without a setMax command the
             * constraints stay null. When the command is present, it must declare numeric min, max
             * and stepping values for temperature.
             */
            val supportedRange = setMaxTemperatureAction?.let {
                FloatConstraints(
                    min = (setMaxTemperatureAction.getConstraint("temperature", "min") as Number).toFloat(),
                    max = (setMaxTemperatureAction.getConstraint("temperature","max") as Number).toFloat(),
                    step = (setMaxTemperatureAction.getConstraint("temperature","stepping") as Number).toFloat()
                )
            }

            return EvTemperatureRangeFeature(minTemperature, maxTemperature, supportedRange, setMaxTemperatureAction, metadata)
        }
    }

    override fun getLower() = maxTemperature

    override fun getUpper() = minTemperature
}
