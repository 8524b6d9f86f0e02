package com.zenbetor.viconnect.logic.fullpotential.value

/**
 * How far the user has seen a full potential setting.
 */
enum class FullPotentialSettingStatus {
    New,
    Viewed,
    Acknowledged,
}
