/*
 * Reads the PV heater's current power consumption from JSON. Jackson calls Factory.create with the
 * required "properties" object and the unwrapped metadata. create flattens the status and the
 * number with its unit into the feature's two fields. EvPvHeaterStatus carries the wire status
 * names over to PvHeaterPowerConsumptionStatus, and the getters return the stored values
 * unchanged.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.NumberUnit
import com.zenbetor.viconnect.logic.installation.value.PvHeaterPowerConsumptionStatus
import unnamed.EvNumberUnitType
import unnamed.PropertyValue
import unnamed.PvHeaterPowerConsumptionSource

/**
 * Current power consumption of the photovoltaic immersion heater.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property powerConsumptionStatus What the heater is doing, mapped to [PvHeaterPowerConsumptionStatus].
 * @property value The consumed power with its unit.
 */
data class EvPvHeaterCurrentPowerConsumptionFeature(
    private val powerConsumptionStatus: PvHeaterPowerConsumptionStatus,
    private val value: NumberUnit<Float>,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), PvHeaterPowerConsumptionSource {

    override fun getPowerConsumptionStatus() = powerConsumptionStatus

    override fun getValue() = value

    enum class EvPvHeaterStatus(val status: PvHeaterPowerConsumptionStatus) {

        @JsonProperty("active")
        Active(PvHeaterPowerConsumptionStatus.Active),

        @JsonProperty("standby")
        Standby(PvHeaterPowerConsumptionStatus.Standby),

        /**
         * Jackson picks Error for an unlisted status name only when the mapper reads unknown enum
         * values using the default.
         */
        @JsonEnumDefaultValue
        @JsonProperty("error")
        Error(PvHeaterPowerConsumptionStatus.Error),
    }

    /**
     * Both fields are required, so a payload without status or value fails instead of building a
     * feature.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "status", required = true)
        val status: PropertyValue<EvPvHeaterStatus>,
        @JsonProperty(value = "value", required = true)
        val value: EvNumberUnitType,
    )

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty(value = "properties", required = true) properties: Properties,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvPvHeaterCurrentPowerConsumptionFeature {
            // A status whose inner value is null is also read as Error, the same constant an
            // unlisted name can fall back to. The number and the unit's model are copied into a
            // NumberUnit.
            return EvPvHeaterCurrentPowerConsumptionFeature(
                properties.status.value?.status ?: PvHeaterPowerConsumptionStatus.Error,
                NumberUnit(properties.value.value, properties.value.unit.model),
                metadata
            )
        }
    }
}
