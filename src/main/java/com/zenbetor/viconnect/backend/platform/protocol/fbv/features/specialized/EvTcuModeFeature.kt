/*
 * Reads which network interface a TCU uses, Wi-Fi or Ethernet, from JSON and exposes it as
 * NetworkInterfaceProvider.networkInterface. create takes the EvTcuMode from the mode wrapper and
 * maps it with getMode, giving null when properties or the value is missing.
 */
package com.zenbetor.viconnect.backend.platform.protocol.fbv.features.specialized

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonUnwrapped
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.Feature2
import com.zenbetor.viconnect.backend.platform.protocol.fbv.features.GatewayDeviceFeature
import com.zenbetor.viconnect.logic.installation.value.network.NetworkInterfaceType
import kotlin.jvm.JvmStatic
import unnamed.NetworkInterfaceProvider
import unnamed.PropertyValue

data class EvTcuModeFeature(
    override val networkInterface: NetworkInterfaceType?,
    val metadata: Feature2.Metadata
) : GatewayDeviceFeature(metadata), NetworkInterfaceProvider {
    companion object {
        @JsonCreator
        @JvmStatic
        fun create(
            @JsonProperty("properties") properties: Properties?,
            @JsonUnwrapped metadata: Feature2.Metadata
        ): EvTcuModeFeature {
            return EvTcuModeFeature(properties?.mode?.value?.getMode(), metadata)
        }
    }

    /**
     * This enum has no default constant, so a mode string other than "wifi" or "ethernet" has no
     * fallback constant to map to.
     */
    enum class EvTcuMode(private val mode: NetworkInterfaceType) {
        @JsonProperty("wifi") WiFi(NetworkInterfaceType.WiFi),
        @JsonProperty("ethernet") Ethernet(NetworkInterfaceType.Ethernet);

        fun getMode() = mode
    }

    /**
     * Jackson rejects a properties object that lacks mode, because the creator property is marked
     * required.
     */
    class Properties @JsonCreator constructor(
        @JsonProperty("mode", required = true) val mode: PropertyValue<EvTcuMode>
    )
}
