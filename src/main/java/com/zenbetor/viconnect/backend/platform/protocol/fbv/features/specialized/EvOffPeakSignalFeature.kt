/*
 * Reads a gateway device's off-peak tariff signal from JSON and exposes it through
 * OffPeakSignalSource. fromJson unwraps the common fields into Metadata and maps the wire enum
 * EvOffPeakSignalState to the domain OffPeakSignalState. The state stays null, not Unknown, when
 * "properties" is absent. When "properties" is present, its currentState is a required creator
 * property, so Jackson rejects an object that lacks it.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.OffPeakSignalState
import unnamed.OffPeakSignalSource
import unnamed.PropertyValue

data class EvOffPeakSignalFeature(
    private val currentState: OffPeakSignalState?,
    val metadata: Metadata,
) : GatewayDeviceFeature(metadata), OffPeakSignalSource {
    /**
     * The field is private, so this override is the only way to read the state from outside.
     */
    override fun getCurrentState() = currentState
    companion object OffPeakFeatureFactory {
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: OffPeakProperties?,
            @JsonUnwrapped metadata: Metadata,
        ): EvOffPeakSignalFeature =
            EvOffPeakSignalFeature(
                currentState = properties?.currentState?.value?.state,
                metadata = metadata,
            )
    }

    enum class EvOffPeakSignalState(
        val state: OffPeakSignalState,
    ) {
        @JsonProperty("premiumTariff")
        PremiumTariff(OffPeakSignalState.PremiumTariff),

        @JsonProperty("economyTariff")
        EconomyTariff(OffPeakSignalState.EconomyTariff),

        /**
         * This is reached for unrecognised strings only when the mapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
         */
        @JsonEnumDefaultValue
        Unknown(OffPeakSignalState.Unknown),
    }

    class OffPeakProperties
        @JsonCreator
        constructor(
            @JsonProperty(value = "currentState", required = true) val currentState: PropertyValue<EvOffPeakSignalState>,
        )
}
