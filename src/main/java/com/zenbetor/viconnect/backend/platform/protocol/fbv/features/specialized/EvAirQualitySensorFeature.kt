/*
 * Jackson builds the feature through Factory.create from the "properties" object and the unwrapped
 * metadata. The index value and its unit come from "value", the status from
 * EvSensorFeature.toSensorStatus, and the "level" wire string is turned into the model's level
 * through EvAirQualityLevel. All three go into one AirQualitySensor, which getSensor returns
 * unchanged.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.EvSensorFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.sensor.AirQualitySensor
import com.zenbetor.viconnect.logic.installation.value.sensor.Sensor
import unnamed.AirQualitySensorSource
import unnamed.EvNumberUnitType
import unnamed.PropertyValue

/**
 * Air quality sensor of a device: the air quality index with the level the device rates it as.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property sensor The reading as an [AirQualitySensor].
 */
data class EvAirQualitySensorFeature(
    private val sensor: AirQualitySensor,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), AirQualitySensorSource {

    override fun getSensor() = sensor

    /**
     * Each constant pairs one wire string of "level" with the model level it stands for. A new
     * level must be added here and in AirQualitySensor.AirQualityLevel.
     */
    enum class EvAirQualityLevel(val level: AirQualitySensor.AirQualityLevel) {

        @JsonProperty("good")
        Good(AirQualitySensor.AirQualityLevel.Good),

        @JsonProperty("fair")
        Fair(AirQualitySensor.AirQualityLevel.Fair),

        @JsonProperty("moderate")
        Moderate(AirQualitySensor.AirQualityLevel.Moderate),

        @JsonProperty("poor")
        Poor(AirQualitySensor.AirQualityLevel.Poor),

        @JsonProperty("veryPoor")
        VeryPoor(AirQualitySensor.AirQualityLevel.VeryPoor),

        @JsonProperty("extremelyPoor")
        ExtremelyPoor(AirQualitySensor.AirQualityLevel.ExtremelyPoor),

        /**
         * Jackson reads a string no constant names as Unknown only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE. Without a JsonProperty, its own wire name
         * is "Unknown".
         */
        @JsonEnumDefaultValue
        Unknown(AirQualitySensor.AirQualityLevel.Unknown),
    }

    /**
     * Every field is nullable, so a missing key leaves it null instead of failing the read.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("value") val value: EvNumberUnitType?,
        @JsonProperty("status") val status: PropertyValue<EvSensorFeature.Status>?,
        @JsonProperty("level") val level: PropertyValue<EvAirQualityLevel>?,
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvAirQualitySensorFeature {
            // Status is read as EvSensorFeature reads it; a missing "properties" object gives a
            // disconnected sensor without level.
            val aqi = properties?.value?.value
            val status: Sensor.Status = EvSensorFeature.toSensorStatus(properties?.status, aqi)
            // The level is null when "level" or its value is absent, whereas Unknown still maps to
            // a non-null model level.
            return EvAirQualitySensorFeature(
                AirQualitySensor(aqi, status, properties?.value?.unit?.model, properties?.level?.value?.level),
                metadata
            )
        }
    }
}
