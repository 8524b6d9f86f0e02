package com.zenbetor.platform.api.everest.protocol.hems.wiringscheme;

/**
 * Base wiring schema of an energy installation as the backend names it.
 */
public enum EverestBaseSchema {
    L1,
    M1,
    M3,
    M4,
    Z1,
    Z3,
    Lite,
    EwsNotIdentified
}
