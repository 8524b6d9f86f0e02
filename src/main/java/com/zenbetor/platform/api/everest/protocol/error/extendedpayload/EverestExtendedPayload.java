package com.zenbetor.platform.api.everest.protocol.error.extendedpayload;

/**
 * Common type of the extended payloads of an EverestError; the error's errorType selects the
 * subtype.
 */
public interface EverestExtendedPayload {
}
