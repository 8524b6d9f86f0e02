/*
 * Holds one Wi-Fi network that an air conditioner reports as connected. It is built from JSON
 * through a Jackson factory that maps the "rssi" key onto signalStrength. Equality, hashing and
 * the printed form cover all four fields, so two readings of the same network with different
 * signal strengths are unequal.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

internal class AirConditioningConnectedNetwork(
    val signalStrength: Int,
    val ssid: String,
    val bssid: String,
    val ip: String
) {

    companion object {

        /**
         * Jackson calls this instead of the constructor. Its parameters follow the JSON keys and
         * are reordered here so that rssi comes first.
         */
        @JvmStatic
        @JsonCreator
        fun create(
            @JsonProperty("ssid") ssid: String,
            @JsonProperty("bssid") bssid: String,
            @JsonProperty("rssi") rssi: Int,
            @JsonProperty("ip") ip: String
        ): AirConditioningConnectedNetwork {
            return AirConditioningConnectedNetwork(rssi, ssid, bssid, ip)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AirConditioningConnectedNetwork) return false

        if (ssid != other.ssid) return false
        if (bssid != other.bssid) return false
        if (signalStrength != other.signalStrength) return false

        return if (ip != other.ip) {
            false
        } else true
    }

    override fun hashCode(): Int {
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + signalStrength
        result = 31 * result + ip.hashCode()
        return result
    }

    override fun toString(): String {
        return "AirConditioningConnectedNetwork(ssid=$ssid, bssid=$bssid, signalStrength=$signalStrength, ip=$ip)"
    }
}
