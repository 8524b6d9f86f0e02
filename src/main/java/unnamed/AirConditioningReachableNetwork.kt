/*
 * Builds a reachable Wi-Fi network entry from JSON: Jackson calls create with the named
 * properties, which turns the textual security field into a cipher type before filling the data
 * class.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig

data class AirConditioningReachableNetwork(
    val ssid: String,
    val bssid: String,
    val cipherType: ReachableWifiConfig.CipherType,
    val signalStrength: Int,
    val channel: Int)
{
    companion object
    {
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("ssid") ssid: String,
            @JsonProperty("bssid") bssid: String,
            @JsonProperty("security") security: String,
            @JsonProperty("rssi") signalStrength: Int,
            @JsonProperty("channel") channel: Int): AirConditioningReachableNetwork
        {
            // The match ignores case, so "WPA2" and "wpa2" both give WPA2. Any other text, such as
            // "open" or "wpa2-psk", falls back to None.
            val cipherType = when (security.lowercase())
            {
                "wep" -> ReachableWifiConfig.CipherType.WEP
                "wpa" -> ReachableWifiConfig.CipherType.WPA
                "wpa2" -> ReachableWifiConfig.CipherType.WPA2
                "wpa3" -> ReachableWifiConfig.CipherType.WPA3
                else -> ReachableWifiConfig.CipherType.None
            }
            return AirConditioningReachableNetwork(ssid, bssid, cipherType, signalStrength, channel)
        }
    }
}
