/*
 * Holds the enabled service ids of a gateway device feature. Jackson builds it from a "properties"
 * object plus metadata read from the same JSON level, and listIds exposes the list.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

data class EvEebusServiceListFeature(
    val enabledServices: List<Int>,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), IntListSource
{
    override fun listIds() = enabledServices

    companion object Factory
    {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties")
            properties: Properties?,
            @JsonUnwrapped
            metadata: Feature2.Metadata
        ): EvEebusServiceListFeature
        {
            // A missing properties object yields an empty list, while properties without "enabled"
            // fail to deserialize because that field is required.
            return EvEebusServiceListFeature(
                if (properties != null) properties.enabledServices.value else emptyList(),
                metadata
            )
        }

        class Properties @JsonCreator constructor(
            @JsonProperty(value = "enabled", required = true)
            val enabledServices: EvArrayType<Int>
        )
    }
}
