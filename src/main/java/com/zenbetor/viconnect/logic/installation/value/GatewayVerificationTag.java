package com.zenbetor.viconnect.logic.installation.value;

/**
 * A tag of a gateway verification: the backend's verification tags (EverestGatewayVerificationTag)
 * mapped one to one. Commissioning stops on a missing certificate and on a prohibited NB-IoT
 * registration; a tag the app does not know is Unknown.
 */
public enum GatewayVerificationTag {
    Hb2MissingCertificate,
    RegistrationProhibitedInternalNBIoT,
    Unknown
}
