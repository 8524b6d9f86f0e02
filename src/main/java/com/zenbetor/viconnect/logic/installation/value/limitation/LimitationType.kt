package com.zenbetor.viconnect.logic.installation.value.limitation

/**
 * Whether a limitation is on the power drawn or fed in.
 */
enum class LimitationType {
    Consumption,
    Production,
    Unknown,
}
