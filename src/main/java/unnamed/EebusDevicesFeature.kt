/*
 * Builds a gateway device feature from JSON. The creator reads a properties object whose devices
 * wrapper carries a list of descriptors, takes the metadata from the same JSON level, and turns
 * each descriptor into an EebusDevice. The resulting list, possibly null, is what the item-list
 * accessor returns, and it joins the metadata in equality and hashing.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature

class EebusDevicesFeature(
    val devices: List<EebusDevice>?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), ItemListProvider {

    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: DevicesPayload?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EebusDevicesFeature {
            // The list is null when properties or the wrapper's value is missing; otherwise it
            // keeps descriptor order, and each device takes its id from the JSON field named id.
            val devices = properties?.devices?.value?.map { descriptor ->
                EebusDevice(
                    type = descriptor.type,
                    brand = descriptor.brand,
                    model = descriptor.model,
                    id = descriptor.deviceId,
                    ski = descriptor.ski
                )
            }
            return EebusDevicesFeature(devices, metadata)
        }

        /**
         * Jackson fails to build a descriptor that lacks id or ski, while an absent type, brand or
         * model comes through as null.
         */
        class DeviceDescriptor @JsonCreator constructor(
            @JsonProperty("type") val type: String?,
            @JsonProperty("brand") val brand: String?,
            @JsonProperty("model") val model: String?,
            @JsonProperty(required = true, value = "id") val deviceId: String,
            @JsonProperty(required = true, value = "ski") val ski: String
        )

        class DevicesPayload @JsonCreator constructor(
            @JsonProperty(required = true, value = "devices") val devices: EvArrayType<DeviceDescriptor>
        )
    }

    override fun getItems(): List<EebusDevice>? = devices

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EebusDevicesFeature) return false
        if (devices != other.devices) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        val devicesHash = devices?.hashCode() ?: 0
        return 31 * devicesHash + metadata.hashCode()
    }

    override fun toString(): String =
        "EvEebusDevicesFeature(devices=$devices, metadata=$metadata)"
}
