/*
 * Deserializes a geofencing feature into a fixed active flag and GeofencingStatus, with the status
 * served through GeofencingStatusProvider. Parsing matches EvCircuitGeofencingFeature. Create
 * binds "properties" and converts the status via EvGeofencingFeature.toGeofencingStatus. It
 * unwraps the other top-level fields as metadata.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.geofencing.GeofencingStatus
import kotlin.jvm.JvmStatic
import unnamed.EvBooleanType
import unnamed.GeofencingStatusProvider
import unnamed.PropertyValue

data class EvDhwCirculationPumpGeofencingFeature(
    private val isActive: Boolean,
    private val status: GeofencingStatus?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), GeofencingStatusProvider {
    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvDhwCirculationPumpGeofencingFeature {
            // With no properties object the feature is inactive and its status is null; with one,
            // both fields must be present because Properties marks them required.
            return EvDhwCirculationPumpGeofencingFeature(
                properties?.active?.value ?: false,
                properties?.let { EvGeofencingFeature.toGeofencingStatus(it.status) },
                metadata
            )
        }

        class Properties @JsonCreator constructor(
            @JsonProperty("active", required = true)
            val active: EvBooleanType,
            @JsonProperty("status", required = true)
            val status: PropertyValue<EvGeofencingFeature.Status>
        )
    }

    /**
     * Not an interface override, unlike getGeofencingStatus, so the flag is reached through this
     * concrete type rather than through GeofencingStatusProvider.
     */
    fun isActive(): Boolean = isActive

    override fun getGeofencingStatus(): GeofencingStatus? = status
}
