package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import unnamed.DeviceBusSource

/**
 * Bus connection of a device. Only the metadata is read: nothing reads properties of it.
 *
 * @property metadata See [Feature2.Metadata] for descriptions.
 */
data class EvDeviceBusFeature(
    val metadata: Feature2.Metadata
): GatewayDeviceFeature(metadata), DeviceBusSource {

    companion object Factory {
        @JsonCreator
        @JvmStatic
        fun create(@JsonUnwrapped metadata: Feature2.Metadata): EvDeviceBusFeature {
            return EvDeviceBusFeature(metadata)
        }
    }
}
