package com.zenbetor.platform.api.everest.protocol.user

/**
 * Requested state of the full potential option; the constant's name is the wire value.
 */
enum class EverestFullPotentialStatus {
    ENABLE,
    DISABLE
}
