/*
 * Java-serializable Zigbee pairing data; EMPTY has blank required fields and null network
 * credentials.
 */
package com.zenbetor.common.qrcode

import java.io.Serializable

internal data class ZigbeeConfig(
    val serial: String?,
    val id: String,
    val installationCode: String,
    val ssid: String?,
    val password: String?
) : Serializable {
    companion object {
        val EMPTY = ZigbeeConfig("", "", "", null, null)
    }
}
