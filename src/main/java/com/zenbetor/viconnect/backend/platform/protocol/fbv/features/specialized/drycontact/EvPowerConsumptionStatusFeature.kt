/*
 * Reads a dry contact device's consumption status from JSON. Jackson calls Factory.create with the
 * optional "properties" object and the unwrapped metadata. create stores the status mapped through
 * EvConsumptionStatus into ConsumptionStatus, and getConsumptionStatus returns it unchanged.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized.drycontact

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.drycontact.ConsumptionStatus
import unnamed.ConsumptionStatusProvider
import unnamed.PropertyValue

/**
 * Power consumption status of a dry contact device.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 * @property consumptionStatus What the device is doing, mapped to [ConsumptionStatus].
 */
data class EvPowerConsumptionStatusFeature(
    private val consumptionStatus: ConsumptionStatus,
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), ConsumptionStatusProvider {

    override fun getConsumptionStatus() = consumptionStatus

    enum class EvConsumptionStatus(val status: ConsumptionStatus) {

        @JsonProperty("consuming")
        Consuming(ConsumptionStatus.Consuming),

        @JsonProperty("standby")
        Standby(ConsumptionStatus.Standby),

        @JsonProperty("nothing")
        Nothing(ConsumptionStatus.Nothing),

        @JsonEnumDefaultValue
        Unknown(ConsumptionStatus.Unknown),
    }

    /**
     * status is required once "properties" is present, but its inner value can still be null.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "status", required = true)
        val status: PropertyValue<EvConsumptionStatus>,
    )

    companion object Factory {
        /**
         * A present status with a null inner value also ends in Unknown, so the feature never
         * holds a null status.
         */
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvPowerConsumptionStatusFeature {
            // A missing "properties" object reads as Unknown.
            return EvPowerConsumptionStatusFeature(
                properties?.status?.value?.status ?: ConsumptionStatus.Unknown,
                metadata
            )
        }
    }
}
