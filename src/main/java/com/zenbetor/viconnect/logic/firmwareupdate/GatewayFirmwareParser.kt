package com.zenbetor.viconnect.logic.firmwareupdate

import com.zenbetor.viconnect.logic.installation.value.GatewayFirmware

/**
 * Reads a gateway firmware string of three dotted numbers. Gateways report the three components in
 * one of two orders, so the caller names the order; the result always holds them as version,
 * revision and build (GatewayFirmware's major, minor and patch).
 */
object GatewayFirmwareParser {

    enum class VersionComponentOrder {
        /** "version.build.revision", as the backend's gateway verification reports it. */
        VersionBuildRevision,

        /** "version.revision.build", as the gateway's own status page reports it. */
        VersionRevisionBuild,
    }

    /**
     * Returns null when the string is missing or is not exactly three dotted whole numbers.
     */
    @JvmStatic
    fun parse(firmware: String?, order: VersionComponentOrder): GatewayFirmware? {
        val parts = firmware?.split('.') ?: return null
        if (parts.size != 3) return null
        val numbers = parts.map { it.trim().toIntOrNull() ?: return null }
        return when (order) {
            VersionComponentOrder.VersionBuildRevision -> GatewayFirmware(numbers[0], numbers[2], numbers[1])
            VersionComponentOrder.VersionRevisionBuild -> GatewayFirmware(numbers[0], numbers[1], numbers[2])
        }
    }
}
