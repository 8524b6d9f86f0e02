package com.zenbetor.viconnect.logic.installation.value.limitation

/**
 * How the grid operator may limit the power the installation draws.
 */
enum class PowerConsumptionLimitation {
    PARAGRAPH_14A_OFF,
    PARAGRAPH_14A_STATIC,
    PARAGRAPH_14A_DIGITAL_CONTACTS,
    PARAGRAPH_14A_EEBUS,
    PARAGRAPH_14A_HEMS,
    PARAGRAPH_14A_HEMS_SG_READY,
    UNKNOWN,
}
