/*
 * Builds a gateway-device feature that carries a Wi-Fi signal strength from JSON. Jackson calls
 * the companion create, which reads the nested strength value and exposes it through
 * OptionalIntProvider. Strength is null when properties or its value is missing. equals, hashCode
 * and toString use strength and metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class EvTcuWifiFeature(
    val strength: Int?,
    val metadata: Metadata
) : GatewayDeviceFeature(
    metadata
), OptionalIntProvider {
    override fun getOptionalInt() = strength

    companion object Factory {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("properties") properties: TcuWifiProperties?,
            @JsonUnwrapped metadata: Metadata
        ): EvTcuWifiFeature {
            // toInt truncates toward zero, so -67.8 becomes -67 and 55.9 becomes 55. NaN would
            // become 0.
            val strength = properties?.strength?.value?.let { it.toInt() }

            return EvTcuWifiFeature(
                strength,
                metadata
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvTcuWifiFeature) return false

        if (strength != other.strength) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        // A null strength contributes 0, leaving 31 times 0 plus the metadata hash.
        var result = strength?.hashCode() ?: 0
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvTcuWifiFeature(strength=$strength, metadata=$metadata)"
    }

    class TcuWifiProperties @JsonCreator constructor(
        @JsonProperty(value = "strength", required = true) val strength: EvDoubleType
    )
}
