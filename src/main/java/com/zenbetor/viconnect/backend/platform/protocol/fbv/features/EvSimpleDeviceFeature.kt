/*
 * Wraps a feature that carries nothing beyond its metadata; Jackson builds it through create from
 * the unwrapped metadata fields alone, without reading properties or commands.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonUnwrapped

internal data class EvSimpleDeviceFeature(
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata) {

    companion object {

        @JvmStatic
        @JsonCreator
        fun create(
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvSimpleDeviceFeature = EvSimpleDeviceFeature(metadata)
    }
}
