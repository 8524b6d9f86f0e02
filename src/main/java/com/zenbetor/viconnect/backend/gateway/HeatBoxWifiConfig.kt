/*
 * Builds the JSON body that HeatBoxGatewayBackend posts to the gateway from a WifiConfig, renaming
 * the fields to cipher, pass, ssid and ssid_hex.
 */
package com.zenbetor.viconnect.backend.gateway

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig
import com.zenbetor.viconnect.logic.wifigateway.WifiConfig

/**
 * Null password, ssid or ssid_hex values are still written, as JSON null, rather than omitted.
 */
@JsonInclude(JsonInclude.Include.ALWAYS)
data class HeatBoxWifiConfig @JsonCreator constructor(
    @JsonProperty("cipher") val cipherType: Int,
    @JsonProperty("pass") val password: String?,
    @JsonProperty("ssid") val ssid: String?,
    @JsonProperty("ssid_hex") val ssidHex: String?
) {
    companion object {
        @JvmStatic
        fun from(config: WifiConfig): HeatBoxWifiConfig {
            // Numeric cipher codes sent to the gateway
            val cipherType = when (config.cipherType) {
                // Any cipher type other than these three is sent as -1. A network reported as WPA2
                // by getNetworks therefore goes out as 4.
                ReachableWifiConfig.CipherType.Open -> 0
                ReachableWifiConfig.CipherType.WPA -> 2
                ReachableWifiConfig.CipherType.WPA2 -> 4
                else -> -1
            }
            return HeatBoxWifiConfig(cipherType, config.password, config.ssid, config.ssidHex)
        }
    }
}
