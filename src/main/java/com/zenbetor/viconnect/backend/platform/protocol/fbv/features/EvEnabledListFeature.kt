/*
 * Deserializes a list of enabled indices through the companion's Jackson creator and exposes it as
 * ids through IdListProvider. A missing properties object yields an empty list. A present
 * properties object must contain enabled, because that key is required.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import unnamed.EvArrayType
import unnamed.IdListProvider

data class EvEnabledListFeature(
    val enabledIndices: List<Int>,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), IdListProvider {

    override fun getIds(): List<Int> = enabledIndices

    companion object EvEnabledListFactory {

        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: EvEnabledListProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvEnabledListFeature {
            // Falls back to a new empty ArrayList when properties or its array value is null, so
            // getIds always returns a list.
            return EvEnabledListFeature(properties?.enabled?.value ?: ArrayList(), metadata)
        }

        class EvEnabledListProperties @JsonCreator constructor(
            @JsonProperty(value = "enabled", required = true) val enabled: EvArrayType<Int>
        )
    }
}
