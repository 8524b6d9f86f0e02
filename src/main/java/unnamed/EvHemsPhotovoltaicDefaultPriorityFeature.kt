/*
 * Exposes the photovoltaic default priority list from a gateway feature's JSON as its items.
 * fromJson maps each entry of the "devices" array to a model, and getItems hands back that list
 * unchanged.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

data class EvHemsPhotovoltaicDefaultPriorityFeature(
    val devices: List<PhotovoltaicPriority>?,
    private val metadata: Feature2.Metadata
) :
    GatewayDeviceFeature(metadata), ItemSource3 {

    override fun getItems(): List<PhotovoltaicPriority>? = devices

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromJson(
            @JsonProperty("properties") properties: DevicesProperties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvHemsPhotovoltaicDefaultPriorityFeature {
            // A missing properties block, devices array or array value gives null rather than an
            // empty list, so getItems may return null.
            val items = properties?.devices?.value?.map { it.toModel() }
            return EvHemsPhotovoltaicDefaultPriorityFeature(
                items,
                metadata
            )
        }

        class DevicesProperties @JsonCreator constructor(
            @JsonProperty(value = "devices") val devices: EvArrayType<PriorityController>?
        )
    }
}
