/*
 * Carries a Wi-Fi SSID and password as Jackson JSON properties, with preferredBand fixed at
 * "auto".
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class AirConditioningWifiConfig(
    @JsonProperty("ssid") val ssid: String,
    @JsonProperty("password") val password: String
) {
    @JsonProperty("preferredBand")
    val preferredBand: String = "auto"
}
