/*
 * Reads the requested and actual smart-grid states from a feature's properties and exposes only
 * the actual one through SmartGridStateProvider. Each state is taken from its PropertyValue via
 * smartGridState. A missing properties object, a missing entry or a null value makes only that one
 * state null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvSmartGridState
import com.zenbetor.viconnect.logic.installation.value.smartgrid.SmartGridState
import unnamed.PropertyValue
import unnamed.SmartGridStateProvider

internal data class EvSmartGridFeature(
    val actualState: SmartGridState?,
    val requestedState: SmartGridState?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), SmartGridStateProvider {

    /**
     * Only actualState is returned, so a feature that carries just requestedState yields null
     * here.
     */
    override fun getSmartGridState() =
        actualState

    companion object {

        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvSmartGridFeature {
            val requestedState = properties?.requestedState?.value?.smartGridState
            val actualState = properties?.actualState?.value?.smartGridState
            return EvSmartGridFeature(
                actualState,
                requestedState,
                metadata = metadata
            )
        }

        internal data class Properties @JsonCreator constructor(
            @JsonProperty("requestedState") val requestedState: PropertyValue<EvSmartGridState>?,
            @JsonProperty("actualState") val actualState: PropertyValue<EvSmartGridState>?
        )
    }
}
