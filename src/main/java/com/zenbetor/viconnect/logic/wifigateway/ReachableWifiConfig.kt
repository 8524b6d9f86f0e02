package com.zenbetor.viconnect.logic.wifigateway

/**
 * A Wi-Fi network that a gateway reported in its scan, or one the user typed in for a hidden
 * network (then only ssid and cipherType are set). signalStrength is a percentage, 0..100, when
 * the gateway reports a level.
 */
data class ReachableWifiConfig @JvmOverloads constructor(
    val bssid: String? = null,
    val cipherType: CipherType = CipherType.None,
    val signalStrength: Int = 0,
    val ssid: String? = null,
    val ssidHex: String? = null,
) {

    /** Same as the property; the network comparator reads it this way. */
    fun signalStrength(): Int = signalStrength

    /** The part a gateway needs to join this network; the password is set on it afterwards. */
    val wifiConfig: WifiConfig
        get() = WifiConfig(cipherType, ssid, ssidHex)

    /** How a network is secured. None stands for a code the gateway reports but no name matches. */
    enum class CipherType {
        None,
        Open,
        WEP,
        WPA,
        WPA2,
        WPA3,
    }

    /** Builds a config field by field; unset fields keep the constructor's defaults. */
    class Builder {
        private var bssid: String? = null
        private var cipherType: CipherType = CipherType.None
        private var signalStrength: Int = 0
        private var ssid: String? = null
        private var ssidHex: String? = null

        fun bssid(bssid: String?) = apply { this.bssid = bssid }
        fun cipherType(cipherType: CipherType) = apply { this.cipherType = cipherType }
        fun signalStrength(signalStrength: Int) = apply { this.signalStrength = signalStrength }
        fun ssid(ssid: String?) = apply { this.ssid = ssid }
        fun ssidHex(ssidHex: String?) = apply { this.ssidHex = ssidHex }

        fun build() = ReachableWifiConfig(bssid, cipherType, signalStrength, ssid, ssidHex)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
