package com.zenbetor.viconnect.logic.installation.value.network

import java.io.Serializable

/**
 * Holds the WiFi signal strength of a device.
 */
data class WiFiState(
    val wifiStrength: Int?
) : Serializable
