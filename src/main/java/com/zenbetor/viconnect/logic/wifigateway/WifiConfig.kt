/*
 * Describes a Wi-Fi network by cipher type, name and hex form of the name, with a password that
 * can be set after construction; all four values take part in equality and hashing.
 */
package com.zenbetor.viconnect.logic.wifigateway

class WifiConfig(cipherType: ReachableWifiConfig.CipherType, ssid: String?, ssidHex: String?) {
    val cipherType: ReachableWifiConfig.CipherType
    /**
     * Mutable and part of equals and hashCode, so setting it changes an instance's hash; don't
     * change it while the instance is a key in a hashed collection.
     */
    var password: String? = null
    val ssid: String?
    val ssidHex: String?

    init {
        this.cipherType = cipherType
        this.ssid = ssid
        this.ssidHex = ssidHex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WifiConfig) {
            return false
        }
        if (cipherType != other.cipherType) return false
        if (password != other.password) return false
        if (ssid != other.ssid) return false
        if (ssidHex != other.ssidHex) return false
        return true
    }

    override fun hashCode(): Int {
        var result = cipherType.hashCode()
        result = result * 31 + (password?.hashCode() ?: 0)
        result = result * 31 + (ssid?.hashCode() ?: 0)
        result = result * 31 + (ssidHex?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WifiConfig(cipherType=" + cipherType + ", password=" + password +
            ", ssid=" + ssid + ", ssidHex=" + ssidHex + ")"
    }
}
