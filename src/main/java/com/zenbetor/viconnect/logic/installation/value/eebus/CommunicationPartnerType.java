package com.zenbetor.viconnect.logic.installation.value.eebus;

/**
 * The kind of an EEBus communication partner of a gateway service. UNKNOWN stands for a kind this
 * app does not know.
 */
public enum CommunicationPartnerType {
    ENERGY_GUARD,
    CUSTOMER_ENERGY_MANAGEMENT,
    UNKNOWN
}
