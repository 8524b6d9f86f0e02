/*
 * Closed set of room operating modifiers; each object passes its string tag to BasicTechnicalValue
 * and returns it through getTag.
 */
package com.zenbetor.viconnect.logic.installation.value.climate.room

import com.zenbetor.viconnect.logic.installation.value.technical.BasicTechnicalValue

sealed class RoomOperatingModifier(
    private val tag: String
) : BasicTechnicalValue(tag) {

    data object None : RoomOperatingModifier("none")
    data object FrostProtection : RoomOperatingModifier("frostProtection")
    data object Geofencing : RoomOperatingModifier("geoFencing")
    data object OpenWindowDetected : RoomOperatingModifier("openWindow")
    /**
     * Tags need not match object names, so match on the tag string.
     */
    data object Preheating : RoomOperatingModifier("heatOnTime")

    final fun getTag(): String = tag
}
