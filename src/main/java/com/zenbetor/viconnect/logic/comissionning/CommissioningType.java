package com.zenbetor.viconnect.logic.comissionning;

/**
 * The kind of commissioning flow: a single installation or several gateways; stored by name in
 * the commissioning preferences.
 */
public enum CommissioningType {
    INSTALLATION,
    MULTI_GATEWAY
}
