/*
 * Deserializes a ventilation override feature into an active flag, an air-flow volume state and an
 * optional numeric value, exposed through AirFlowVolumeSource. Jackson calls create, which binds
 * the "properties" object and maps the wire enum EvAirFlowVolumeState to its model state. It also
 * unwraps the remaining top-level fields as metadata. Only "active" is required in the payload. A
 * missing state becomes UNKNOWN, so getState never yields null, while a missing value stays null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.model.VentilationSensorOverrideModeModel
import kotlin.jvm.JvmStatic
import unnamed.AirFlowVolumeSource
import unnamed.EvBooleanType
import unnamed.EvDoubleType
import unnamed.PropertyValue

/**
 * Feature reporting the ventilation sensor override state.
 */
data class EvVentilationSensorOverrideFeature(
    private val isActive: Boolean,
    private val state: VentilationSensorOverrideModeModel.AirFlowVolumeState,
    private val value: Number?,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata), AirFlowVolumeSource {
    override fun getState() = state

    /**
     * Maps the JSON strings to model states; the wire name "nothing" binds to the Normal constant,
     * which carries model state NOTHING. Unknown has no JSON name. It is chosen for unrecognised
     * strings only when the ObjectMapper enables READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
     */
    enum class EvAirFlowVolumeState(val state: VentilationSensorOverrideModeModel.AirFlowVolumeState) {
        @JsonProperty("decreased")
        Decreased(VentilationSensorOverrideModeModel.AirFlowVolumeState.DECREASED),

        @JsonProperty("increased")
        Increased(VentilationSensorOverrideModeModel.AirFlowVolumeState.INCREASED),

        @JsonProperty("nothing")
        Normal(VentilationSensorOverrideModeModel.AirFlowVolumeState.NOTHING),

        @JsonEnumDefaultValue
        Unknown(VentilationSensorOverrideModeModel.AirFlowVolumeState.UNKNOWN)
    }

    fun isActive(): Boolean {
        return isActive
    }

    override fun getValue(): Number? {
        return value
    }

    companion object Factory {

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvVentilationSensorOverrideFeature {
            // The false default is reached only when the properties object itself is absent or
            // null, because Properties requires active.
            val isActive = properties?.active?.value ?: false
            val state = properties?.state?.value?.state
                ?: VentilationSensorOverrideModeModel.AirFlowVolumeState.UNKNOWN
            // The number from EvDoubleType is passed through unchanged, so null means no value was
            // sent.
            val value = properties?.value?.value
            return EvVentilationSensorOverrideFeature(
                isActive,
                state,
                value,
                metadata
            )
        }
    }

    /**
     * Declared on the feature class rather than in the companion; state and value may be missing,
     * and create maps their absence to UNKNOWN and null.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "active", required = true)
        val active: EvBooleanType,
        @JsonProperty(value = "state", required = false)
        val state: PropertyValue<EvAirFlowVolumeState>?,
        @JsonProperty(value = "value", required = false)
        val value: EvDoubleType?
    )
}
