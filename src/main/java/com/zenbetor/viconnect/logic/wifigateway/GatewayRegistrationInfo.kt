/*
 * Serializable value object gathering what a gateway registration needs: optional access point
 * credentials, address and phone number, plus the required gateway serial and password. Equality,
 * hashing and the text form all cover the same five fields, so two instances match only when every
 * field matches.
 */
package com.zenbetor.viconnect.logic.wifigateway

import com.zenbetor.viconnect.logic.user.value.Address
import java.io.Serializable

class GatewayRegistrationInfo(
    accessPointCredentials: AccessPointCredentials?,
    address: Address?,
    phoneNumber: String?,
    gatewaySerial: String,
    gatewayPassword: String
) : Serializable {
    /**
     * Private, yet still part of equals, hashCode and toString, so callers can't read it but it
     * still decides equality.
     */
    private val accessPointCredentials: AccessPointCredentials?
    val address: Address?
    val phoneNumber: String?
    val gatewaySerial: String
    val gatewayPassword: String

    init {
        this.accessPointCredentials = accessPointCredentials
        this.address = address
        this.phoneNumber = phoneNumber
        this.gatewaySerial = gatewaySerial
        this.gatewayPassword = gatewayPassword
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GatewayRegistrationInfo) {
            return false
        }
        if (accessPointCredentials != other.accessPointCredentials) return false
        if (address != other.address) return false
        if (phoneNumber != other.phoneNumber) return false
        if (gatewaySerial != other.gatewaySerial) return false
        if (gatewayPassword != other.gatewayPassword) return false
        return true
    }

    override fun hashCode(): Int {
        // Nulls count as 0 in the multiply-by-31 chain; e.g. with all three optional fields null,
        // result stays 0 until the serial's hash is added.
        var result = accessPointCredentials?.hashCode() ?: 0
        result = result * 31 + (address?.hashCode() ?: 0)
        result = result * 31 + (phoneNumber?.hashCode() ?: 0)
        result = result * 31 + gatewaySerial.hashCode()
        result = result * 31 + gatewayPassword.hashCode()
        return result
    }

    override fun toString(): String {
        return "GatewayRegistrationInfo(accessPointCredentials=" + accessPointCredentials +
            ", address=" + address +
            ", phoneNumber=" + phoneNumber +
            ", gatewaySerial=" + gatewaySerial +
            ", gatewayPassword=" + gatewayPassword + ")"
    }
}
