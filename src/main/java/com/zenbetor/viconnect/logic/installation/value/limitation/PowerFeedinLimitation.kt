package com.zenbetor.viconnect.logic.installation.value.limitation

/**
 * How the power fed into the grid is limited.
 */
enum class PowerFeedinLimitation {
    DEACTIVATED,
    ACTIVATED,
    REMOTE,
    HOME_ENERGY_MANAGEMENT_SYSTEM,
    INTERNAL_HEMS_WITH_CONTROLBOX,
    UNKNOWN,
}
