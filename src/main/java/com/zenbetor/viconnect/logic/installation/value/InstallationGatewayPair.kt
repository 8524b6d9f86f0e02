/*
 * Pairs an installation id with a gateway id as a serializable value. equals and hashCode cover
 * both ids, so it can serve as a map key or set element.
 */
package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

class InstallationGatewayPair(val installationId: String, val gatewayId: String) : Serializable {

    /**
     * The fields are compared by position, so a pair holding ids a and b differs from one holding
     * b and a.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationGatewayPair) return false

        if (installationId != other.installationId) return false
        if (gatewayId != other.gatewayId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = installationId.hashCode()
        result = 31 * result + gatewayId.hashCode()
        return result
    }

    override fun toString() = "InstallationGatewayPair(installationId=$installationId, gatewayId=$gatewayId)"
}
