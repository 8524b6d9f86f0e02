/*
 * Jackson-deserialized reachable Wi-Fi network. toConfig maps the numeric cipher code to a
 * CipherType and rescales the signal strength for ReachableWifiConfig.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenbetor.viconnect.logic.wifigateway.ReachableWifiConfig

class ReachableWifiEntry @JsonCreator constructor(
    @JsonProperty("bssid") val bssid: String? = null,
    @JsonProperty("cipher") val cipherType: Int = 0,
    @JsonProperty("signal") val signalStrength: Int = 0,
    @JsonProperty("ssid") val ssid: String? = null,
    @JsonProperty("ssid_hex") val ssidHex: String? = null,
) {

    fun toConfig(): ReachableWifiConfig {
        return ReachableWifiConfig(
            bssid = bssid,
            cipherType = when (cipherType) {
                0 -> ReachableWifiConfig.CipherType.Open
                2 -> ReachableWifiConfig.CipherType.WPA
                4 -> ReachableWifiConfig.CipherType.WPA2
                else -> ReachableWifiConfig.CipherType.None
            },
            // maps the signal level in dBm (-100..0) to a percentage
            signalStrength = ((-100.0f - signalStrength) / -100.0f * 100.0f).toInt(),
            ssid = ssid,
            ssidHex = ssidHex,
        )
    }
}
