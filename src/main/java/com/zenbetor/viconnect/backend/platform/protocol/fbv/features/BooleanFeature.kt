/*
 * Wraps a feature's boolean "value" property for callers that read it through getValue. Jackson
 * enters at the static fromJson, which passes the optional "properties" object and the unwrapped
 * metadata to one shared factory instance. The factory unwraps the boolean and builds the feature.
 * Equality and hashing depend only on the value and the metadata.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import unnamed.BooleanValueHolder
import unnamed.EvBooleanType

class BooleanFeature(
    private val value: Boolean,
    private val metadata: Metadata
) : GatewayDeviceFeature(metadata), BooleanValueHolder {

    class BooleanFeatureFactory {

        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: BooleanFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): BooleanFeature =
            BooleanFeature(
                metadata = metadata,
                value = properties?.value?.value ?: false
            )

        // properties
        data class BooleanFeatureProperties @JsonCreator constructor(
            @JsonProperty(value = "value", required = true) val value: EvBooleanType
        ) {
            override fun toString(): String = "Properties(value=$value)"
        }
    }

    override fun getValue(): Boolean {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BooleanFeature) return false

        if (value != other.value) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvBooleanFeature(value=$value, metadata=$metadata)"
    }

    companion object {
        /**
         * The factory has no fields, so one shared instance serves every fromJson call.
         */
        private val factory = BooleanFeatureFactory()

        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: BooleanFeatureFactory.BooleanFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): BooleanFeature {
            return factory.create(properties, metadata)
        }
    }
}
