package com.zenbetor.viconnect.backend.gateway.airconditioning

/**
 * Whether the air conditioning gateway is connected to the home network.
 */
enum class AirConditioningWifiConnectState {
    CONNECTED
}
