/*
 * Closed set of reasons an air-conditioning unit gives for its operating state. Each case is a
 * singleton whose tag doubles as its title, and VALUES lists all four, built on first access.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.airconditioning

import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue

sealed class AirConditioningOperatingReason(private val tag: String) : BasicTechnicalValue(tag) {

    data object Manual : AirConditioningOperatingReason("manual")
    data object Schedule : AirConditioningOperatingReason("schedule")
    data object StandBy : AirConditioningOperatingReason("standBy")
    data object Unknown : AirConditioningOperatingReason("unknown")

    override fun getTitle() = tag

    companion object {
        val VALUES by lazy {
            setOf(Manual, Schedule, StandBy, Unknown)
        }
    }
}
