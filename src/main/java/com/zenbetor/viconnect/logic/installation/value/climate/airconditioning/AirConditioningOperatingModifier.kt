/*
 * Closed set of operating modifiers an air-conditioning unit can report. Each case is a singleton
 * carrying a tag string, which is passed to BasicTechnicalValue and also returned as its title.
 * VALUES gathers every case into one set, built on first access.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.airconditioning

import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue

sealed class AirConditioningOperatingModifier(private val tag: String) : BasicTechnicalValue(tag) {

    data object Defrosting : AirConditioningOperatingModifier("defrosting")
    data object EcoMode : AirConditioningOperatingModifier("ecoMode")
    data object Fireplace : AirConditioningOperatingModifier("fireplace")
    data object HighPower : AirConditioningOperatingModifier("highPower")
    data object SelfClean : AirConditioningOperatingModifier("selfClean")
    data object ComfortSleep : AirConditioningOperatingModifier("comfortSleep")
    data object SilentOdu : AirConditioningOperatingModifier("silentOdu")

    override fun getTitle() = tag

    companion object {
        /**
         * The cases are listed by hand, so a newly added case is absent from VALUES until it is
         * also added here.
         */
        val VALUES by lazy {
            setOf(
                    Defrosting,
                    EcoMode,
                    Fireplace,
                    HighPower,
                    SelfClean,
                    ComfortSleep,
                    SilentOdu
            )
        }
    }
}
