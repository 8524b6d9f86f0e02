package com.zenbetor.viconnect.logic.installation.value.drycontact

/**
 * What a dry contact device is doing.
 */
enum class ConsumptionStatus {
    Consuming,
    Standby,
    Nothing,
    Unknown,
}
