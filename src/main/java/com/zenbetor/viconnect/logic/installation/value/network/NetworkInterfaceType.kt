package com.zenbetor.viconnect.logic.installation.value.network

/**
 * The network interface a communication module is connected through.
 */
enum class NetworkInterfaceType {
    WiFi,
    Ethernet,
}
