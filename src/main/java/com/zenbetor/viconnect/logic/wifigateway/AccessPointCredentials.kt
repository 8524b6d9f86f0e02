/*
 * Immutable, serializable pair of a Wi-Fi network name and password, compared and hashed on both
 * values, with a shared EMPTY instance for absent credentials.
 */
package com.zenbetor.viconnect.logic.wifigateway

import java.io.Serializable

/**
 * Takes password before ssid, the reverse of the field order.
 */
class AccessPointCredentials(password: String, ssid: String): Serializable {
    val ssid: String
    val password: String

    init {
        this.ssid = ssid
        this.password = password
    }

    /**
     * True when ssid has any character; the password is ignored, so EMPTY gives false.
     */
    val isNotEmpty: Boolean
        get() = ssid.length > 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AccessPointCredentials) {
            return false
        }
        if (password != other.password) return false
        if (ssid != other.ssid) return false
        return true
    }

    override fun hashCode(): Int {
        return ssid.hashCode() + password.hashCode() * 31
    }

    override fun toString(): String {
        return "AccessPointCredentials(password=" + password + ", ssid=" + ssid + ")"
    }

    companion object {
        val EMPTY = AccessPointCredentials("", "")
    }
}
