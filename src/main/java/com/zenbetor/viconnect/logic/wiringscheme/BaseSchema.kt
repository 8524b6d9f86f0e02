package com.zenbetor.viconnect.logic.wiringscheme

/**
 * Base wiring schema of an energy installation, mapped one to one from the backend's EverestBaseSchema.
 */
enum class BaseSchema {
    L1,
    M1,
    M3,
    M4,
    Z1,
    Z3,
    Lite,
    EwsNotIdentified
}
