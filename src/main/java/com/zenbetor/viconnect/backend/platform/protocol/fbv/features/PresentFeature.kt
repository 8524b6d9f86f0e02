/*
 * Builds a presence device feature from deserialized JSON and exposes the flag through
 * PresentSource. Jackson enters at fromProperties, which forwards the optional "properties" object
 * and the unwrapped Metadata to the shared factory. create reads the boolean out of the
 * EvBooleanType and calls the internal constructor. The flag is never null, and missing data reads
 * as not present.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import unnamed.EvBooleanType
import unnamed.PresentSource

class PresentFeature internal constructor(
    override val present: Boolean,
    val metadata: Metadata
) : GatewayDeviceFeature(metadata), PresentSource {

    companion object {

        /**
         * One factory instance serves every call to fromProperties.
         */
        val factory = PresentFeatureFactory()

        @JvmStatic
        @JsonCreator
        fun fromProperties(
            @JsonProperty("properties") properties: PresentFeatureFactory.PresentFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): PresentFeature {
            return factory.create(properties, metadata)
        }

    }

    class PresentFeatureFactory {

        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: PresentFeatureProperties?,
            @JsonUnwrapped metadata: Metadata
        ): PresentFeature {
            // Null properties yields false. An absent reading and an explicit false therefore
            // build equal features when their metadata matches.
            return PresentFeature(properties?.present?.value ?: false, metadata)
        }

        data class PresentFeatureProperties(
            @JsonProperty(value = "present")
            val present: EvBooleanType
        ) {
            override fun toString(): String = "Properties(present=$present)"
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PresentFeature) return false
        if (present != other.present) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Metadata is then mixed in with
        // the usual multiplier of 31.
        var result = present.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvPresentFeature(isPresent=$present, metadata=$metadata)"
    }


}
