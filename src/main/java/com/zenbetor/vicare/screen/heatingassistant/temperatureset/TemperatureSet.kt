/*
 * Ties each temperature choice to a part of day and a private preset temperature: 20 for Home and
 * 15 for Away.
 */
package com.zenbetor.vicare.screen.heatingassistant.temperatureset

import com.zenbetor.viconnect.logic.heatingassistant.value.PartOfDay

enum class TemperatureSet(val partOfDay: PartOfDay, private val presetTemperature: Float) {
    Home(PartOfDay.MorningAtHome, 20f),
    Away(PartOfDay.Absent, 15f)
}
