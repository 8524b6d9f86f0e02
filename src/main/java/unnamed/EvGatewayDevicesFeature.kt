/*
 * Exposes a gateway's device list, read from the required "devices" property of its JSON, through
 * DeviceListProvider. fromJson builds the feature from the optional properties block and the
 * unwrapped metadata, and getDevices returns the stored list unchanged.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayFeature
import com.zenbetor.viconnect.backend.platform.protocol.fbv.types.EvDeviceListType
import com.zenbetor.viconnect.logic.installation.value.device.Device
import kotlin.jvm.JvmStatic

data class EvGatewayDevicesFeature(
    val deviceList: List<Device>,
    val metadata: Feature2.Metadata
) : GatewayFeature(metadata), DeviceListProvider {

    override fun getDevices(): List<Device> = deviceList

    /**
     * Deserialization fails when "devices" is missing. A wholly absent "properties" object instead
     * reaches fromJson as null.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty(value = "devices", required = true) val devices: EvDeviceListType
    )

    companion object {
        @JvmStatic
        @JsonCreator
        fun fromJson(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvGatewayDevicesFeature = EvGatewayDevicesFeature(
            deviceList = if (properties != null) properties.devices.value else emptyList(),
            metadata = metadata
        )
    }
}
