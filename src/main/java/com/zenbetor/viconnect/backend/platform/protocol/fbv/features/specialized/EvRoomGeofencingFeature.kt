/*
 * Deserializes a room's geofencing feature into a fixed active flag and GeofencingStatus for
 * GeofencingStatusProvider2. Create binds "properties", converts the status with
 * EvGeofencingFeature.toGeofencingStatus and unwraps the remaining fields as metadata.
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
import unnamed.GeofencingStatusProvider2
import unnamed.PropertyValue

data class EvRoomGeofencingFeature(
    private val isActive: Boolean,
    private val status: GeofencingStatus?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), GeofencingStatusProvider2 {
    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvRoomGeofencingFeature {
            // An absent properties object yields an inactive feature with a null status; a present
            // one must carry both required fields.
            return EvRoomGeofencingFeature(
                properties?.active?.value ?: false,
                properties?.let { EvGeofencingFeature.toGeofencingStatus(it.status) },
                metadata
            )
        }
    }

    /**
     * Declared on the feature class rather than inside the companion, yet create still resolves
     * the name Properties to this class.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("active", required = true)
        val active: EvBooleanType,
        @JsonProperty("status", required = true)
        val status: PropertyValue<EvGeofencingFeature.Status>
    )

    fun isActive(): Boolean = isActive

    /**
     * Exposed as getStatus, the name GeofencingStatusProvider2 declares, instead of
     * getGeofencingStatus.
     */
    override fun getStatus(): GeofencingStatus? = status
}
