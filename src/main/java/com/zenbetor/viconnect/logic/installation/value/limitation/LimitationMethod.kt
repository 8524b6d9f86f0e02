package com.zenbetor.viconnect.logic.installation.value.limitation

/**
 * How a power limitation is enforced: directly by the device, or by the energy management system.
 */
enum class LimitationMethod {
    Direct,
    Hems,
    Unknown,
}
