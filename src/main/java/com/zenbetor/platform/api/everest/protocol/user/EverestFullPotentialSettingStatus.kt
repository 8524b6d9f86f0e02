package com.zenbetor.platform.api.everest.protocol.user

/**
 * How far the user has seen the full potential setting; the constant's name is the wire value.
 */
enum class EverestFullPotentialSettingStatus {
    NEW,
    VIEWED,
    ACKNOWLEDGED
}
