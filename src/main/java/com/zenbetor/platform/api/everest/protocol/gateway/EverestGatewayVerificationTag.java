package com.zenbetor.platform.api.everest.protocol.gateway;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

/**
 * A tag of a gateway verification answer. The three constants are the ones the verification mapper and
 * its switch map (VerificationTagOrdinals) handle; a tag the app does not know is read as Unknown.
 */
public enum EverestGatewayVerificationTag {
    Hb2MissingCertificate,
    RegistrationProhibitedInternalNBIoT,
    @JsonEnumDefaultValue
    Unknown
}
