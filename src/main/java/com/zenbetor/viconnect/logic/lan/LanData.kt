/*
 * Models a device's LAN addressing as a Serializable choice: DHCP with no settings, or static
 * settings where the second DNS is optional.
 */
package com.zenbetor.viconnect.logic.lan

import java.io.Serializable

sealed class LanData : Serializable {
    object DhcpData : LanData()

    data class StaticData(
        val ipAddress: String,
        val subnetMask: String,
        val defaultGateway: String,
        val dns1: String,
        val dns2: String?
    ) : LanData()
}
