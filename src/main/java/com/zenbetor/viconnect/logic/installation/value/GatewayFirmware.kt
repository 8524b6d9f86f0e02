package com.zenbetor.viconnect.logic.installation.value

import java.io.Serializable

/**
 * The gateway's firmware version as its diagnostics protocol reports it (version, revision, build).
 * It is stored in the gateway settings as a Serializable.
 */
data class GatewayFirmware(
    val major: Int,
    val minor: Int,
    val patch: Int,
) : Serializable, Comparable<GatewayFirmware> {

    /**
     * The dotted form, for example "19.0.0".
     */
    val version: String
        get() = "$major.$minor.$patch"

    /**
     * Orders by major, then minor, then patch, so 2.10.0 is above 2.2.0.
     */
    override fun compareTo(other: GatewayFirmware): Int = compareValuesBy(this, other, { it.major }, { it.minor }, { it.patch })
}
