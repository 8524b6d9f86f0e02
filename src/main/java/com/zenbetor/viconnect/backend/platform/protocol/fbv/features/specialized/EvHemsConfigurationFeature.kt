/*
 * Turns a gateway feature's JSON into a domain ActiveHemsType that HemsConfigurationSource readers
 * can use. Jackson calls fromJson, which takes the optional "properties" object as HemsProperties
 * and the remaining fields, unwrapped, as Metadata for GatewayFeature. The wire string sits in a
 * PropertyValue of EvActiveHemsType, and each constant carries the ActiveHemsType it stands for. A
 * missing link anywhere in that chain gives Unknown, never null.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType
import unnamed.HemsConfigurationSource
import unnamed.PropertyValue

data class EvHemsConfigurationFeature(
    override val activeHemsType: ActiveHemsType,
    val metadata: Metadata,
) : GatewayFeature(metadata), HemsConfigurationSource {
    companion object HemsFeatureFactory {
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: HemsProperties?,
            @JsonUnwrapped metadata: Metadata,
        ): EvHemsConfigurationFeature =
            EvHemsConfigurationFeature(
                activeHemsType =
                    properties?.activeHemsType?.run {
                        // If properties, its activeHemsType or that wrapper's value is null, the
                        // chain yields null and the elvis below substitutes Unknown.
                        value?.activeHemsType
                    } ?: ActiveHemsType.Unknown,
                metadata = metadata,
            )
    }

    enum class EvActiveHemsType(
        val activeHemsType: ActiveHemsType,
    ) {
        @JsonProperty("LiteReady")
        LiteReady(ActiveHemsType.LiteReady),

        @JsonProperty("Lite")
        Lite(ActiveHemsType.Lite),

        @JsonProperty("Full")
        Full(ActiveHemsType.Full),

        @JsonProperty("ExtEms")
        ExtEms(ActiveHemsType.ExtEms),

        @JsonProperty("None")
        None(ActiveHemsType.None),

        @JsonProperty("NotConfigured")
        NotConfigured(ActiveHemsType.NotConfigured),

        /**
         * Jackson picks this constant for an unrecognised string only when
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE is enabled on the mapper.
         */
        @JsonEnumDefaultValue
        Unknown(ActiveHemsType.Unknown),
    }

    class HemsProperties
        @JsonCreator
        constructor(
            @JsonProperty("activeHemsType") val activeHemsType: PropertyValue<EvActiveHemsType>?,
        )
}
