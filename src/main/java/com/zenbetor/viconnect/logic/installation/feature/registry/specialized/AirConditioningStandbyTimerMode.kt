package com.zenbetor.viconnect.logic.installation.feature.registry.specialized

/**
 * What the air conditioner's standby timer does.
 */
enum class AirConditioningStandbyTimerMode(val value: String) {
    DelayedShutDown("delayedShutDown"),
    DelayedPowerOn("delayedPowerOn"),
}
