/*
 * Models a gateway device feature that exposes a Zigbee signal strength as an integer, built by
 * Jackson from the feature JSON. Equality, hashing and toString cover strength and metadata,
 * written out by hand in the form a data class would generate.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import java.util.Objects

class EvZigbeeStrengthFeature(
    val strength: Int?,
    private val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata),
    IntegerSupplier {

    override fun getValue(): Int? = strength
    override fun hashCode(): Int =
        (Objects.hashCode(strength) * 31) + metadata.hashCode()

    override fun equals(obj: Any?): Boolean =
        when {
            this === obj -> true
            obj !is EvZigbeeStrengthFeature -> false
            strength != obj.strength -> false
            metadata != obj.metadata -> false
            else -> true
        }

    override  fun toString(): String =
        "EvZigbeeStrengthFeature(strength=" + strength + ", metadata=" + metadata + ")"

    /**
     * Jackson rejects a properties object that has no strength key, since the property is marked
     * required.
     */
    class StrengthProperties @JsonCreator constructor(
        @JsonProperty(required = true, value = "strength")
        val strength: EvDoubleType,
    )

    companion object {
        @JsonCreator
        @JvmStatic
        fun createFromJson(
            @JsonProperty("properties") properties: StrengthProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata,
        ): EvZigbeeStrengthFeature =
            EvZigbeeStrengthFeature(
                properties?.strength?.value?.toInt(),
                metadata,
            )
    }
}
