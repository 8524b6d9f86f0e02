/*
 * Models a device feature whose only state is a required "substatus" string, which Jackson builds
 * through create from the "properties" object and the surrounding metadata fields. A missing
 * properties block yields a null value rather than a failure, and getValue returns that string
 * unchanged.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import unnamed.EvStringType
import unnamed.ValueSource6

data class EvSubStatusFeature(
    private val value: String?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), ValueSource6 {
    override fun getValue() = value

    companion object Factory {

        data class Properties @JsonCreator constructor(
            @JsonProperty("substatus", required = true) val value: EvStringType
        )

        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") data: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvSubStatusFeature {
            return EvSubStatusFeature(data?.value?.value, metadata)
        }
    }
}
