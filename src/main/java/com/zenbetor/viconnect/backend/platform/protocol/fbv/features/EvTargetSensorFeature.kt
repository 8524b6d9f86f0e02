package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.logic.installation.value.sensor.SimpleSensor
import unnamed.EvNumberUnitType
import unnamed.HasSensorValue
import unnamed.PropertyValue

/**
 * Target value of a sensor (the value the device regulates towards), read as a [SimpleSensor].
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property sensorValue The target reading with its status and unit.
 */
data class EvTargetSensorFeature(
    private val sensorValue: SimpleSensor,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), HasSensorValue {

    override fun getSensorValue() = sensorValue

    class Properties @JsonCreator constructor(
        @JsonProperty("value") val value: EvNumberUnitType?,
        @JsonProperty("status") val status: PropertyValue<EvSensorFeature.Status>?,
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTargetSensorFeature {
            // Status and unit are read as EvSensorFeature reads them; without a value the unit is
            // left null too.
            val value = properties?.value?.value
            return EvTargetSensorFeature(
                SimpleSensor(
                    value,
                    EvSensorFeature.toSensorStatus(properties?.status, value),
                    properties?.value?.unit?.model
                ),
                metadata
            )
        }
    }
}
