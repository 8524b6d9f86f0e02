/*
 * Holds a gateway device's position as a nullable Double together with its Metadata, with value
 * equality over both fields. Jackson builds it through fromProperties from a "properties" object
 * plus metadata fields unwrapped from the same JSON level.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class EvPositionNumberFeature(
    private val position:Double?,
    val metadata:Metadata):GatewayDeviceFeature(metadata),PositionedValue {
    /**
     * Returns the stored value as is, which may be null or NaN.
     */
    override fun getPosition() = position

    override fun equals(other:Any?):Boolean {
        if (this !== other) {
            if (other is EvPositionNumberFeature) {
                val that = other
                if (position == that.position) {
                    if (metadata == that.metadata) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode():Int {
        // A null position hashes as 0 through Kotlin's nullable hashCode, so only the metadata
        // then decides the hash.
        val i = position.hashCode() * 31
        return metadata.hashCode() + i
    }

    override fun toString():String {
        return "EvPositionNumberFeature(position=" + position + ", metadata=" + metadata + ")"
    }

    /**
     * Jackson rejects a properties object that lacks a "position" key, because the key is marked
     * required.
     */
    class PositionProperties @JsonCreator constructor(
        @param:JsonProperty(required = true, value = "position")val position:EvDoubleType)

    companion object {
        // Missing properties yield a NaN position.
        @JsonCreator
        @JvmStatic
        fun fromProperties(
            @JsonProperty("properties")properties:PositionProperties?,
            @JsonUnwrapped metadata:Metadata):EvPositionNumberFeature {
            return EvPositionNumberFeature(if (properties != null) properties.position.value else Double.NaN, metadata)
        }
    }
}
