package com.zenbetor.viconnect.logic.monetization.purchases.value

/**
 * How far a bought feature is set up on the gateway.
 */
enum class MonetizationFeatureConfigurationState {
    Available,
    NotConfigured,
    Configured,
    Active,
    FirmwareUpdateNeeded,
    HardwareNeeded,
}
