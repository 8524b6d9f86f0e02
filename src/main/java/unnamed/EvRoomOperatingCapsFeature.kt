/*
 * Deserializes a gateway feature whose properties hold an array of capability tags into a set of
 * RoomOperatingCapability values. The metadata is unwrapped from the same JSON object, and
 * elements exposes the set.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2.Metadata
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingCapability
import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue

data class EvRoomOperatingCapsFeature(
        val capabilities: Set<RoomOperatingCapability>,
        private val metadata: Metadata
) : GatewayDeviceFeature(metadata), EvFeature {

    override val elements: Set<RoomOperatingCapability>
        get() = capabilities

    companion object {

        @JsonCreator
        @JvmStatic
        fun create(
                @JsonProperty(value = "properties") properties: RequiredPropertiesHolder?, @JsonUnwrapped metadata: Metadata
        ): EvRoomOperatingCapsFeature {
            // A missing properties object or a null array yields an empty set, and duplicate tags
            // collapse in toSet.
            return EvRoomOperatingCapsFeature(properties?.value?.value?.map {
                val tag = it
                // Tags are looked up in RoomOperatingCapability.VALUES, and the fallback builds a
                // RoomOperatingCapability from the tag itself.
                BasicTechnicalValue.findByTag(RoomOperatingCapability.VALUES, tag, object : BasicTechnicalValue.FallbackSource<RoomOperatingCapability> {
                    override fun create() = RoomOperatingCapability(tag)
                })
            }?.toSet().orEmpty(), metadata)
        }

    }

    /**
     * With required = true, Jackson rejects a properties object that lacks value, although
     * properties itself may be absent.
     */
    class RequiredPropertiesHolder @JsonCreator constructor(
            @JsonProperty(value = "value", required = true)
            val value: EvArrayType<String>
    )
}
