/*
 * Identifies a heating circuit by its id, device id and gateway serial, while carrying an optional
 * display name. Equality, hashing and matching all use only those three fields.
 */
package com.zenbetor.viconnect.logic.installation.value.heatingcircuit

import java.io.Serializable
import unnamed.Matchable

data class HeatingCircuitIdentifier(
        val id: Int,
        val deviceId: String,
        val gatewaySerial: String,
        val name: String?
) : Serializable, Matchable {
    /**
     * Delegates to equals, so it is true only for another HeatingCircuitIdentifier with the same
     * three identity fields, whatever either name holds.
     */
    override fun matches(other: Matchable): Boolean {
        return equals(other)
    }

    // The display name is not part of the identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HeatingCircuitIdentifier) {
            return false
        }
        return id == other.id && deviceId == other.deviceId && gatewaySerial == other.gatewaySerial
    }

    /**
     * Hashes the same three fields that equals compares, so equal identifiers always give equal
     * hashes in sets and maps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + gatewaySerial.hashCode()
        return result
    }

    override fun toString(): String {
        return "HeatingCircuitIdentifier(id=$id, deviceId='$deviceId', gatewaySerial='$gatewaySerial', name=$name)"
    }
}
