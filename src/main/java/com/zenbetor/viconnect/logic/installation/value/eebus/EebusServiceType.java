package com.zenbetor.viconnect.logic.installation.value.eebus;

/**
 * The kinds of devices an EEBUS service connects the gateway to.
 */
public enum EebusServiceType {
    ENERGY_MANAGEMENT,
    INVERTER,
    HEAT_PUMP,
    UNKNOWN
}
