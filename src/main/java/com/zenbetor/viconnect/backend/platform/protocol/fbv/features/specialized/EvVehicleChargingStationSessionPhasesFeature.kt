/*
 * Reads whether a vehicle charging station session uses a single phase or multiple phases and
 * exposes it as SessionPhaseProvider.sessionPhase. create follows properties, then the value
 * wrapper, then its EvSessionPhase, and maps that to SessionPhase through getPhase. Any missing
 * link gives null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.SessionPhase
import kotlin.jvm.JvmStatic
import unnamed.PropertyValue
import unnamed.SessionPhaseProvider

data class EvVehicleChargingStationSessionPhasesFeature(
    override val sessionPhase: SessionPhase?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), SessionPhaseProvider {
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvVehicleChargingStationSessionPhasesFeature {
            // The first value is the property named "value" in Properties, and the second is the
            // wrapper's own value.
            return EvVehicleChargingStationSessionPhasesFeature(properties?.value?.value?.getPhase(), metadata)
        }
    }

    enum class EvSessionPhase(private val phase: SessionPhase) {
        @JsonProperty("single") Single(SessionPhase.Single),
        @JsonProperty("multiple") Multiple(SessionPhase.Multiple),
        /**
         * Catches strings other than "single" and "multiple" when the mapper reads unknown enum
         * values as the default, and maps them to SessionPhase.Unknown.
         */
        @JsonEnumDefaultValue Unknown(SessionPhase.Unknown);

        fun getPhase() = phase
    }

    class Properties @JsonCreator constructor(
        @JsonProperty("value", required = true) val value: PropertyValue<EvSessionPhase>
    )
}
