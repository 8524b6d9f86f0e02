/*
 * Represents a gateway feature carrying burner service data, built by Jackson through the static
 * create factory. Jackson passes the "properties" object and the metadata unwrapped from the same
 * JSON object. create turns the typed wrappers into a BurnerServiceInfo and uses
 * BurnerServiceInfo.EMPTY when properties is absent. equals, hashCode and toString all use service
 * and metadata.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class EvServiceBurnerBasedFeature(
    val service: BurnerServiceInfo,
    val metadata: Feature2.Metadata,
) : GatewayDeviceFeature(metadata),
    ThemedContext {

    /**
     * serviceDue is marked required, while the other three fields may be missing and map to null.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("lastService") val lastService: EvDateType?,
        @JsonProperty(value = "serviceDue", required = true) val serviceDue: EvBooleanType,
        @JsonProperty("serviceIntervalBurnerHours") val serviceIntervalBurnerHours: EvDoubleType?,
        @JsonProperty("activeBurnerHoursSinceLastService") val activeBurnerHours: EvDoubleType?,
    )

    /**
     * The color scheme this class returns is its service info.
     */
    override fun getColorScheme(): BurnerServiceInfo = service

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvServiceBurnerBasedFeature) return false
        if (service != other.service) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        var r: Int = service.hashCode()
        r = 31 * r + metadata.hashCode()
        return r
    }

    override fun toString(): String {
        return "EvServiceBurnerBasedFeature(service=$service, metadata=$metadata)"
    }
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvServiceBurnerBasedFeature {
            // Burner hours are truncated to Int, so 12.9 becomes 12; a missing wrapper or value
            // stays null.
            val serviceInfo = properties?.let {
                BurnerServiceInfo(
                    serviceDue = it.serviceDue.value,
                    lastService = it.lastService?.value,
                    serviceIntervalBurnerHours = it.serviceIntervalBurnerHours?.value?.toInt(),
                    activeBurnerHoursSinceLastService = it.activeBurnerHours?.value?.toInt()
                )

            } ?: BurnerServiceInfo.EMPTY

            return EvServiceBurnerBasedFeature(serviceInfo, metadata)
        }
    }
}
