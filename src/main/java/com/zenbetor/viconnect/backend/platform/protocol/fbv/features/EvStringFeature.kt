/*
 * Exposes one optional string taken from the value entry of a feature's properties.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import unnamed.EvStringType
import unnamed.OptionalStringValue

internal data class EvStringFeature(
    private val value: String?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), OptionalStringValue {
    override fun getValue() = value

    companion object {

        /**
         * The value is null when properties is absent or the nested string is null. When
         * properties is present, its value entry is required, so an object without it fails
         * deserialization rather than giving null.
         */
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvStringFeature = EvStringFeature(
            properties?.value?.value,
            metadata = metadata
        )

        internal data class Properties @JsonCreator constructor(
            @JsonProperty(value = "value", required = true)
            val value: EvStringType
        )
    }
}
