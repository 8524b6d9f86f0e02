/*
 * Models a gateway device feature whose value is one nullable status string plus metadata. Jackson
 * builds it through fromJson, which takes the status out of the "properties" object and unwraps
 * the metadata fields from the same JSON level. Equality, hashing and toString use only value and
 * metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class EvStatusFeature(
    private val value: String?, val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), ValueProvider2 {
    override fun getValue() = value

    /**
     * Two features are equal only when the other object is an EvStatusFeature with equal value and
     * metadata.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvStatusFeature) return false

        if (value != other.value) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String = "EvStatusFeature(value=$value, metadata=$metadata)"

    /**
     * Jackson fails deserialization when "status" is absent, because it is marked required.
     */
    class StatusProperties @JsonCreator constructor(
        @param:JsonProperty(
            "status", required = true
        ) val status: EvStringType
    )

    companion object {
        @JsonCreator
        @JvmStatic
        fun fromJson(
            @JsonProperty("properties") properties: StatusProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvStatusFeature {
            // A missing properties object yields a feature with a null value instead of failing.
            return EvStatusFeature(properties?.status?.value, metadata)
        }
    }
}
