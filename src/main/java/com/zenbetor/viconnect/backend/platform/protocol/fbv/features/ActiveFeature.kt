/*
 * Turns a feature JSON object into an immutable on/off status. Jackson enters through the static
 * fromJson, which hands the optional "properties" object and the unwrapped metadata to a shared
 * factory. The factory reads properties.active and falls back to false when either level is
 * absent. Equality, hashing and the text form use just the flag and the metadata.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import unnamed.EvBooleanType
import unnamed.StatusBase

class ActiveFeature(
    private val isActive: Boolean,
    private val metadata: Metadata
) : GatewayDeviceFeature(metadata), StatusBase {

    fun isActive(): Boolean = isActive

    class ActiveFeatureFactory {
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: ActiveFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): ActiveFeature {
            return ActiveFeature(
                isActive = properties?.active?.value ?: false,
                metadata = metadata
            )
        }

        // properties
        data class ActiveFeatureProperties @JsonCreator constructor(
            @JsonProperty("active") val active: EvBooleanType?,
        ) {
            override fun toString(): String = "Properties(active=$active)"
        }
    }

    companion object {
        private val factory = ActiveFeatureFactory()
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: ActiveFeatureFactory.ActiveFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): ActiveFeature {
            return factory.create(properties, metadata)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActiveFeature) return false

        if (isActive != other.isActive) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal features hash alike.
     */
    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvActiveFeature(isActive=$isActive, metadata=$metadata)"
    }
}
